package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StyleSpecOptionsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StyleSpecOptionsMessage DEFAULT_INSTANCE = new StyleSpecOptionsMessage(0);
    public int b;
    public boolean c;
    public int d;
    public int e;
    public StyleSpec f;

    static {
        GeneratedMessageLite.registerDefaultInstance(StyleSpecOptionsMessage.class, DEFAULT_INSTANCE);
    }

    private StyleSpecOptionsMessage() {}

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
                    : new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {} : new StyleSpecOptionsMessage(0);
        } else {
            Object[] objects = {"b", "c", "d", EnumRangeVerifier2.VERIFIER_2, "e", EnumRangeVerifier2.VERIFIER_0, "f"};
            result = newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1007\0\u0002\u180c\u0001\u0003\u180c\u0002\u0004\u1009\u0003",
                    objects);
        }
        return result;
    }

    public StyleSpecOptionsMessage(int i) {}
}
