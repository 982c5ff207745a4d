package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TimedTrackingInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TimedTrackingInfo DEFAULT_INSTANCE;
    public String c;
    public String d;
    public String f;
    public int b;
    public long e;
    public long g;

    static {
        TimedTrackingInfo defaultInstance = new TimedTrackingInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TimedTrackingInfo.class, defaultInstance);
    }

    private TimedTrackingInfo() {
        this.c = "";
        this.d = "";
        this.f = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object p0, Object p1) {
        return switch (methodToInvoke.ordinal()) {
            case 0 -> (byte) 1;
            case 3 -> new TimedTrackingInfo();
            case 4 -> new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            case 2 -> newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0003\u0003\u1002\u0002\u0004\u1002\u0004\u0005\u1008\u0001", new Object[]{"b", "c", "f", "e", "g", "d"});
            default -> null;
        };
    }
}
