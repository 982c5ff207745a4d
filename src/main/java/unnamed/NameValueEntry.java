package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NameValueEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NameValueEntry DEFAULT_INSTANCE = new NameValueEntry(0);
    public int b;
    public NameValueMessage c;

    static {
        GeneratedMessageLite.registerDefaultInstance(NameValueEntry.class, DEFAULT_INSTANCE);
    }

    private NameValueEntry() {}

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
                    : new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {} : new NameValueEntry(0);
        } else {
            Object[] objects = {"b", "c"};
            result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1009\0", objects);
        }
        return result;
    }

    public NameValueEntry(int i) {}
}
