package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlaybackControlsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlaybackControlsMessage DEFAULT_INSTANCE = new PlaybackControlsMessage();
    private ControlsConfig c;
    private int b;
    private CommandProto d;
    private CommandProto e;
    private CommandProto f;
    private CommandProto g;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(PlaybackControlsMessage.class, DEFAULT_INSTANCE);
    }

    private PlaybackControlsMessage() {
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object extra) {
        int ordinal = method.ordinal();
        Object result = null;
        int one = 1;
        switch (ordinal) {
            case 0:
                result = memoizedIsInitialized;
                break;
            case 1:
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) one;
                break;
            case 2:
                {
                    Object[] fields = {"b", "c", "d", "e", "f", "g"};
                    result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\0\u0001\u0003\b\u0005\0\0\u0004\u0003\u1009\u0001\u0004\u1409\u0002\u0005\u1409\u0003\u0007\u1409\u0005\b\u1409\u0006", fields);
                    break;
                }
            case 3:
                result = new PlaybackControlsMessage();
                break;
            case 4:
                result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            default:
                break;
        }
        return result;
    }
}
