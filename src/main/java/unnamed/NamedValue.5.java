package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NamedValue extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private NamedValue() {
    }

    public static final NamedValue DEFAULT_INSTANCE;

    static {
        NamedValue defaultInstance = new NamedValue();

        DEFAULT_INSTANCE = defaultInstance;

        GeneratedMessageLite.registerDefaultInstance(NamedValue.class, defaultInstance);
    }

    public int b;

    public String c = "";

    public String d = "";

    public long e;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        int code = method.ordinal();
        Object cachedValue = null;
        switch (code) {
            case GET_MEMOIZED_IS_INITIALIZED: return (byte) 1;
            default:
                break;
            case 2:
                Object[] objects = new Object[]{
                        "b",
                        "c",
                        "d",
                        "e"
                };
                String info = "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1002\u0002";

                cachedValue = newMessageInfo(DEFAULT_INSTANCE, info, objects);
                break;
            case 3:
                cachedValue = new NamedValue();
                break;
            case 4:
                cachedValue = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 5:
                cachedValue = DEFAULT_INSTANCE;
                break;
            case 6:
                cachedValue = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return cachedValue;
    }
}
