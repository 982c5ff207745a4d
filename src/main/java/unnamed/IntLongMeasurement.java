package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IntLongMeasurement extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final IntLongMeasurement DEFAULT_INSTANCE;
    public long b;
    public long c;
    public float d;
    private int e;

    static {
        IntLongMeasurement measurement = new IntLongMeasurement(0);
        DEFAULT_INSTANCE = measurement;
        GeneratedMessageLite.registerDefaultInstance(IntLongMeasurement.class, measurement);
    }

    private IntLongMeasurement() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        if (methodToInvoke.ordinal() == 0) {
            return (byte) 1;
        }
        Object obj3;
        int ordinal = methodToInvoke.ordinal();
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal == 3) {
                    return new IntLongMeasurement(0);
                }
                if (ordinal == 4) {
                    return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                }
                if (ordinal != 5) {
                    if (ordinal != 6) {
                        return null;
                    }
                    return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                }
                return DEFAULT_INSTANCE;
            }
            Object[] objArr = {"e", "b", "c", "d"};
            obj3 = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1003\0\u0002\u1003\u0001\u0003\u1001\u0002", objArr);
        } else {
            obj3 = null;
        }
        return obj3;
    }

    public IntLongMeasurement(int i) {
    }
}
