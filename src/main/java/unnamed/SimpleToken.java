package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SimpleToken extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SimpleToken DEFAULT_INSTANCE = new SimpleToken();
    private int b;
    private Region2 c;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(SimpleToken.class, SimpleToken.DEFAULT_INSTANCE);
    }

    private SimpleToken() {}

    @Override  // unnamed.aior
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object secondArgument) {
        int ordinal = method.ordinal();
        Object result = null;
        int initializedFlag = 1;
        switch (ordinal) {
            case 0:
                result = memoizedIsInitialized;
                break;
            case 1:
                memoizedIsInitialized = argument == null ? (byte) 0 : (byte) initializedFlag;
                break;
            case 2:
                {
                    Object[] objects = {"b", "c"};
                    result = newMessageInfo(SimpleToken.DEFAULT_INSTANCE,
                            "\u0001\u0001\0\u0001\ue528\u1ce2\ue528\u1ce2\u0001\0\0\u0001\ue528\u1ce2\u1409\0", objects);
                    break;
                }
            case 3:
                result = new SimpleToken();
                break;
            case 4:
                result = new GeneratedMessageLite.Builder(SimpleToken.DEFAULT_INSTANCE) {};
                break;
            case 5:
                result = SimpleToken.DEFAULT_INSTANCE;
                break;
            case 6:
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(SimpleToken.DEFAULT_INSTANCE);
                break;
            default:
                break;
        }
        return result;
    }
}
