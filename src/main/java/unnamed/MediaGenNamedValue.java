package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MediaGenNamedValue extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int b;
    public String c = "";

    private MediaGenNamedValue() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke operation, Object arg0, Object arg1) {
        switch (operation.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", new Object[]{"b", "c"});
            case 3:
                return new MediaGenNamedValue();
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

    public static final MediaGenNamedValue DEFAULT_INSTANCE = new MediaGenNamedValue();

    static {
        GeneratedMessageLite.registerDefaultInstance(MediaGenNamedValue.class, DEFAULT_INSTANCE);
    }
}
