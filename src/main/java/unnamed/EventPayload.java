package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EventPayload extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EventPayload DEFAULT_INSTANCE;
    public Object c;
    public int b = 0;
    private byte memoizedIsInitialized = 2;

    static {
        EventPayload defaultInstance = new EventPayload();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(EventPayload.class, defaultInstance);
    }

    private EventPayload() {
    }

    @Override // unnamed.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = (arg != null ? 1 : (byte) 0);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0001\u0000\ue528\u1ce2\ueb11\u1f11\u0002\u0000\u0000\u0002\ue528\u1ce2\u043c\u0000\ueb11\u1f11\u043c\u0000", new Object[]{"c", "b", Region2.class, LargeRendererRequest.class});
            case 3:
                return new EventPayload();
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
