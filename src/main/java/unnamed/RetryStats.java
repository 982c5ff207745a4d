package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RetryStats extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RetryStats DEFAULT_INSTANCE;
    public int b;
    public long c;
    public int d;

    static {
        RetryStats retryStats = new RetryStats(0);
        DEFAULT_INSTANCE = retryStats;
        GeneratedMessageLite.registerDefaultInstance(RetryStats.class, retryStats);
    }

    private RetryStats() {
    }

    // Ordinals: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1002\0\u0002\u1004\u0001", new Object[]{"b", "c", "d"});
            case 3:
                return new RetryStats(0);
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

    public RetryStats(int i) {
    }
}
