package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class WrapperMessage5 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private WrapperMessage5() {
    }

    public WrapperMessage5(int i) {
    }

    public static final WrapperMessage5 defaultInstance = new WrapperMessage5(0);
    private int b;
    private ScheduleMessage c;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = method.ordinal();
        Object result;
        // 2 builds the message info; 3 to 6 give a new instance, a builder, the default instance and the parser
        if (ordinal == 2) {
            Object[] objArr = new Object[]{"b", "c"};
            result = newMessageInfo(defaultInstance, "\u0001\u0001\0\u0001\u0004\u0004\u0001\0\0\0\u0004\u1009\u0003", objArr);
        } else if (ordinal == 3) {
            result = new WrapperMessage5(0);
        } else if (ordinal == 4) {
            result = new GeneratedMessageLite.Builder(defaultInstance) {};
        } else if (ordinal == 5) {
            result = defaultInstance;
        } else if (ordinal == 6) {
            result = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
        } else {
            result = null;
        }
        return result;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(WrapperMessage5.class, defaultInstance);
    }
}
