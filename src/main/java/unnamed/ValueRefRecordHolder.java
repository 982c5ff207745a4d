package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ValueRefRecordHolder extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ValueRefRecordHolder DEFAULT_INSTANCE;
    public ValueRef b;
    private int c;

    static {
        ValueRefRecordHolder recordHolder = new ValueRefRecordHolder(0);
        DEFAULT_INSTANCE = recordHolder;
        GeneratedMessageLite.registerDefaultInstance(ValueRefRecordHolder.class, recordHolder);
    }

    private ValueRefRecordHolder() {
    }

    public ValueRefRecordHolder(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        return switch (method.ordinal()) {
            case 0 -> (byte) 1;
            case 2 -> {
                // Field names referenced by the message info
                Object[] objects = {"c", "b"};
                yield newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1009\0", objects);
            }
            case 3 -> new ValueRefRecordHolder(0);
            case 4 -> new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5 -> DEFAULT_INSTANCE;
            default -> null;
            case 6 -> new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        };
    }
}
