package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NamedString extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NamedString DEFAULT_INSTANCE = new NamedString();

    // Has-bits
    private int c;

    // Field 1: string
    public String b = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(NamedString.class, DEFAULT_INSTANCE);
    }

    private NamedString() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 5: return DEFAULT_INSTANCE;
            case 2: {
                Object[] params = new Object[]{ "c", "b" };
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1008\0", params);
            }
            case 3: return new NamedString();
            case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default: return null;
        }
    }
}
