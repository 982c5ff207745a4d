package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Measurement4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Measurement4 DEFAULT_INSTANCE;
    public int b;
    public float c;
    public boolean d;

    static {
        Measurement4 defaultInstance = new Measurement4(0);
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(Measurement4.class, defaultInstance);
    }

    private Measurement4() {
    }

    // The argument is ignored.
    public Measurement4(int i) {
    }

    @Override // unnamed.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1001\u0000\u0002\u1007\u0001", new Object[]{"b", "c", "d"});
            case 3:
                return new Measurement4(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
    }
}
