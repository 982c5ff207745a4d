package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DetailValueMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DetailValueMessage DEFAULT_INSTANCE = new DetailValueMessage();
    public Object c;
    public int b = 0;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(DetailValueMessage.class, DEFAULT_INSTANCE);
    }

    private DetailValueMessage() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object extra) {
        int ordinal = method.ordinal();
        Object result = null;
        int one = 1;
        switch (ordinal) {
            case 0:
                result = memoizedIsInitialized;
                break;
            case 1:
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) one;
                break;
            case 2:
                {
                    Object[] fields = {"c", "b", RecordMessage.class};
                    result = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0001\0\ufac9\u3c79\ufac9\u3c79\u0001\0\0\u0001\ufac9\u3c79\u043c\0", fields);
                    break;
                }
            case 3:
                result = new DetailValueMessage();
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
            default:
                break;
        }
        return result;
    }
}
