package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MetricsContainer extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MetricsContainer DEFAULT_INSTANCE;
    // Field names must match the names listed in the message info.
    private StatsMessage c;
    private NestedMetricsHolder d;
    private int b;
    private byte memoizedIsInitialized;

    static {
        MetricsContainer defaultMessage = new MetricsContainer();
        DEFAULT_INSTANCE = defaultMessage;
        GeneratedMessageLite.registerDefaultInstance(MetricsContainer.class, defaultMessage);
    }

    private MetricsContainer() {
        this.memoizedIsInitialized = 2;
        emptyProtobufList();
        ByteString emptyBytes = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objects = new Object[] { "b", "d", "c" };
                String info = "\u0001\u0002\0\u0001\u0002\u0004\u0002\0\0\u0002\u0002\u1409\u0001\u0004\u1409\0";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new MetricsContainer();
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
