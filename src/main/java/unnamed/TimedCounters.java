package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TimedCounters extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TimedCounters DEFAULT_INSTANCE;
    public long d;
    public int b;
    public int c;

    static {
        TimedCounters timedCounters = new TimedCounters(0);
        DEFAULT_INSTANCE = timedCounters;
        GeneratedMessageLite.registerDefaultInstance(TimedCounters.class, timedCounters);
    }

    private TimedCounters() {
    }

    public TimedCounters(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        return switch (method.ordinal()) {
            case 0 -> (byte) 1;
            case 2 -> {
                // Field names referenced by the message info
                Object[] objects = {"b", "c", FieldRefs.ownerRef, "d"};
                yield newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0003\u0002\0\0\0\u0001\u180c\0\u0003\u1002\u0002", objects);
            }
            case 3 -> new TimedCounters(0);
            case 4 -> new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5 -> DEFAULT_INSTANCE;
            default -> null;
            case 6 -> new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        };
    }
}
