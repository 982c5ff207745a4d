package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FloatPoint extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FloatPoint DEFAULT_INSTANCE;

    public int b;
    public float c;
    public float d;

    static {
        FloatPoint floatPoint = new FloatPoint(0);
        GeneratedMessageLite.registerDefaultInstance(FloatPoint.class, floatPoint);
        DEFAULT_INSTANCE = floatPoint;
    }

    private FloatPoint() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1001\u0000\u0002\u1001\u0001", new Object[]{"b", "c", "d"});
            }
            case 3:
                return new FloatPoint(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    // The argument is ignored.
    public FloatPoint(int i) {
    }
}
