package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FeatureGroupHolder extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final FeatureGroupHolder DEFAULT_INSTANCE;
    // Field names are resolved reflectively from the message info.
    private FeatureGroups c;
    private int b;
    private byte memoizedIsInitialized;

    static {
        DEFAULT_INSTANCE = new FeatureGroupHolder();
        registerDefaultInstance(FeatureGroupHolder.class, DEFAULT_INSTANCE);
    }

    private FeatureGroupHolder() {
        this.memoizedIsInitialized = 2;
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
                        "\u0001\u0001\0\u0001\uf828\u188d\uf828\u188d\u0001\0\0\u0001\uf828\u188d\u1409\0",
                        new Object[]{"b", "c"});
            case 3:
                return new FeatureGroupHolder();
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
