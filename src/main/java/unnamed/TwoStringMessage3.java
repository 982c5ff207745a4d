package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TwoStringMessage3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TwoStringMessage3 DEFAULT_INSTANCE = new TwoStringMessage3();
    private int d;
    public String b = "";
    public String c = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(TwoStringMessage3.class, DEFAULT_INSTANCE);
    }

    private TwoStringMessage3() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object arg2) {
        Object result;
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0002\u0003\u0002\u0000\u0000\u0000\u0002\u1008\u0001\u0003\u1008\u0002", new Object[]{"d", "b", "c"});
                break;
            case 3:
                result = new TwoStringMessage3();
                break;
            case 4:
                result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            default:
                result = null;
                break;
        }
        return result;
    }
}
