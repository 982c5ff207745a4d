package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class BundleFeatures extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final BundleFeatures DEFAULT_INSTANCE;
    // Field names are resolved reflectively from the message info.
    private FeatureContext c;
    private int b;
    private FeatureContext g;
    private ExtensionContainer d;
    private ExtensionContainer e;
    private ExtensionContainer f;
    private byte memoizedIsInitialized;

    static {
        DEFAULT_INSTANCE = new BundleFeatures();
        registerDefaultInstance(BundleFeatures.class, DEFAULT_INSTANCE);
    }

    private BundleFeatures() {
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
                        "\u0001\u0005\0\u0001\u0002\f\u0005\0\0\u0005\u0002\u1409\0\u0007\u1409\u0004\b\u1409\u0005\u000b\u1409\t\f\u1409\n",
                        new Object[]{"b", "c", "d", "e", "f", "g"});
            case 3:
                return new BundleFeatures();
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
