package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LogErrorResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LogErrorResponse DEFAULT_INSTANCE = new LogErrorResponse(0);
    public boolean value;
    public int bitField;

    static {
        GeneratedMessageLite.registerDefaultInstance(LogErrorResponse.class, DEFAULT_INSTANCE);
    }

    private LogErrorResponse() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object arg2) {
        Object result;
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1007\u0000", new Object[]{"bitField", "value"});
                break;
            case 3:
                result = new LogErrorResponse(0);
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
                result = null;
                break;
        }
        return result;
    }

    public LogErrorResponse(int i) {
    }
}
