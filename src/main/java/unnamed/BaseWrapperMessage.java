package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class BaseWrapperMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final BaseWrapperMessage DEFAULT_INSTANCE;
    private byte memoizedIsInitialized;
    private int b;
    private BaseMessage c;

    private BaseWrapperMessage() {
        memoizedIsInitialized = 2;
        ByteString registry = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
                return null;
            case 2:
                Object[] fields = new Object[]{"b", "c"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\u0001\u0001\u1409\0", fields);
            case 3:
                return new BaseWrapperMessage();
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

    static {
        BaseWrapperMessage instance = new BaseWrapperMessage();
        GeneratedMessageLite.registerDefaultInstance(BaseWrapperMessage.class, instance);
        DEFAULT_INSTANCE = instance;
    }
}
