package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MeasurementSet extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MeasurementSet DEFAULT_INSTANCE;
    public long b;
    public long c;
    public int d;
    public Measurement e;
    public Measurement f;
    public boolean g;
    public boolean h;
    private int i;

    static {
        MeasurementSet measurementSet = new MeasurementSet(0);
        DEFAULT_INSTANCE = measurementSet;
        GeneratedMessageLite.registerDefaultInstance(MeasurementSet.class, measurementSet);
    }

    private MeasurementSet() {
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
                    return new MeasurementSet(0);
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
            Object[] objArr = {"i", "b", "c", "d", RangeVerifiers.measurementSetVerifier, "e", "f", "g", "h"};
            obj3 = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0007\0\u0001\u0002\b\u0007\0\0\0\u0002\u1003\u0001\u0003\u1003\u0002\u0004\u180c\u0003\u0005\u1009\u0004\u0006\u1009\u0005\u0007\u1007\u0006\b\u1007\u0007", objArr);
        } else {
            obj3 = null;
        }
        return obj3;
    }

    public MeasurementSet(int i) {
    }
}
