package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ErrorMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ErrorMessage DEFAULT_INSTANCE;
    private int b;
    private SessionStateMessage c;
    private ErrorExtras d;
    private byte memoizedIsInitialized = 2;

    static {
        DEFAULT_INSTANCE = new ErrorMessage();
        GeneratedMessageLite.registerDefaultInstance(ErrorMessage.class, DEFAULT_INSTANCE);
    }

    private ErrorMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object extraArgument) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 1:
                memoizedIsInitialized = argument == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] fieldInfo = new Object[]{"b", "d", "c"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\ue592\u1be6\ue55b\u37ee\u0002\u0000\u0000\u0002\ue592\u1be6\u1409\u0001\ue55b\u37ee\u1409\u0000", fieldInfo);
            case 3:
                return new ErrorMessage();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
