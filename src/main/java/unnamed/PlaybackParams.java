package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Playback parameters as the player block reports them: width (the requested rate, bit 1) and height (the optional scalar, bit 2); flags holds the presence bits.
 */
public final class PlaybackParams extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlaybackParams DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;
    public int flags;
    public float width;
    public float height;

    static {
        PlaybackParams defaultInstance = new PlaybackParams();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PlaybackParams.class, defaultInstance);
    }

    private PlaybackParams() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1001\u0000\u0002\u1001\u0001", new Object[]{"flags", "width", "height"});
            case 3:
                return new PlaybackParams();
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
