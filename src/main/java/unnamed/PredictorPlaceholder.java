package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PredictorPlaceholder extends GeneratedMessageLite implements MessageLiteOrBuilder {
    static {
        PredictorPlaceholder defaultInstance = new PredictorPlaceholder(0);
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PredictorPlaceholder.class, defaultInstance);
    }

    private PredictorPlaceholder() {
    }

    public PredictorPlaceholder(int unused) {
    }
    public final static PredictorPlaceholder DEFAULT_INSTANCE;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        Object result = null;
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: 
                result = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
                break;
            case 3: 
                result = new PredictorPlaceholder(0);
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
