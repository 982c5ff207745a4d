package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ClientSettings3 extends GeneratedMessageLite
        implements
        MessageLiteOrBuilder {
    private ClientSettings3() {}

    public int b;
    public static final ClientSettings3 DEFAULT_INSTANCE;
    public boolean d;
    public String c = "";

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1007\u0001",
                        new Object[] {"b", "c", "d"});
            case 3:
                return new ClientSettings3();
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
        ClientSettings3 message = new ClientSettings3();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(ClientSettings3.class, message);
    }
}
