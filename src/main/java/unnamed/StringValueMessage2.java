package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StringValueMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StringValueMessage2 DEFAULT_INSTANCE;
    public int b;
    public String c = "";

    private StringValueMessage2() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] fields = new Object[]{"b", "c"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0003\u0003\u0001\0\0\0\u0003\u1008\u0002", fields);
            case 3:
                return new StringValueMessage2();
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
        StringValueMessage2 instance = new StringValueMessage2();
        GeneratedMessageLite.registerDefaultInstance(StringValueMessage2.class, instance);
        DEFAULT_INSTANCE = instance;
    }
}
