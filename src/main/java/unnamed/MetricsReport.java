package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class MetricsReport extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MetricsReport DEFAULT_INSTANCE;
    public int b;
    public Metrics d;
    public ProtobufList c = emptyProtobufList();

    static {
        MetricsReport metricsReport = new MetricsReport();
        DEFAULT_INSTANCE = metricsReport;
        GeneratedMessageLite.registerDefaultInstance(MetricsReport.class, metricsReport);
    }

    private MetricsReport() {
    }

    // Ordinals: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        if (methodToInvoke.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 2) {
            Object[] objArr = {"b", "c", MetricEntry.class, "d"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\u0001\0\u0001\u001b\u0002\u1009\0", objArr);
        } else if (ordinal == 3) {
            return new MetricsReport();
        } else {
            if (ordinal == 4) {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal != 6) {
                return null;
            }
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
    }
}
