package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Measurement extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Measurement DEFAULT_INSTANCE = new Measurement(0);
    public int b;
    public double c;
    public long d;

    static {
        GeneratedMessageLite.registerDefaultInstance(Measurement.class, DEFAULT_INSTANCE);
    }

    private Measurement() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = method.ordinal();
        if (ordinal != 2) {
            if (ordinal == 3) {
                return new Measurement(0);
            }
            if (ordinal == 4) {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal != 6) {
                return null;
            }
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        Object[] objects = new Object[3];
        Object fieldB = "b";
        objects[0] = fieldB;
        Object fieldC = "c";
        objects[1] = fieldC;
        Object fieldD = "d";
        objects[2] = fieldD;
        String info = "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1000\0\u0002\u1002\u0001";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
    }

    public Measurement(int i) {
    }
}
