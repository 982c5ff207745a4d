package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IntStringMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private IntStringMessage2() {
    }

    public static final IntStringMessage2 defaultInstance = new IntStringMessage2();
    public int b;
    public int c;
    public String d = "";

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = method.ordinal();
        Object result;
        // 2 builds the message info; 3 to 6 give a new instance, a builder, the default instance and the parser
        if (ordinal == 2) {
            Object[] objArr = new Object[]{"b", "c", "d"};
            result = newMessageInfo(defaultInstance, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1004\0\u0002\u1008\u0001", objArr);
        } else if (ordinal == 3) {
            result = new IntStringMessage2();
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
        GeneratedMessageLite.registerDefaultInstance(IntStringMessage2.class, defaultInstance);
    }
}
