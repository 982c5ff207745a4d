package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RetryPolicy extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RetryPolicy DEFAULT_INSTANCE;
    // Field names are looked up by name through the message info below.
    private int b;
    private ItemProto c;
    private ItemProto d;
    private byte memoizedIsInitialized;

    static {
        DEFAULT_INSTANCE = new RetryPolicy();
        GeneratedMessageLite.registerDefaultInstance(RetryPolicy.class, DEFAULT_INSTANCE);
    }

    private RetryPolicy() {
        this.memoizedIsInitialized = 2;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg, final Object unusedArg) {
        Byte b = null;
        switch (method.ordinal()) {
            case 0: {
                b = this.memoizedIsInitialized;
                return b;
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((arg == null) ? 0 : 1);
                return null;
            }
            case 2: {
                return newMessageInfo(RetryPolicy.DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1409\u0000\u0002\u1409\u0001", new Object[] { "b", "c", "d" });
            }
            case 3: {
                return new RetryPolicy();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(RetryPolicy.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return RetryPolicy.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
