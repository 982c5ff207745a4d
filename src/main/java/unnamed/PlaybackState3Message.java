package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A message that EntityDescriptorProto holds as field ar; its own fields are not read by the code yet (PlaybackState3 is no message).
 */
public final class PlaybackState3Message extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlaybackState3Message DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;

    static {
        PlaybackState3Message defaultInstance = new PlaybackState3Message();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PlaybackState3Message.class, defaultInstance);
    }

    private PlaybackState3Message() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case 3:
                return new PlaybackState3Message();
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
