package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ExtendedMetricsSnapshot extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ExtendedMetricsSnapshot DEFAULT_INSTANCE;
    // Field names must match the names listed in the message info.
    private int b;
    private CommandProto c;
    private StatsMessage d;
    private StatsMessage e;
    private StatsMessage f;
    private StatsMessage g;
    private StatsMessage h;
    private StatsMessage i;
    private StatsMessage j;
    private StatsMessage k;
    private StatsMessage l;
    private AuxiliaryInfo m;
    private OtherState n;
    private byte memoizedIsInitialized;

    static {
        ExtendedMetricsSnapshot defaultMessage = new ExtendedMetricsSnapshot();
        DEFAULT_INSTANCE = defaultMessage;
        GeneratedMessageLite.registerDefaultInstance(ExtendedMetricsSnapshot.class, defaultMessage);
    }

    private ExtendedMetricsSnapshot() {
        this.memoizedIsInitialized = 2;
        emptyProtobufList();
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
                Object[] objects = new Object[] { "b", "e", "g", "h", "i", "k", "l", "c", "d", "f", "n", "j", "m" };
                String info = "\u0001\f\0\u0001\u0004\u0012\f\0\0\f\u0004\u1409\u0004\u0005\u1409\u0006\u0006\u1409\u0007\u0007\u1409\b\b\u1409\n\t\u1409\u000b\n\u1409\u0001\u000b\u1409\u0003\f\u1409\u0005\u000e\u1409\r\u0011\u1409\t\u0012\u1409\f";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new ExtendedMetricsSnapshot();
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
