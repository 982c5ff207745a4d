package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The source of a composition asset: the identifier it is fetched by. Other files use the name for
 * differently shaped sources (XenoEffectsLoader's name and location, MultiPurposeTask's local asset,
 * MediaGenImageEditorPeer's external post); only AssetPrefetcher's reads are written here.
 */
public final class AssetSource extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AssetSource DEFAULT_INSTANCE;
    // The field number (1) is a placeholder.
    public AssetIdentifier identifier;

    private byte memoizedIsInitialized = 2;

    static {
        AssetSource defaultInstance = new AssetSource();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AssetSource.class, defaultInstance);
    }

    private AssetSource() {
    }

    public static AssetSource getDefaultInstance() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0009", new Object[]{"identifier"});
            case 3:
                return new AssetSource();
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
