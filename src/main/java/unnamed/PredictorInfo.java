package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PredictorInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    // Field names are resolved reflectively through the message info field list.
    private int b;
    private ItemGroup c;
    private ItemGroup d;
    private byte memoizedIsInitialized = 2;

    static {
        PredictorInfo defaultInstance = new PredictorInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PredictorInfo.class, defaultInstance);
    }

    private PredictorInfo() {
        ByteString emptyBytes = ByteString.EMPTY;
    }
    public final static PredictorInfo DEFAULT_INSTANCE;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        Object result = null;
        byte memoizedIsInitialized;
        switch (method.ordinal()) {
            case 1: 
                if (arg1 == null) {
                    memoizedIsInitialized = 0;
                } else {
                    memoizedIsInitialized = 1;
                }
                this.memoizedIsInitialized = memoizedIsInitialized;
                break;
            case 0: 
                result = this.memoizedIsInitialized;
                break;
            case 2:
                Object[] fieldNames = new Object[]{"b", "c", "d"};
                result = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1409\u0000\u0002\u1409\u0001", fieldNames);
                break;
            case 3: 
                result = new PredictorInfo();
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
