package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A flag with an optional start time and a completion bit, as SettingConverter fills it from an
 * IntMessageFlag of the same shape. sequence holds the presence bits: 1 startTime, 2 isComplete.
 */
public final class TimedFlagProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int sequence;
    public DurationValue startTime; // placeholder field number 1
    public boolean isComplete; // placeholder field number 2

    private TimedFlagProto() {
    }

    public static final TimedFlagProto DEFAULT_INSTANCE = new TimedFlagProto(0);

    static {
        registerDefaultInstance(TimedFlagProto.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        return switch (method.ordinal()) {
            case 0 -> (byte) 1;
            case 2 -> {
                Object[] args2 = {"sequence", "startTime", "isComplete"};
                yield newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1007\u0001", args2);
            }
            case 3 -> new TimedFlagProto(0);
            case 4 -> new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default -> null;
        };
    }

    public TimedFlagProto(int i) {
    }
}
