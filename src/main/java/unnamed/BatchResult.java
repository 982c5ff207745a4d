package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BatchResult extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final BatchResult DEFAULT_INSTANCE;
    public int b;
    public int c;
    public ItemCollection2 d;
    public int e;

    private BatchResult() {
        BatchResult.emptyIntList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            default: {
                return null;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 3: {
                return new BatchResult();
            }
            case 2:
        }
        // The protobuf runtime resolves these names reflectively as fields of this class.
        Object[] objects = new Object[]{"b", "c", EnumVerifiers.BATCH_RESULT_KIND_VERIFIER, "d", "e", EnumVerifiers.BATCH_RESULT_STATE_VERIFIER};
        return BatchResult.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0002\u0004\u0003\u0000\u0000\u0000\u0002\u180c\u0000\u0003\u1009\u0001\u0004\u180c\u0002", objects);
    }

    static {
        BatchResult batchResult = new BatchResult();
        DEFAULT_INSTANCE = batchResult;
        GeneratedMessageLite.registerDefaultInstance(BatchResult.class, batchResult);
    }
}
