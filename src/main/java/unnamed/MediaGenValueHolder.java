package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MediaGenValueHolder extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MediaGenValueHolder DEFAULT_INSTANCE;
    public Object c;
    public int b = 0;

    private MediaGenValueHolder() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke operation, Object arg0, Object arg1) {
        switch (operation.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0001\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001<\u0000", new Object[]{"c", "b", MediaGenHeldValue.class});
            case 3:
                return new MediaGenValueHolder();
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
        MediaGenValueHolder mediaGenValueHolder = new MediaGenValueHolder();
        DEFAULT_INSTANCE = mediaGenValueHolder;
        GeneratedMessageLite.registerDefaultInstance(MediaGenValueHolder.class, mediaGenValueHolder);
    }
}
