package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MediaGenProgress extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MediaGenProgress DEFAULT_INSTANCE;
    public int b;
    public long c;
    public long d;
    public int e;
    public int f;

    private MediaGenProgress() {
    }

    public MediaGenProgress(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke operation, Object arg0, Object arg1) {
        switch (operation.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objects = {"b", "c", "d", "e", "f"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1003\u0000\u0002\u1003\u0001\u0003\u100b\u0002\u0004\u100b\u0003", objects);
            case 3:
                return new MediaGenProgress(0);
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
        MediaGenProgress mediaGenProgress = new MediaGenProgress(0);
        DEFAULT_INSTANCE = mediaGenProgress;
        GeneratedMessageLite.registerDefaultInstance(MediaGenProgress.class, mediaGenProgress);
    }
}
