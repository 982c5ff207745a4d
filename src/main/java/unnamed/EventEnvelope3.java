package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EventEnvelope3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EventEnvelope3 DEFAULT_INSTANCE;
    public Object c;
    public int b = 0;

    static {
        EventEnvelope3 defaultInstance = new EventEnvelope3();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EventEnvelope3.class, defaultInstance);
    }

    private EventEnvelope3() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"c", "b", ActionEvent.class, ZoomEvent.class, EmptyEvent.class, ChangeEvent.class, DragEvent.class, RangeEvent.class, SpanEvent.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0007\u0001\0\u0001\u0007\u0007\0\0\0\u0001<\0\u0002<\0\u0003<\0\u0004<\0\u0005<\0\u0006<\0\u0007<\0", objects);
            case 3:
                return new EventEnvelope3();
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
