package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RangeText extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RangeText defaultInstance;
    public int b;
    public Range c;
    public String d;
    public int e;
    public boolean f;

    static {
        RangeText instance;
        GeneratedMessageLite.registerDefaultInstance(RangeText.class, instance = new RangeText());
        defaultInstance = instance;
    }

    private RangeText() {
        this.d = "";
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg1, final Object arg2) {
        Object result = switch (method.ordinal()) {
            case 0 -> (byte) 1;
            case 1 -> null;
            case 2 -> newMessageInfo(defaultInstance, "\u0004\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1009\0\u0002\u1008\u0001\u0003\u100c\u0002\u0004\u1007\u0003", new Object[] { "b", "c", "d", "e", "f" });
            case 3 -> new RangeText();
            case 4 -> new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5 -> defaultInstance;
            case 6 -> new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default -> null;
        };
        return result;
    }
}
