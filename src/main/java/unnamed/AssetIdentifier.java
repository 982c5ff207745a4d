package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Identifies a composition asset by its id.
 */
public final class AssetIdentifier extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AssetIdentifier DEFAULT_INSTANCE;
    // The field number (1) is a placeholder.
    public String id = "";

    private byte memoizedIsInitialized = 2;

    static {
        AssetIdentifier defaultInstance = new AssetIdentifier();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AssetIdentifier.class, defaultInstance);
    }

    private AssetIdentifier() {
    }

    public static AssetIdentifier getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[]{"id"});
            case 3:
                return new AssetIdentifier();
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
