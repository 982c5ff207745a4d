package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class ClientConfigExtension2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ClientConfigExtension2 DEFAULT_INSTANCE;
    public static final GeneratedExtension
            clientConfigExtension;

    private ClientConfigExtension2() {
    }

    public ClientConfigExtension2(final int ignored) {
    }

    @Override
    protected final Object dynamicMethod(
            final GeneratedMessageLite.MethodToInvoke methodToInvoke,
            final Object o,
            final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 3:
                return new ClientConfigExtension2(0);
            case 2:
                return newMessageInfo(ClientConfigExtension2.DEFAULT_INSTANCE, "\u0004\u0000", null);
            case 4:
                return new GeneratedMessageLite.Builder(ClientConfigExtension2.DEFAULT_INSTANCE) {};
            case 5:
                return ClientConfigExtension2.DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(ClientConfigExtension2.DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new ClientConfigExtension2(0);
        registerDefaultInstance(ClientConfigExtension2.class, ClientConfigExtension2.DEFAULT_INSTANCE);
        clientConfigExtension = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionContainer.DEFAULT_INSTANCE, ClientConfigData.DEFAULT_INSTANCE, ClientConfigData.DEFAULT_INSTANCE, null, 2, FieldType.MESSAGE, ClientConfigData.class);
    }
}
