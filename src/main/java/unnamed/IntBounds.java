package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IntBounds extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final IntBounds defaultInstance = new IntBounds(0);
    public int b;
    public int c;

    static {
        GeneratedMessageLite.registerDefaultInstance(IntBounds.class, defaultInstance);
    }

    private IntBounds() {}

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
                    : new GeneratedMessageLite.Builder(defaultInstance) {} : new IntBounds(0);
        } else {
            // Field names are resolved reflectively by the message info.
            Object[] objects = {"b", "c", EnumVerifiers.BOUNDS_VERIFIER};
            result = newMessageInfo(defaultInstance, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u180c\0", objects);
        }
        return result;
    }

    public IntBounds(int ignored) {}
}
