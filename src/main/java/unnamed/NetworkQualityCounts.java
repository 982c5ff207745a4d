package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NetworkQualityCounts extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NetworkQualityCounts DEFAULT_INSTANCE;
    // Field names must match the names listed in the message info.
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;
    public int g;
    public int h;

    static {
        NetworkQualityCounts defaultMessage = new NetworkQualityCounts(0);
        DEFAULT_INSTANCE = defaultMessage;
        GeneratedMessageLite.registerDefaultInstance(NetworkQualityCounts.class, defaultMessage);
    }

    private NetworkQualityCounts() {}

    public NetworkQualityCounts(int i) {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objects = new Object[] {
                        "b",
                        "c", SharedRangeChecks.commonCheck,
                        "d", SharedRangeChecks.commonCheck,
                        "e", RangeCheck2.rangeCheck0,
                        "f", ExtraRangeChecks.extraCheck,
                        "g", AuxRangeChecks.auxCheck,
                        "h", RangeCheck2.rangeCheck1
                };
                String info = "\u0004\u0006\0\u0001\u0001\u0006\u0006\0\0\0\u0001\u180c\0\u0002\u180c\u0001\u0003\u180c\u0002\u0004\u180c\u0003\u0005\u180c\u0004\u0006\u180c\u0005";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new NetworkQualityCounts(0);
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
