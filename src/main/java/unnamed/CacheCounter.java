package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CacheCounter extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CacheCounter defaultInstance = new CacheCounter(0);
    public int b;
    public int c;
    private int d;

    static {
        GeneratedMessageLite.registerDefaultInstance(CacheCounter.class, defaultInstance);
    }

    private CacheCounter() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] fieldInfo = {"d", "b", "c"};
                return newMessageInfo(defaultInstance, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1004\0\u0002\u1004\u0001", fieldInfo);
            case 3:
                return new CacheCounter(0);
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

    public CacheCounter(int ignored) {
    }
}
