package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StringNamedValue extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StringNamedValue DEFAULT_INSTANCE;
    public int b;
    public String c;

    private StringNamedValue() {
        this.c = "";
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            default: {
                return null;
            }
            case 2: {
                return StringNamedValue.newMessageInfo(StringNamedValue.DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", new Object[] { "b", "c" });
            }
            case 3: {
                return new StringNamedValue();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(StringNamedValue.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return StringNamedValue.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(StringNamedValue.class, DEFAULT_INSTANCE = new StringNamedValue());
    }
}
