package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NamedValueMessage3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NamedValueMessage3 DEFAULT_INSTANCE = new NamedValueMessage3();
    public int b;
    public String c;

    static {
        GeneratedMessageLite.registerDefaultInstance(NamedValueMessage3.class, DEFAULT_INSTANCE);
    }

    private NamedValueMessage3() {
        emptyIntList();
        c = "";
        emptyIntList();
        emptyIntList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object extra) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = method.ordinal();
        Object result;
        if (ordinal != 2) {
            result = ordinal != 3
                    ? ordinal != 4 ? ordinal != 5 ? ordinal != 6 ? null : new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE) : DEFAULT_INSTANCE
                    : new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {} : new NamedValueMessage3();
        } else {
            Object[] fields = {"b", "c"};
            result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u000b\u000b\u0001\0\0\0\u000b\u1008\t", fields);
        }
        return result;
    }
}
