package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EventEnvelope extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EventEnvelope DEFAULT_INSTANCE;
    public int b;
    public Object d;
    public int e;
    public int f;
    public int c = 0;

    private EventEnvelope() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            default: {
                return null;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 3: {
                return new EventEnvelope();
            }
            case 2:
        }
        // The protobuf runtime resolves these names reflectively as fields of this class; "d" holds the oneof value and "c" its case.
        Object[] objects = new Object[]{"d", "c", "b", "e", EventVerifiers.EVENT_TYPE_VERIFIER, SyncRequest.class, ConfigNotice.class, ResumeNotice.class, ShutdownNotice.class, PauseNotice.class, TaskEvent.class, CounterSet.class, "f", EventVerifiers.EVENT_SOURCE_VERIFIER, StatusReport.class, DefaultResetRequest.class, ErrorEventMessage.class, DeviceEvent.class, UpdateEvent.class, AckEvent.class};
        return EventEnvelope.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u000f\u0001\u0001\u0001\u000f\u000f\u0000\u0000\u0000\u0001\u180c\u0000\u0002<\u0000\u0003<\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000\u0007<\u0000\b<\u0000\t\u180c\u0001\n<\u0000\u000b<\u0000\f<\u0000\r<\u0000\u000e<\u0000\u000f<\u0000", objects);
    }

    static {
        EventEnvelope eventEnvelope = new EventEnvelope();
        DEFAULT_INSTANCE = eventEnvelope;
        GeneratedMessageLite.registerDefaultInstance(EventEnvelope.class, eventEnvelope);
    }
}
