package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal;

public final class PlaybackEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlaybackEvent DEFAULT_INSTANCE;
    public PlaybackEventOptions h;
    public int b;
    public boolean c;
    public Internal.ProtobufList d = emptyProtobufList();
    public int e;
    public boolean f;
    public boolean g;
    public boolean i;

    static {
        PlaybackEvent playbackEvent = new PlaybackEvent();
        DEFAULT_INSTANCE = playbackEvent;
        GeneratedMessageLite.registerDefaultInstance(PlaybackEvent.class, playbackEvent);
    }

    private PlaybackEvent() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        if (methodToInvoke.ordinal() == 0) {
            return (byte) 1;
        }
        Object obj3;
        int ordinal = methodToInvoke.ordinal();
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal == 3) {
                    return new PlaybackEvent();
                }
                if (ordinal == 4) {
                    return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                }
                if (ordinal != 5) {
                    if (ordinal != 6) {
                        return null;
                    }
                    return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                }
                return DEFAULT_INSTANCE;
            }
            Object[] objArr = {"b", "c", "d", EventDetails.class, "e", "f", "g", "h", "i"};
            obj3 = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0007\0\u0001\u0001\n\u0007\0\u0001\0\u0001\u1007\0\u0002\u001b\u0003\u1004\u0001\u0004\u1007\u0002\u0005\u1007\u0003\u0006\u1009\u0004\n\u1007\b", objArr);
        } else {
            obj3 = null;
        }
        return obj3;
    }
}
