package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Transform extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Transform defaultInstance = new Transform();
    public int b;
    public double c;
    public double d;
    public double e = 1.0;
    public double f = 1.0;

    static {
        GeneratedMessageLite.registerDefaultInstance(Transform.class, defaultInstance);
    }

    private Transform() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = method.ordinal();
        Object result;
        if (ordinal != 2) {
            result = ordinal != 3
                    ? ordinal != 4 ? ordinal != 5 ? ordinal != 6 ? null : new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance) : defaultInstance
                    : new GeneratedMessageLite.Builder(defaultInstance) {} : new Transform();
        } else {
            // Field names are resolved reflectively by the message info.
            Object[] objects = {"b", "c", "d", "e", "f"};
            result = newMessageInfo(defaultInstance,
                    "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1000\0\u0002\u1000\u0001\u0003\u1000\u0002\u0004\u1000\u0003",
                    objects);
        }
        return result;
    }
}
