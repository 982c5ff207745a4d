package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlagsMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FlagsMessage2 defaultInstance = new FlagsMessage2(0);
    public boolean b;
    public boolean c;
    public float d;
    public boolean e;
    private int f;
    private int g;

    static {
        GeneratedMessageLite.registerDefaultInstance(FlagsMessage2.class, defaultInstance);
    }

    private FlagsMessage2() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0004\u0004\0\u0002\u0005&\u0004\0\0\0\u0005\u1007\u0007\u0010\u1007\r\u0012\u1001\u000f&\u1007!", new Object[]{"f", "g", "b", "c", "d", "e"});
            case 3:
                return new FlagsMessage2(0);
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

    public FlagsMessage2(int unused) {
    }
}
