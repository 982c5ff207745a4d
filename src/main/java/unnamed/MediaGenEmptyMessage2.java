package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MediaGenEmptyMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MediaGenEmptyMessage2 DEFAULT_INSTANCE;

    private MediaGenEmptyMessage2() {}

    public MediaGenEmptyMessage2(int i) {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke operation, Object arg0, Object arg1) {
        switch (operation.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case 3:
                return new MediaGenEmptyMessage2(0);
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
        MediaGenEmptyMessage2 mediaGenEmptyMessage2 = new MediaGenEmptyMessage2(0);
        DEFAULT_INSTANCE = mediaGenEmptyMessage2;
        GeneratedMessageLite.registerDefaultInstance(MediaGenEmptyMessage2.class, mediaGenEmptyMessage2);
    }
}
