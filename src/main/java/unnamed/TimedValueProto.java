package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A position with a duration in microseconds, as TimestampConverter fills it from a
 * LongValueMessage4 of the same shape. sequence holds the presence bits: 1 position, 2 durationUs.
 */
public final class TimedValueProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int sequence;
    public DurationValue position; // placeholder field number 1
    public long durationUs; // placeholder field number 2

    private TimedValueProto() {
    }

    public static final TimedValueProto DEFAULT_INSTANCE = new TimedValueProto();

    static {
        registerDefaultInstance(TimedValueProto.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        return switch (method.ordinal()) {
            case 0 -> (byte) 1;
            case 2 -> {
                Object[] args2 = {"sequence", "position", "durationUs"};
                yield newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1002\u0001", args2);
            }
            case 3 -> new TimedValueProto();
            case 4 -> new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default -> null;
        };
    }
}
