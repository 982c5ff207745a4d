package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RetryPolicy3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RetryPolicy3 DEFAULT_INSTANCE;
    private int b;
    private ExtensibleMessage c;
    private byte memoizedIsInitialized = 2;

    static {
        DEFAULT_INSTANCE = new RetryPolicy3();
        GeneratedMessageLite.registerDefaultInstance(RetryPolicy3.class, DEFAULT_INSTANCE);
    }

    private RetryPolicy3() {
        RetryPolicy3.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg1) {
        switch (method.ordinal()) {
            case 0: {
                return (byte)this.memoizedIsInitialized;
            }
            case 1: {
                byte b = (byte) (arg == null ? 0 : 1);
                this.memoizedIsInitialized = (byte)b;
                return null;
            }
            case 2: {
                Object[] oi = new Object[]{"b", "c"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0002\u0002\u0001\0\0\u0001\u0002\u1409\0", oi);
            }
            case 3: {
                return new RetryPolicy3();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
        return null;
    }
}
