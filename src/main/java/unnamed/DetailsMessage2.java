package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DetailsMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DetailsMessage2 DEFAULT_INSTANCE = new DetailsMessage2();
    public int b;
    public boolean g;
    public String c = "";
    public String d = "";
    public String e = "";
    public String f = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(DetailsMessage2.class, DEFAULT_INSTANCE);
    }

    private DetailsMessage2() {}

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
                    : new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {} : new DetailsMessage2();
        } else {
            Object[] objects = {"b", "c", "d", "e", "f", "g"};
            result = newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1007\u0004",
                    objects);
        }
        return result;
    }
}
