package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CountLimit extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CountLimit defaultInstance;

    public int b;

    private int c;

    static {
        CountLimit instance = new CountLimit(0);
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(CountLimit.class, instance);
    }

    private CountLimit() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(defaultInstance, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1004\0", new Object[]{"c", "b"});
            case 3:
                return new CountLimit(0);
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

    public CountLimit(int i) {
    }
}
