package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;

public final class FeatureRegistry extends GeneratedMessageLite.ExtendableMessage
        implements GeneratedMessageLite.ExtendableMessageOrBuilder {
    public static final FeatureRegistry DEFAULT_INSTANCE;
    // Field names are resolved reflectively from the message info.
    private FeatureItem d;
    private FeatureGroupHolder i;
    private FeatureItem e;
    private FeatureItem f;
    private RegistryOptions g;
    private TimeRange h;
    private FeatureContext c;
    private int b;
    private byte memoizedIsInitialized;

    static {
        DEFAULT_INSTANCE = new FeatureRegistry();
        registerDefaultInstance(FeatureRegistry.class, DEFAULT_INSTANCE);
    }

    private FeatureRegistry() {
        emptyProtobufList();
        emptyProtobufList();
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
                return LiteMessage.newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0007\0\u0001\u0002\r\u0007\0\0\u0007\u0002\u1409\0\u0003\u1409\u0001\u0004\u1409\u0002\u0005\u1409\u0003\b\u1409\u0007\n\u1409\u0005\r\u1409\u0006",
                        new Object[]{"b", "c", "d", "e", "f", "i", "g", "h"});
            case 3:
                return new FeatureRegistry();
            case 4:
                return new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }
}
