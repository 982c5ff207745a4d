package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MediaGenOneofValue extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MediaGenOneofValue DEFAULT_INSTANCE;
    public Object c;
    public int b = 0;

    private MediaGenOneofValue() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke operation, Object arg0, Object arg1) {
        switch (operation.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objects = {"c", "b", MediaGenOneofOption.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0001\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001<\u0000", objects);
            case 3:
                return new MediaGenOneofValue();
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
        MediaGenOneofValue mediaGenOneofValue = new MediaGenOneofValue();
        DEFAULT_INSTANCE = mediaGenOneofValue;
        GeneratedMessageLite.registerDefaultInstance(MediaGenOneofValue.class, mediaGenOneofValue);
    }
}
