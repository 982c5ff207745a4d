package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class ClientExtensionProto extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
    public static final ClientExtensionProto DEFAULT_INSTANCE;
    public int b;
    public ModeWrapper c;
    public int d;
    public DetailsProto e;
    private byte memoizedIsInitialized = 2;

    private ClientExtensionProto() {
    }

    static {
        ClientExtensionProto defaultInstance = new ClientExtensionProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ClientExtensionProto.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1009\0\u0002\u180c\u0001\u0003\u1009\u0002", new Object[]{"b", "c", "d", EnumVerifiers.stateVerifier, "e"});
            case 3:
                return new ClientExtensionProto();
            case 4:
                return new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
