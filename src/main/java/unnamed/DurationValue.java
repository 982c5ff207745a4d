package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A time value in one long field, as the start-time readers take it (base.value into a millisecond
 * start time). The unset value is DEFAULT_INSTANCE.
 */
public final class DurationValue extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public long value; // placeholder field number 1

    private DurationValue() {
    }

    public static final DurationValue DEFAULT_INSTANCE = new DurationValue();

    static {
        registerDefaultInstance(DurationValue.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        return switch (method.ordinal()) {
            case 0 -> (byte) 1;
            case 2 -> {
                Object[] args2 = {"value"};
                yield newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0002", args2);
            }
            case 3 -> new DurationValue();
            case 4 -> new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default -> null;
        };
    }
}
