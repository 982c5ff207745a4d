package unnamed;

public final class PredictorPlaceholder extends ProtoMessage implements MessageLiteOrBuilder {
    static {
        PredictorPlaceholder defaultInstance = new PredictorPlaceholder(0);
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(PredictorPlaceholder.class, defaultInstance);
    }

    private PredictorPlaceholder() {
    }

    public PredictorPlaceholder(int unused) {
    }
    public final static PredictorPlaceholder DEFAULT_INSTANCE;

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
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
                result = new DefaultInstanceBuilder(DEFAULT_INSTANCE);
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
