package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MediaGenEmptyMessage3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MediaGenEmptyMessage3 DEFAULT_INSTANCE;

    private MediaGenEmptyMessage3() {}

    public MediaGenEmptyMessage3(int i) {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke operation, Object arg0, Object arg1) {
        switch (operation.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
            case 3:
                return new MediaGenEmptyMessage3(0);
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
        MediaGenEmptyMessage3 mediaGenEmptyMessage3 = new MediaGenEmptyMessage3(0);
        DEFAULT_INSTANCE = mediaGenEmptyMessage3;
        GeneratedMessageLite.registerDefaultInstance(MediaGenEmptyMessage3.class, mediaGenEmptyMessage3);
    }
}
