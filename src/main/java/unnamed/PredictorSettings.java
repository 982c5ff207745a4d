package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class PredictorSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {
    // Field names are resolved reflectively through the message info field list.
    private int b;
    private PredictorLayout c;
    private byte memoizedIsInitialized = 2;

    static {
        PredictorSettings defaultInstance = new PredictorSettings();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PredictorSettings.class, defaultInstance);
    }

    private PredictorSettings() {
    }
    public final static PredictorSettings DEFAULT_INSTANCE;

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
                Object[] fieldNames = new Object[]{"b", "c"};
                result = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u001a\u001a\u0001\u0000\u0000\u0001\u001a\u1409\n", fieldNames);
                break;
            case 3:
                result = new PredictorSettings();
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
