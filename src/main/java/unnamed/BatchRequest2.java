package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class BatchRequest2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final BatchRequest2 DEFAULT_INSTANCE;
    public ExtensionHost b;
    private int d;
    private byte memoizedIsInitialized = 2;
    public ProtobufList c = emptyProtobufList();

    static {
        BatchRequest2 defaultInstance = new BatchRequest2();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(BatchRequest2.class, defaultInstance);
    }

    private BatchRequest2() {
    }

    @Override // unnamed.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = (arg != null ? 1 : (byte) 0);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0002\u0001\u1409\u0000\u0002\u041b", new Object[]{"d", "b", "c", CommandEnvelope.class});
            case 3:
                return new BatchRequest2();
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
