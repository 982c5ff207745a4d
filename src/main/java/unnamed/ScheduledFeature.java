package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ScheduledFeature extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final ScheduledFeature DEFAULT_INSTANCE;
    // Field names are resolved reflectively from the message info.
    private FeatureItem c;
    private FeatureItem d;
    private FeatureContext e;
    private ExtensionContainer f;
    private int b;
    private byte memoizedIsInitialized;

    static {
        DEFAULT_INSTANCE = new ScheduledFeature();
        registerDefaultInstance(ScheduledFeature.class, DEFAULT_INSTANCE);
    }

    private ScheduledFeature() {
        emptyProtobufList();
        this.memoizedIsInitialized = 2;
        ByteString defaultValue = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        int ordinal = method.ordinal();
        switch (ordinal) {
            default:
                break;

            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (arg0 == null ? (byte) 0 : (byte) 1);
                break;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0004\0\u0001\u0001\t\u0004\0\0\u0004\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0002\t\u1409\u0004",
                        new Object[]{"b", "c", "d", "e", "f"});
            case 3:
                return new ScheduledFeature();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }
}
