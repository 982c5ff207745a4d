package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ToggleMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public final static ToggleMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ToggleMessage(0);
        GeneratedMessageLite.registerDefaultInstance(ToggleMessage.class, DEFAULT_INSTANCE);
    }

    public boolean b;
    private int c;

    private ToggleMessage() {
        b = false;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(ToggleMessage.DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1007\0", new Object[]{"c", "b"});
            case 3:
                return new ToggleMessage(0);
            case 4:
                return new GeneratedMessageLite.Builder(ToggleMessage.DEFAULT_INSTANCE) {};
            case 5:
                return ToggleMessage.DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    public ToggleMessage(int unused) {}

}
