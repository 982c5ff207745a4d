package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A playback mode as PolicyConverter builds it. Presence bits of state from the code: 1 paused,
 * 2 source position, 4 byte range bounds, 8 muted.
 */
public final class PlaybackModeProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlaybackModeProto DEFAULT_INSTANCE;
    public int state;
    // Placeholder field numbers 50000 to 50003: the code shows none of this message's numbers.
    public boolean isPaused;
    public NamedPositionProto source;
    public ByteRangeProto bounds;
    public boolean isMuted;
    private byte memoizedIsInitialized = 2;

    static {
        PlaybackModeProto defaultInstance = new PlaybackModeProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PlaybackModeProto.class, defaultInstance);
    }

    private PlaybackModeProto() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\uc350\uc353\u0004\u0000\u0000\u0000\uc350\u1007\u0000\uc351\u1009\u0001\uc352\u1009\u0002\uc353\u1007\u0003", new Object[] {"state", "isPaused", "source", "bounds", "isMuted"});
            case 3:
                return new PlaybackModeProto();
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
