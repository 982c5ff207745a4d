package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ThreeFieldMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ThreeFieldMessage DEFAULT_INSTANCE;
    // Field names must match the names passed to newMessageInfo.
    private int b;
    private NestedMessage c;
    private ValueMessage d;
    private byte memoizedIsInitialized;

    static {
        ThreeFieldMessage threeFieldMessage = new ThreeFieldMessage();
        DEFAULT_INSTANCE = threeFieldMessage;
        GeneratedMessageLite.registerDefaultInstance(ThreeFieldMessage.class, threeFieldMessage);
    }

    private ThreeFieldMessage() {
        ByteString defaultCert = ByteString.EMPTY;
        this.memoizedIsInitialized = (byte) 2;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0004\u0002\0\0\u0002\u0001\u1409\0\u0004\u1409\u0001", new Object[]{"b", "c", "d"});
            case 3:
                return new ThreeFieldMessage();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
