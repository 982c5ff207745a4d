package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class PredictorRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    // Field names are resolved reflectively through the message info field list.
    public Object d;
    public int c;
    private byte memoizedIsInitialized = 2;

    static {
        PredictorRequest defaultInstance = new PredictorRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PredictorRequest.class, defaultInstance);
        messageExtension = GeneratedMessageLite.newSingularGeneratedExtension(
                ExtensionContainer.DEFAULT_INSTANCE,
                defaultInstance,
                defaultInstance,
                null,
                2430,
                FieldType.MESSAGE,
                PredictorRequest.class);
    }

    private PredictorRequest() {
        c = 0;
    }
    public final static PredictorRequest DEFAULT_INSTANCE;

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
                Object[] fieldNames = new Object[]{"d", "c", PredictorActionSet.class, PredictorResult.class};
                result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u043c\u0000\u0002\u043c\u0000", fieldNames);
                break;
            case 3:
                result = new PredictorRequest();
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
    public final static GeneratedMessageLite.GeneratedExtension messageExtension;
}
