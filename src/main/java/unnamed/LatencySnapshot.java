package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * One interval of request latencies, as LatencyHistogram.buildSnapshot fills it: the request count,
 * the interval length, percentiles, maxima and sums of the recorded durations. Sent base64-encoded
 * as the "exh" tag. Plain int fields without presence bits, numbered in the order they are set.
 */
public final class LatencySnapshot extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LatencySnapshot DEFAULT_INSTANCE;
    public int count_; // placeholder field number 1
    public int intervalMs_; // placeholder field number 2
    public int p50FirstDurationUs_; // placeholder field number 3
    public int p99FirstDurationUs_; // placeholder field number 4
    public int maxFirstDurationMs_; // placeholder field number 5
    public int p99QueueDelayUs_; // placeholder field number 6
    public int maxQueueDelayMs_; // placeholder field number 7
    public int queueDelaySumUs_; // placeholder field number 8
    public int selfMaxDurationMs_; // placeholder field number 9
    public int selfDurationSumUs_; // placeholder field number 10
    public int wallSumUs_; // placeholder field number 11

    static {
        LatencySnapshot defaultInstance = new LatencySnapshot();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(LatencySnapshot.class, defaultInstance);
    }

    private LatencySnapshot() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[]{"count_", "intervalMs_", "p50FirstDurationUs_", "p99FirstDurationUs_", "maxFirstDurationMs_", "p99QueueDelayUs_", "maxQueueDelayMs_", "queueDelaySumUs_", "selfMaxDurationMs_", "selfDurationSumUs_", "wallSumUs_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000b\u0000\u0000\u0001\u000b\u000b\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0004\u0004\u0004\u0005\u0004\u0006\u0004\u0007\u0004\u0008\u0004\u0009\u0004\n\u0004\u000b\u0004", objects);
            }
            case 3:
                return new LatencySnapshot();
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
