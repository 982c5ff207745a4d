package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ExtensionFlagMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ExtensionFlagMessage DEFAULT_INSTANCE;
    // Field names must match the names listed in the message info.
    public boolean b;
    private int c;

    static {
        ExtensionFlagMessage defaultMessage = new ExtensionFlagMessage(0);
        DEFAULT_INSTANCE = defaultMessage;
        GeneratedMessageLite.registerDefaultInstance(ExtensionFlagMessage.class, defaultMessage);
    }

    private ExtensionFlagMessage() {}

    public ExtensionFlagMessage(int i) {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objects = new Object[] { "c", "b" };
                String info = "\u0001\u0001\0\u0001\u0002\u0002\u0001\0\0\0\u0002\u1007\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new ExtensionFlagMessage(0);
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
}
