package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

// Generated message: EventRecord3
public final class EventRecord3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private EventRecord3() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Object result;
        switch (method.ordinal()) {
        case 0:
            result = (byte) 1;
            return result;
        case 1:
            result = null;
            return result;
        case 2: {
            Object[] objects = new Object[]{"d", "c", "b", "e", EventType.verifier, "f", EventType.recordVerifier, NoopMessage.class, RecordRef.class, "g"};
            result = GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0001\u0005\u0001\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u180c\u0001\u0003<\u0000\u0004<\u0000\u0005\u1007\u0002", objects);
            return result;
        }
        case 3:
            result = new EventRecord3();
            return result;
        case 4:
            result = new GeneratedMessageLite.Builder(defaultInstance) {};
            return result;
        case 5:
            result = defaultInstance;
            return result;
        case 6:
            result = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            return result;
        default:
            result = null;
            return result;
        }
    }

    public static final EventRecord3 defaultInstance = new EventRecord3();

    static {
        GeneratedMessageLite.registerDefaultInstance(EventRecord3.class, defaultInstance);
    }

    public int b;
    public int c = 0;
    public Object d;
    public int e;
    public int f;
    public boolean g;
}
