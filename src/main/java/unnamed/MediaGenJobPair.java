package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MediaGenJobPair extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MediaGenJobPair DEFAULT_INSTANCE;
    public int b;
    public MediaGenJob c;
    public MediaGenJob d;
    public long e;

    private MediaGenJobPair() {
    }

    public MediaGenJobPair(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke operation, Object arg0, Object arg1) {
        switch (operation.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objects = {"b", "c", "d", "e"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1003\u0002", objects);
            case 3:
                return new MediaGenJobPair(0);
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
        MediaGenJobPair mediaGenJobPair = new MediaGenJobPair(0);
        DEFAULT_INSTANCE = mediaGenJobPair;
        GeneratedMessageLite.registerDefaultInstance(MediaGenJobPair.class, mediaGenJobPair);
    }
}
