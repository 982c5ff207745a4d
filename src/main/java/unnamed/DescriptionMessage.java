package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DescriptionMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DescriptionMessage DEFAULT_INSTANCE = new DescriptionMessage();
    public int b;
    public int e;
    public boolean f;
    public String c = "";
    public String d = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(DescriptionMessage.class, DEFAULT_INSTANCE);
    }

    private DescriptionMessage() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        if (methodToInvoke.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = methodToInvoke.ordinal();
        Object result;
        if (ordinal != 2) {
            result = ordinal != 3
                    ? ordinal != 4 ? ordinal != 5 ? ordinal != 6 ? null : new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE) : DEFAULT_INSTANCE
                    : new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {} : new DescriptionMessage();
        } else {
            Object[] objects = {"b", "c", "d", "e", "f"};
            result = newMessageInfo(DEFAULT_INSTANCE,
                    "\u0004\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u1004\u0002\u0004\u1007\u0003",
                    objects);
        }
        return result;
    }
}
