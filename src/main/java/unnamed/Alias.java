package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Alias extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Alias defaultInstance;

    static {
        defaultInstance = new Alias();
        GeneratedMessageLite.registerDefaultInstance(Alias.class, defaultInstance);
    }

    private int c;
    public String b;

    private Alias() {
        b = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatch on the ordinal of the requested operation.
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(defaultInstance, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001" +
                        "\u1008\0", new Object[]{"c", "b"});
            case 3:
                return new Alias();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
