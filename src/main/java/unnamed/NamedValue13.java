package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NamedValue13 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NamedValue13 DEFAULT_INSTANCE;
    public int b;
    public String c = "";
    public String d = "";

    static {
        NamedValue13 defaultInstance = new NamedValue13();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(NamedValue13.class, defaultInstance);
    }

    private NamedValue13() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"b", "c", "d"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1208\0\u0002\u1208\u0001", objects);
            case 3:
                return new NamedValue13();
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
