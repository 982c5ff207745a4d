package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EventWrapper2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EventWrapper2 DEFAULT_INSTANCE;
    public Object c;
    public int b;
    private byte memoizedIsInitialized = 2;

    private EventWrapper2() {
        this.b = 0;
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0001\0\ue4d5\u2c3b\uec92\u3fc5\u0002\0\0\u0002\ue4d5\u2c3b\u043c\0\uec92\u3fc5\u043c\0", new Object[]{"c", "b", StatusReport4.class, EventDetails.class});
            case 3:
                return new EventWrapper2();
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
        final EventWrapper2 eventWrapper2 = new EventWrapper2();
        DEFAULT_INSTANCE = eventWrapper2;
        GeneratedMessageLite.registerDefaultInstance(EventWrapper2.class, eventWrapper2);
    }
}
