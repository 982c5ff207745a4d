package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MetricMeasurement extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MetricMeasurement DEFAULT_INSTANCE = new MetricMeasurement(0);

    public int b;
    public Metric c;

    static {
        registerDefaultInstance(MetricMeasurement.class, DEFAULT_INSTANCE);
    }

    private MetricMeasurement() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0003\u0003\u0001\u0000\u0000\u0000\u0003\u1009\u0002", new Object[]{"b", "c"});
            case 3:
                return new MetricMeasurement(0);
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

    public MetricMeasurement(int i) {
    }
}
