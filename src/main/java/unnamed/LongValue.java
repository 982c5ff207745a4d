package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LongValue extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LongValue DEFAULT_INSTANCE;
    public int b;
    public long c;

    private LongValue() {
    }

    public LongValue(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object input, Object extra) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = method.ordinal();
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal == 6) {
                            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            return new LongValue(0);
        }
        Object[] fieldNames = new Object[]{"b", "c"};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0000\u0002\u1002\u0001", fieldNames);
    }

    static {
        LongValue longValue;
        DEFAULT_INSTANCE = longValue = new LongValue(0);
        GeneratedMessageLite.registerDefaultInstance(LongValue.class, longValue);
    }
}
