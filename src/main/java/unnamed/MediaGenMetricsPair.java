package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MediaGenMetricsPair extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MediaGenMetricsPair DEFAULT_INSTANCE;
    public int b;
    public MediaGenFrameInfo c;
    public MediaGenFrameInfo d;

    private MediaGenMetricsPair() {
    }

    public MediaGenMetricsPair(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke operation, Object arg0, Object arg1) {
        switch (operation.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objects = {"b", "c", "d"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001", objects);
            case 3:
                return new MediaGenMetricsPair(0);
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
        MediaGenMetricsPair mediaGenMetricsPair = new MediaGenMetricsPair(0);
        DEFAULT_INSTANCE = mediaGenMetricsPair;
        GeneratedMessageLite.registerDefaultInstance(MediaGenMetricsPair.class, mediaGenMetricsPair);
    }
}
