package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StatusReport4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StatusReport4 DEFAULT_INSTANCE;
    public int b;
    public CommonPayload c;
    public NestedHolderMessage d;
    private byte memoizedIsInitialized = 2;

    private StatusReport4() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\u0002\u0001\u1409\0\u0002\u1409\u0001", new Object[]{"b", "c", "d"});
            case 3:
                return new StatusReport4();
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
        final StatusReport4 statusReport4 = new StatusReport4();
        DEFAULT_INSTANCE = statusReport4;
        GeneratedMessageLite.registerDefaultInstance(StatusReport4.class, statusReport4);
    }
}
