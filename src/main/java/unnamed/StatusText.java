package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StatusText extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StatusText defaultInstance;
    private int c;
    public String b;

    static {
        StatusText instance;
        GeneratedMessageLite.registerDefaultInstance(StatusText.class, instance = new StatusText());
        defaultInstance = instance;
    }

    private StatusText() {
        this.b = "";
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg1, final Object arg2) {
        Object result = switch (method.ordinal()) {
            case 0 -> (byte) 1;
            case 1 -> null;
            case 2 -> newMessageInfo(defaultInstance, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1008\0", new Object[] { "c", "b" });
            case 3 -> new StatusText();
            case 4 -> new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5 -> defaultInstance;
            case 6 -> new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default -> null;
        };
        return result;
    }
}
