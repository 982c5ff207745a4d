package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TwoStringMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TwoStringMessage2 defaultInstance;
    public int b;
    public String c = "";
    public String d = "";

    static {
        TwoStringMessage2 defaultInstance2 = new TwoStringMessage2();
        defaultInstance = defaultInstance2;
        GeneratedMessageLite.registerDefaultInstance(TwoStringMessage2.class, defaultInstance2);
    }

    private TwoStringMessage2() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1008\0\u0002\u1008\u0001", new Object[]{"b", "c", "d"});
            case 3:
                return new TwoStringMessage2();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
