package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NameValueMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NameValueMessage DEFAULT_INSTANCE = new NameValueMessage();
    public int b;
    public String c = "";
    public String d = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(NameValueMessage.class, DEFAULT_INSTANCE);
    }

    private NameValueMessage() {}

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
                    : new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {} : new NameValueMessage();
        } else {
            Object[] objects = {"b", "c", "d"};
            result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1008\0\u0002\u1008\u0001", objects);
        }
        return result;
    }
}
