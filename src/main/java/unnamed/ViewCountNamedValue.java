package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ViewCountNamedValue extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ViewCountNamedValue DEFAULT_INSTANCE;
    public int b;
    public String c = "";

    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1008\0", new Object[]{"b", "c"});
            case 3:
                return new ViewCountNamedValue();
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
        ViewCountNamedValue viewCountNamedValue = new ViewCountNamedValue();
        DEFAULT_INSTANCE = viewCountNamedValue;
        GeneratedMessageLite.registerDefaultInstance(ViewCountNamedValue.class, viewCountNamedValue);
    }

    private ViewCountNamedValue() {
    }
}
