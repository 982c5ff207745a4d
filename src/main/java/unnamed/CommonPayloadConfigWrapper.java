package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CommonPayloadConfigWrapper extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CommonPayloadConfigWrapper DEFAULT_INSTANCE;
    private int b;
    private CommonPayload c;
    private ConfigSection d;
    private byte memoizedIsInitialized = 2;

    private CommonPayloadConfigWrapper() {
        final ByteString defaultCert = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 1:
                memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                return null;
            case 2:
                // the field names are resolved by name from this schema
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0003\u0002\0\0\u0002\u0001\u1409\0\u0003\u1409\u0002", new Object[]{"b", "c", "d"});
            case 3:
                return new CommonPayloadConfigWrapper();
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

    static {
        final CommonPayloadConfigWrapper configWrapper = new CommonPayloadConfigWrapper();
        DEFAULT_INSTANCE = configWrapper;
        GeneratedMessageLite.registerDefaultInstance(CommonPayloadConfigWrapper.class, configWrapper);
    }
}
