package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FloatRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FloatRecord DEFAULT_INSTANCE;
    public int b;
    public int c;
    public float d;
    public int e;
    public float f;

    private FloatRecord() {
    }

    public FloatRecord(int i) {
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
            return new FloatRecord(0);
        }
        Object[] fieldNames = new Object[]{"b", "c", "d", "e", "f"};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1001\u0001\u0003\u1004\u0002\u0004\u1001\u0003", fieldNames);
    }

    static {
        FloatRecord floatRecord;
        DEFAULT_INSTANCE = floatRecord = new FloatRecord(0);
        GeneratedMessageLite.registerDefaultInstance(FloatRecord.class, floatRecord);
    }
}
