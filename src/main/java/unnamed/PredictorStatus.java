package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PredictorStatus extends GeneratedMessageLite implements MessageLiteOrBuilder {
    // Field names are resolved reflectively through the message info field list.
    private int b;
    private StatusDetails c;

    static {
        PredictorStatus defaultInstance = new PredictorStatus(0);
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PredictorStatus.class, defaultInstance);
    }

    private PredictorStatus() {
    }

    public PredictorStatus(int unused) {
    }
    public final static PredictorStatus DEFAULT_INSTANCE;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        Object result = null;
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: 
                Object[] fieldNames = new Object[]{"b", "c"};
                result = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0005\u0005\u0001\u0000\u0000\u0000\u0005\u1009\u0004", fieldNames);
                break;
            case 3:
                result = new PredictorStatus(0);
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
