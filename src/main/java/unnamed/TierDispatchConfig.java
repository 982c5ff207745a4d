package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Dispatch settings of one delay tier: whether dispatch is enabled (presence bit 2) and the tier's
 * DelayedEventTier number (presence bit 8).
 */
public final class TierDispatchConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TierDispatchConfig DEFAULT_INSTANCE;
    public int presenceBits;
    public boolean enabled;
    public int tierNumber;

    private TierDispatchConfig() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // placeholder field numbers: enabled 2, tierNumber 4
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0002\u0004\u0002\u0000\u0000\u0000\u0002\u1007\u0001\u0004\u1004\u0003", new Object[] {"presenceBits", "enabled", "tierNumber"});
            case 3:
                return new TierDispatchConfig();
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
        TierDispatchConfig defaultInstance = new TierDispatchConfig();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TierDispatchConfig.class, defaultInstance);
    }
}
