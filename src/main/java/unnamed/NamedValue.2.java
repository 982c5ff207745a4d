package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NamedValue extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NamedValue DEFAULT_INSTANCE;
    public int b;
    public String c;

    private NamedValue() {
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
                return NamedValue.newMessageInfo(NamedValue.DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", new Object[] { "b", "c" });
            }
            case 3: {
                return new NamedValue();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(NamedValue.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return NamedValue.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(NamedValue.class, DEFAULT_INSTANCE = new NamedValue());
    }
}
