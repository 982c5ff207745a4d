package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EventDetails2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EventDetails2 DEFAULT_INSTANCE;
    public int b;
    public CommonPayload c;
    public CommonPayload d;
    public EventExtra e;
    private byte memoizedIsInitialized = 2;

    private EventDetails2() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0005\u0003\0\0\u0003\u0001\u1409\0\u0002\u1409\u0001\u0005\u1409\u0004", new Object[]{"b", "c", "d", "e"});
            case 3:
                return new EventDetails2();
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
        final EventDetails2 eventDetails = new EventDetails2();
        DEFAULT_INSTANCE = eventDetails;
        GeneratedMessageLite.registerDefaultInstance(EventDetails2.class, eventDetails);
    }
}
