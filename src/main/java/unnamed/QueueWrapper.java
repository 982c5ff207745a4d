package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class QueueWrapper extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final QueueWrapper defaultInstance;
    // Field names are looked up by name through the message info below.
    private int b;
    private byte memoizedIsInitialized;
    private ItemHolderMessage c;

    static {
        defaultInstance = new QueueWrapper();
        GeneratedMessageLite.registerDefaultInstance(QueueWrapper.class, defaultInstance);
    }

    private QueueWrapper() {
        memoizedIsInitialized = 2;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (arg0 == null) ? (byte) 0 : 1;
                return null;
            case 2:
                Object[] fieldInfo = {"b", "c"};
                return newMessageInfo(defaultInstance, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000", fieldInfo);
            case 3:
                return new QueueWrapper();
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
}
