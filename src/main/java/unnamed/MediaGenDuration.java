package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MediaGenDuration extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MediaGenDuration DEFAULT_INSTANCE;
    public int b;
    public long c;

    private MediaGenDuration() {
    }

    public MediaGenDuration(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke operation, Object arg0, Object arg1) {
        switch (operation.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1002\u0000", new Object[]{"b", "c"});
            case 3:
                return new MediaGenDuration(0);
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

    static {
        MediaGenDuration mediaGenDuration = new MediaGenDuration(0);
        DEFAULT_INSTANCE = mediaGenDuration;
        GeneratedMessageLite.registerDefaultInstance(MediaGenDuration.class, mediaGenDuration);
    }
}
