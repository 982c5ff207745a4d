package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CacheConfig5 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CacheConfig5 DEFAULT_INSTANCE;
    public int b;
    public long c;
    public long d = 1000000;

    static {
        DEFAULT_INSTANCE = new CacheConfig5();
        GeneratedMessageLite.registerDefaultInstance(CacheConfig5.class, DEFAULT_INSTANCE);
    }

    private CacheConfig5() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        int ordinal = method.ordinal();
        Object result = null;
        switch (ordinal) {
            case 0: return (byte) 1;
            case 2:
                Object[] objects = {"b", "c", "d"};
                result = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1002\u0001", objects);
                break;
            case 3:
                result = new CacheConfig5();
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
}
