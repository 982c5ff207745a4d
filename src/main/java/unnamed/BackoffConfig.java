package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Retry backoff settings: the first delay, the factor each further attempt multiplies it by, the
 * cap, and the jitter fraction. BackoffCalculator reads them; presence bits 1, 2, 4 and 8 follow
 * field numbers 1 to 4.
 */
public final class BackoffConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final BackoffConfig DEFAULT_INSTANCE;
    public int presenceBits;
    public int initialDelayMs;
    public float multiplier;
    public int maxDelayMs;
    public float jitterFraction;

    static {
        BackoffConfig defaultInstance = new BackoffConfig();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(BackoffConfig.class, defaultInstance);
    }

    private BackoffConfig() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[]{"presenceBits", "initialDelayMs", "multiplier", "maxDelayMs", "jitterFraction"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1001\u0001\u0003\u1004\u0002\u0004\u1001\u0003", objects);
            }
            case 3:
                return new BackoffConfig();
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
