package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The cache session's counters, as MetricsCounters and CacheSession fill them: byte and time
 * totals (long) and per-outcome counts (int), each with its presence bit in c, d, e or f. Only the
 * fields the callers set are written; their numbers follow the presence bits' order.
 */
public final class CounterMetrics extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CounterMetrics DEFAULT_INSTANCE;
    public int c;
    public int d;
    public int e;
    public int f;
    public long i; // placeholder field number 1
    public long ae; // placeholder field number 2
    public long af; // placeholder field number 3
    public long am; // placeholder field number 4
    public long at; // placeholder field number 5
    public int aM; // placeholder field number 6
    public int aN; // placeholder field number 7
    public int aO; // placeholder field number 8
    public int aP; // placeholder field number 9
    public int aQ; // placeholder field number 10
    public int aR; // placeholder field number 11
    public int aS; // placeholder field number 12
    public int aT; // placeholder field number 13
    public int aU; // placeholder field number 14

    static {
        CounterMetrics defaultInstance = new CounterMetrics();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CounterMetrics.class, defaultInstance);
    }

    private CounterMetrics() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[]{"c", "d", "e", "f", "i", "ae", "af", "am", "at", "aM", "aN", "aO", "aP", "aQ", "aR", "aS", "aT", "aU"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u000e\u0000\u0004\u0001\u000e\u000e\u0000\u0000\u0000\u0001\u1003\u0002\u0002\u1003\u0031\u0003\u1003\u0032\u0004\u1003\u0039\u0005\u1003\u0040\u0006\u1004\u005a\u0007\u1004\u005b\u0008\u1004\\\u0009\u1004\u005d\n\u1004\u005e\u000b\u1004\u005f\u000c\u1004\u0060\r\u1004\u0064\u000e\u1004\u0065", objects);
            }
            case 3:
                return new CounterMetrics();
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
