package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ClientInfo2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ClientInfo2 DEFAULT_INSTANCE;
    public long c;
    public long d;
    public String f;
    public int e;
    public int b;

    private ClientInfo2() {
        this.f = "";
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        Object result = null;
        // Ordinals without a case return null.
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return newMessageInfo(ClientInfo2.DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1002\u0001\u0003\u180c\u0002\u0004\u1008\u0003", new Object[] { "b", "c", "d", "e", ProtoFieldRegistry.CLIENT_INFO_ENUM_VALIDATOR, "f" });
            }
            case 3: {
                return new ClientInfo2();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ClientInfo2.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return ClientInfo2.DEFAULT_INSTANCE;
            }
            case 6: {
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                return result;
            }
        }
        return result;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ClientInfo2.class, DEFAULT_INSTANCE = new ClientInfo2());
    }
}
