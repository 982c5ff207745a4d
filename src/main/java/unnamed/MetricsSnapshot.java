package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MetricsSnapshot extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MetricsSnapshot DEFAULT_INSTANCE;
    // Field names must match the names listed in the message info.
    private int b;
    private ComponentInfo c;
    private StatsMessage d;
    private StatsMessage e;
    private StatsMessage f;
    private StatsMessage g;
    private StatsMessage h;
    private CommandProto i;
    private CommandProto j;
    private StatsMessage k;
    private StatsMessage l;
    private byte memoizedIsInitialized;

    static {
        MetricsSnapshot defaultMessage = new MetricsSnapshot();
        DEFAULT_INSTANCE = defaultMessage;
        GeneratedMessageLite.registerDefaultInstance(MetricsSnapshot.class, defaultMessage);
    }

    private MetricsSnapshot() {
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
                Object[] objects = new Object[] { "b", "d", "f", "g", "h", "i", "j", "k", "l", "c", "e" };
                String info = "\u0001\n\0\u0001\u0003\u000f\n\0\0\n\u0003\u1409\u0003\u0004\u1409\u0005\u0005\u1409\u0006\u0006\u1409\u0007\u0007\u1409\b\b\u1409\t\t\u1409\n\r\u1409\u000b\u000e\u1409\u0001\u000f\u1409\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new MetricsSnapshot();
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
