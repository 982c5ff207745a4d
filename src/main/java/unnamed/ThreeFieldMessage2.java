package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ThreeFieldMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ThreeFieldMessage2 DEFAULT_INSTANCE;
    private CommandProto c;
    private byte memoizedIsInitialized;
    private ConfigRecord e;
    private ItemCollection d;
    private int b;

    static {
        ThreeFieldMessage2 threeFieldMessage2 = new ThreeFieldMessage2();
        DEFAULT_INSTANCE = threeFieldMessage2;
        GeneratedMessageLite.registerDefaultInstance(ThreeFieldMessage2.class, threeFieldMessage2);
    }

    private ThreeFieldMessage2() {
        this.memoizedIsInitialized = (byte) 2;
        // Reads the shared default value; the result is not used
        ByteString defaultCert = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        return switch (method.ordinal()) {
            case 0 -> this.memoizedIsInitialized;
            case 1 -> {
                this.memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                yield null;
            }
            case 2 -> {
                // Field names referenced by the message info
                Object[] objects = {"b", "c", "d", "e"};
                yield newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\u0003\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0002", objects);
            }
            case 3 -> new ThreeFieldMessage2();
            case 4 -> new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default -> null;
        };
    }
}
