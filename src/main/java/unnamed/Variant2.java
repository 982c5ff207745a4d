package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Variant2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Variant2 defaultInstance;
    public Object c;
    public int b;

    static {
        Variant2 instance;
        GeneratedMessageLite.registerDefaultInstance(Variant2.class, instance = new Variant2());
        defaultInstance = instance;
    }

    private Variant2() {
        this.b = 0;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg1, final Object arg2) {
        Object result = switch (method.ordinal()) {
            case 0 -> (byte) 1;
            case 1 -> null;
            case 2 -> newMessageInfo(defaultInstance, "\u0004\u0001\u0001\0\u0001\u0001\u0001\0\0\0\u0001;\0", new Object[] { "c", "b" });
            case 3 -> new Variant2();
            case 4 -> new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5 -> defaultInstance;
            case 6 -> new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default -> null;
        };
        return result;
    }
}
