package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Dimensions4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Dimensions4 DEFAULT_INSTANCE;
    public int b;
    public int c;
    public int d;
    private int e;

    static {
        DEFAULT_INSTANCE = new Dimensions4(0);
        GeneratedMessageLite.registerDefaultInstance(Dimensions4.class, DEFAULT_INSTANCE);
    }

    private Dimensions4() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        int ordinal = method.ordinal();
        Object result = null;
        switch (ordinal) {
            case 0: return (byte) 1;
            case 2:
                Object[] objects = {"e", "b", "c", "d"};
                result = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u1004\u0002", objects);
                break;
            case 3:
                result = new Dimensions4(0);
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
        }
        return result;
    }

    public Dimensions4(int i) {
    }
}
