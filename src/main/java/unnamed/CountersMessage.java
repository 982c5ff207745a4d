package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CountersMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CountersMessage DEFAULT_INSTANCE = new CountersMessage();
    private byte memoizedIsInitialized = 2;
    public int b;
    public int c;
    public int d;

    static {
        GeneratedMessageLite.registerDefaultInstance(CountersMessage.class, DEFAULT_INSTANCE);
    }

    private CountersMessage() {
        emptyProtobufList();
    }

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
                    Object[] fields = {"b", "c", CounterEnumVerifiers.PRIMARY_VERIFIER, "d", CounterEnumVerifiers.SECONDARY_VERIFIER};
                    result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0002\u0003\u0002\0\0\0\u0002\u180c\u0001\u0003\u180c\u0002", fields);
                    break;
                }
            case 3:
                result = new CountersMessage();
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
