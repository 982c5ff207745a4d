package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IntFlagSample extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final IntFlagSample DEFAULT_INSTANCE;
    public int b;
    public boolean c;
    private int d;

    static {
        IntFlagSample sample = new IntFlagSample(0);
        DEFAULT_INSTANCE = sample;
        GeneratedMessageLite.registerDefaultInstance(IntFlagSample.class, sample);
    }

    private IntFlagSample() {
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
                    return new IntFlagSample(0);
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
            Object[] objArr = {"d", "b", "c"};
            obj3 = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1004\0\u0002\u1007\u0001", objArr);
        } else {
            obj3 = null;
        }
        return obj3;
    }

    public IntFlagSample(int i) {
    }
}
