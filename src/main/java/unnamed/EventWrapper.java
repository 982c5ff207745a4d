package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EventWrapper extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int b;
    public int c = 0;
    public Object d;
    public DetailInfo e;

    private EventWrapper() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\b\u0001\u0001\u0001\t\b\0\0\0\u0001\u1009\0\u0002<\0\u0003<\0\u0004<\0\u0005<\0\u0007<\0\b<\0\t<\0", new Object[]{"d", "c", "b", "e", EventPayload.class, EventDetails.class, Record.class, SessionBundle.class, EmptyRequest.class, TimedEntry.class, CounterInfo.class});
            case 3:
                return new EventWrapper();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    public static final EventWrapper DEFAULT_INSTANCE = new EventWrapper();

    static {
        registerDefaultInstance(EventWrapper.class, DEFAULT_INSTANCE);
    }
}
