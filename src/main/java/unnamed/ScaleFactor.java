package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ScaleFactor extends GeneratedMessageLite
        implements
        MessageLiteOrBuilder {
    private ScaleFactor() {}

    public float b;
    public static final ScaleFactor DEFAULT_INSTANCE;
    private int c;

    public ScaleFactor(int i) {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1001\u0000",
                        new Object[] {"c", "b"});
            case 3:
                return new ScaleFactor(0);
            case 4:
                return new GeneratedMessageLite.Builder(
                        DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    static {
        ScaleFactor message = new ScaleFactor(0);
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(ScaleFactor.class, message);
    }
}
