package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlaybackStateMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlaybackStateMessage DEFAULT_INSTANCE;
    public int b;
    public int c;
    public boolean d;

    private PlaybackStateMessage() {
    }

    public PlaybackStateMessage(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = method.ordinal();
        if (ordinal == 2) {
            Object[] objects = {"b", "c", CommonEnumVerifiers.stateVerifier, "d"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u1007\u0001", objects);
        }
        if (ordinal == 3) {
            return new PlaybackStateMessage(0);
        }
        if (ordinal != 4) {
            if (ordinal != 5) {
                if (ordinal != 6) {
                    return null;
                }
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            return DEFAULT_INSTANCE;
        }
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
    }

    static {
        PlaybackStateMessage playbackStateMessage = new PlaybackStateMessage(0);
        DEFAULT_INSTANCE = playbackStateMessage;
        GeneratedMessageLite.registerDefaultInstance(PlaybackStateMessage.class, playbackStateMessage);
    }
}
