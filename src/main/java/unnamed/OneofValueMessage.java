package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OneofValueMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final OneofValueMessage DEFAULT_INSTANCE = new OneofValueMessage();
    public Object c;
    public int b = 0;

    static {
        GeneratedMessageLite.registerDefaultInstance(OneofValueMessage.class, DEFAULT_INSTANCE);
    }

    private OneofValueMessage() {}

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
                    : new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {} : new OneofValueMessage();
        } else {
            Object[] objects = {"c", "b"};
            result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0001\0\u0001\u0004\u0004\0\0\0\u00017\0\u00027\0\u00037\0\u00047\0",
                    objects);
        }
        return result;
    }
}
