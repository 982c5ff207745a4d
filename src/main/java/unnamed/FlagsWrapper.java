package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlagsWrapper extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FlagsWrapper DEFAULT_INSTANCE = new FlagsWrapper(0);
    public FlagsMessage b;
    private int c;
    private KindMessage d;

    private FlagsWrapper() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(FlagsWrapper.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                // build message info
                Object[] data = {"c", "d", "b"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0002\u0004\u0002\0\0\0\u0002\u1009\u0001\u0004\u1009\u0003", data);
            case 3:
                // new mutable instance
                return new FlagsWrapper(0);
            case 4:
                // new builder
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                // default instance
                return DEFAULT_INSTANCE;
            case 6:
                // parser
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    public FlagsWrapper(int ignored) {
    }
}
