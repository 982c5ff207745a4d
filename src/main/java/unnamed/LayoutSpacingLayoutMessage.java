package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LayoutSpacingLayoutMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LayoutSpacingLayoutMessage DEFAULT_INSTANCE = new LayoutSpacingLayoutMessage(0);
    public int b;
    public float c;
    public float d;
    public LayoutSpacing e;
    public LayoutBounds f;
    public int g;
    public int h;
    public boolean i;
    public StyleSpec j;
    public boolean k;
    public OptionsMessage l;
    public int m;

    static {
        GeneratedMessageLite.registerDefaultInstance(LayoutSpacingLayoutMessage.class, DEFAULT_INSTANCE);
    }

    private LayoutSpacingLayoutMessage() {}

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
                    : new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {} : new LayoutSpacingLayoutMessage(0);
        } else {
            Object[] objects = {"b", "c", "d", "e", "f", "g", EnumRangeVerifier2.VERIFIER_1, "h",
                    CommandDefaults.layoutStyleVerifier, "i", "j", "k", "l", "m", CommandDefaults.layoutModeVerifier};
            result = newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\u000b\0\u0001\u0001\u000b\u000b\0\0\0\u0001\u1001\0\u0002\u1001\u0001\u0003\u1009\u0002\u0004\u1009\u0003\u0005\u180c\u0004\u0006\u180c\u0005\u0007\u1007\u0006\b\u1009\u0007\t\u1007\b\n\u1009\t\u000b\u180c\n",
                    objects);
        }
        return result;
    }

    public LayoutSpacingLayoutMessage(int i) {}
}
