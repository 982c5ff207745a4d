package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A named count that SimpleStatsMapper builds from a Long and diffs against an earlier one:
 * value (has-bit 1) and key (has-bit 2).
 * The code shows no field numbers: they are placeholders from 50000 up.
 */
public final class MeasurementStat extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MeasurementStat DEFAULT_INSTANCE;
    public int bitField0;
    public int value; // placeholder field number 50000
    public StatsKey key; // placeholder field number 50001
    private byte memoizedIsInitialized = 2;

    static {
        MeasurementStat defaultInstance = new MeasurementStat();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(MeasurementStat.class, defaultInstance);
    }

    private MeasurementStat() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\uc350\uc351\u0002\u0000\u0000\u0000\uc350\u1004\u0000\uc351\u1009\u0001", new Object[] {"bitField0", "value", "key"});
            case 3:
                return new MeasurementStat();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {
                };
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
