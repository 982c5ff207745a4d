package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MediaGenDimensions extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MediaGenDimensions DEFAULT_INSTANCE;
    public int b;
    public int c;
    public int d;

    private MediaGenDimensions() {
    }

    public MediaGenDimensions(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke operation, Object arg0, Object arg1) {
        switch (operation.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objects = {"b", "c", EnumRangeValidator.TRACK_PROCESSING_VALIDATOR, "d", EnumRangeValidator.TRACK_PROCESSING_VALIDATOR};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u180c\u0001", objects);
            case 3:
                return new MediaGenDimensions(0);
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
        MediaGenDimensions mediaGenDimensions = new MediaGenDimensions(0);
        DEFAULT_INSTANCE = mediaGenDimensions;
        GeneratedMessageLite.registerDefaultInstance(MediaGenDimensions.class, mediaGenDimensions);
    }
}
