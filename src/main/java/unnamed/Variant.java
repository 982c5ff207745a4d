package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Variant extends
        GeneratedMessageLite implements
        MessageLiteOrBuilder {
    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke methodToInvoke, Object p0, Object p1) {
        if (methodToInvoke.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = methodToInvoke.ordinal();
        Object result;
        if (ordinal != 2) {
            result = ordinal != 3
                    ? ordinal != 4 ? ordinal != 5 ? ordinal != 6 ? null : new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE) : DEFAULT_INSTANCE
                    : new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {} : new Variant();
        } else {
            Object[] objects = new Object[] { "c", "b", };
            result = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0001\0\u0001\u0005\u0005\0"
                    + "\0\0\u0001:\0\u00025\0\u0003;\0\u00043\0\u0005=\0", objects);
        }
        return result;
    }

    public static final Variant DEFAULT_INSTANCE;

    static {
        Variant defaultInstance = new Variant();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Variant.class, defaultInstance);
    }

    public Object c;
    public int b = 0;


    private Variant() {
    }

}
