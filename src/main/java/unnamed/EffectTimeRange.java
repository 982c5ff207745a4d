package unnamed;
import com.google.protobuf.Duration;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The time range an effect applies to: a range type, a start time and a duration, as
 * ImageStagingSaver fills it. bitField0_ holds the presence bits: 1 rangeType, 2 startTime,
 * 4 duration.
 */
public final class EffectTimeRange extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int bitField0_;
    public int rangeType; // placeholder field number 1
    public Duration startTime; // placeholder field number 2
    public Duration duration; // placeholder field number 3

    private EffectTimeRange() {
    }

    public static final EffectTimeRange DEFAULT_INSTANCE = new EffectTimeRange();

    static {
        registerDefaultInstance(EffectTimeRange.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        return switch (method.ordinal()) {
            case 0 -> (byte) 1;
            case 2 -> {
                Object[] args2 = {"bitField0_", "rangeType", "startTime", "duration"};
                yield newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1009\u0001\u0003\u1009\u0002", args2);
            }
            case 3 -> new EffectTimeRange();
            case 4 -> new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default -> null;
        };
    }
}
