package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlaybackEventOptions extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlaybackEventOptions DEFAULT_INSTANCE;
    public int b;
    public boolean c;

    static {
        PlaybackEventOptions playbackEventOptions = new PlaybackEventOptions(0);
        DEFAULT_INSTANCE = playbackEventOptions;
        GeneratedMessageLite.registerDefaultInstance(PlaybackEventOptions.class, playbackEventOptions);
    }

    private PlaybackEventOptions() {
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
                    return new PlaybackEventOptions(0);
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
            Object[] objArr = {"b", "c"};
            obj3 = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1007\0", objArr);
        } else {
            obj3 = null;
        }
        return obj3;
    }

    public PlaybackEventOptions(int i) {
    }
}
