package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A playback heartbeat request. Presence bit 4 of bitField0 marks the video id as set.
 */
public final class HeartbeatRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final HeartbeatRequest DEFAULT_INSTANCE;
    public int bitField0;
    // Placeholder field number 50000: the code shows none of this message's numbers.
    public String videoId = "";
    private byte memoizedIsInitialized = 2;

    static {
        HeartbeatRequest defaultInstance = new HeartbeatRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(HeartbeatRequest.class, defaultInstance);
    }

    private HeartbeatRequest() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\uc350\uc350\u0001\u0000\u0000\u0000\uc350\u1008\u0002", new Object[] {"bitField0", "videoId"});
            case 3:
                return new HeartbeatRequest();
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
