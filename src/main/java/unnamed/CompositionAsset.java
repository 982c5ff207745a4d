package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A composition asset: where the asset comes from (AssetPrefetcher's reads; C2paManifestEmbedder also
 * names an asset id and builds it through helpers that are not written).
 */
public final class CompositionAsset extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CompositionAsset DEFAULT_INSTANCE;
    // The field number (1) is a placeholder.
    public AssetSource source;

    private byte memoizedIsInitialized = 2;

    static {
        CompositionAsset defaultInstance = new CompositionAsset();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CompositionAsset.class, defaultInstance);
    }

    private CompositionAsset() {
    }

    public static CompositionAsset getDefaultInstance() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0009", new Object[]{"source"});
            case 3:
                return new CompositionAsset();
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
