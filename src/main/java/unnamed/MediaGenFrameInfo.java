package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MediaGenFrameInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MediaGenFrameInfo DEFAULT_INSTANCE;
    public int b;
    public int c;
    public int d;
    public float e;
    public long f;
    public long g;

    private MediaGenFrameInfo() {
    }

    public MediaGenFrameInfo(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke operation, Object arg0, Object arg1) {
        switch (operation.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objects = {"b", "c", "d", "e", "f", "g"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u1001\u0002\u0004\u1003\u0003\u0005\u1003\u0004", objects);
            case 3:
                return new MediaGenFrameInfo(0);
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
        MediaGenFrameInfo mediaGenFrameInfo = new MediaGenFrameInfo(0);
        DEFAULT_INSTANCE = mediaGenFrameInfo;
        GeneratedMessageLite.registerDefaultInstance(MediaGenFrameInfo.class, mediaGenFrameInfo);
    }
}
