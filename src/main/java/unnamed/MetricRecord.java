package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MetricRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MetricRecord DEFAULT_INSTANCE;
    public int b;
    public long c;
    public long d;
    public long e;
    public int f;
    public double g;

    private MetricRecord() {
    }

    public MetricRecord(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object input, Object extra) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = method.ordinal();
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal == 6) {
                            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            return new MetricRecord(0);
        }
        Object[] fieldNames = new Object[]{"b", "c", "d", "e", "f", "g"};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1002\u0001\u0003\u1002\u0002\u0004\u1004\u0003\u0005\u1000\u0004", fieldNames);
    }

    static {
        MetricRecord metricRecord;
        DEFAULT_INSTANCE = metricRecord = new MetricRecord(0);
        GeneratedMessageLite.registerDefaultInstance(MetricRecord.class, metricRecord);
    }
}
