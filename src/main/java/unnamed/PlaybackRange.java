package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlaybackRange extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    private PlaybackRange() {
        super();
    }

    public PlaybackRange(int i) {
    }

    public static final PlaybackRange DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new PlaybackRange(0);
        GeneratedMessageLite.registerDefaultInstance(
                PlaybackRange.class,
                DEFAULT_INSTANCE);
    }

    public int b;
    public int c;
    public int d;
    public TaggedRecord e;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method,
                                         Object arg0,
                                         Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                Object[] objects = {
                        "b", "c", FieldRefs.sharedEnumVerifier, "d", FieldRefs.playbackRangeEnumVerifier, "e"
                };
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u180c\0\u0002\u180c\u0001\u0003\u1009\u0002",
                        objects);
            }
            case 3:
                return new PlaybackRange(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }
}
