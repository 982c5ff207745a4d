package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ConfigDetails extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ConfigDetails DEFAULT_INSTANCE;
    private int b;
    private CommonPayload c;
    private CommonPayload d;
    private CommonPayload e;
    private CommonAttachment f;
    private CommonAttachment g;
    private byte memoizedIsInitialized = 2;

    private ConfigDetails() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\0\u0001\u0001\n\u0005\0\0\u0005\u0001\u1409\0\u0003\u1409\u0002\u0005\u1409\u0004\t\u1409\b\n\u1409\t", new Object[]{"b", "c", "d", "e", "f", "g"});
            case 3:
                return new ConfigDetails();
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
        final ConfigDetails configDetails = new ConfigDetails();
        DEFAULT_INSTANCE = configDetails;
        GeneratedMessageLite.registerDefaultInstance(ConfigDetails.class, configDetails);
    }
}
