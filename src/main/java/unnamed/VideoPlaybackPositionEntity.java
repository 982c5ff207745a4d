package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The stored playback position of a video: the position in seconds (presence bit 4) and the
 * client time in milliseconds when it was last updated (presence bit 8), reported beside the
 * restored position (PdsRestoredPlaybackInfo) when the start position is chosen.
 * The code shows none of the field numbers: they are placeholders from 50000 up.
 */
public final class VideoPlaybackPositionEntity extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final VideoPlaybackPositionEntity DEFAULT_INSTANCE;
    public int flags;
    public long positionSeconds; // placeholder field number 50000
    public long lastUpdatedClientTimestampMs; // placeholder field number 50001
    private byte memoizedIsInitialized = 2;

    static {
        VideoPlaybackPositionEntity defaultInstance = new VideoPlaybackPositionEntity();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(VideoPlaybackPositionEntity.class, defaultInstance);
    }

    private VideoPlaybackPositionEntity() {
    }

    public static VideoPlaybackPositionEntity getDefaultInstance() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\uc350\uc351\u0002\0\0\0\uc350\u1002\u0002\uc351\u1002\u0003", new Object[] {"flags", "positionSeconds", "lastUpdatedClientTimestampMs"});
            case 3:
                return new VideoPlaybackPositionEntity();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {
                };
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
