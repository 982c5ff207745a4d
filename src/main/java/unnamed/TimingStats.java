package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TimingStats extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TimingStats defaultInstance;
    public int b;
    public long c;
    public long d;
    public int e;
    public long f;
    public long g;

    static {
        TimingStats timingStats = new TimingStats(0);
        defaultInstance = timingStats;
        GeneratedMessageLite.registerDefaultInstance(TimingStats.class, timingStats);
    }

    private TimingStats() {
    }

    public TimingStats(int unused) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objArr = {"b", "c", "d", "e", "f", "g"};
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0004\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1002\u0001\u0003\u1004\u0002\u0004\u1002\u0003\u0005\u1002\u0004", objArr);
            case 3:
                return new TimingStats(0);
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
