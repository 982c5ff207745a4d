package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Timing of one dispatch tier: its mode (an enum number), schedule type, and the least and most
 * delay in seconds, each with its presence bit in presenceBits (1, 2, 4 and 8).
 */
public final class TierTimingConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TierTimingConfig DEFAULT_INSTANCE;
    public int presenceBits;
    public int modeValue;
    public int scheduleType;
    public long minDelaySeconds;
    public long maxDelaySeconds;

    private TierTimingConfig() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // placeholder field numbers: modeValue 1, scheduleType 2, minDelaySeconds 3, maxDelaySeconds 4
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u100c\u0000\u0002\u1004\u0001\u0003\u1002\u0002\u0004\u1002\u0003", new Object[] {"presenceBits", "modeValue", "scheduleType", "minDelaySeconds", "maxDelaySeconds"});
            case 3:
                return new TierTimingConfig();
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

    static {
        TierTimingConfig defaultInstance = new TierTimingConfig();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TierTimingConfig.class, defaultInstance);
    }
}
