package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OneOfEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final OneOfEvent defaultInstance;
    public long c;
    public EventPayload d;
    private int e;
    private Object f;
    public int b = 0;

    static {
        OneOfEvent oneOfEvent = new OneOfEvent();
        defaultInstance = oneOfEvent;
        GeneratedMessageLite.registerDefaultInstance(OneOfEvent.class, oneOfEvent);
    }

    private OneOfEvent() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objArr = {"f", "b", "e", "c", "d", EmptyPlaceholder.class, EmptyAck3.class, Proto2EmptyMarker.class};
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0001\u0005\u0001\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1003\u0000\u0002\u1009\u0001\u0003<\u0000\u0004<\u0000\u0005<\u0000", objArr);
            case 3:
                return new OneOfEvent();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
