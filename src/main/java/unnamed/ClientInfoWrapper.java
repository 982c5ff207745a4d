package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ClientInfoWrapper extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ClientInfoWrapper DEFAULT_INSTANCE;
    public ServiceConfig c;
    public int b;
    private byte memoizedIsInitialized = 2;

    static {
        DEFAULT_INSTANCE = new ClientInfoWrapper();
        GeneratedMessageLite.registerDefaultInstance(ClientInfoWrapper.class, DEFAULT_INSTANCE);
    }

    private ClientInfoWrapper() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object extraArgument) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 1:
                memoizedIsInitialized = argument == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] fieldInfo = new Object[]{"b", "c"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\uef09\u3f30\uef09\u3f30\u0001\u0000\u0000\u0001\uef09\u3f30\u1409\u0000", fieldInfo);
            case 3:
                return new ClientInfoWrapper();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
