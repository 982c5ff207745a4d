package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

// Generated message: StateChangeDetails
public final class StateChangeDetails extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private StateChangeDetails() {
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
            Object[] objects = new Object[]{"b", "c", EventType.stateChangeVerifier};
            result = GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u180c\u0000", objects);
            return result;
        }
        case 3:
            result = new StateChangeDetails(0);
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

    public static final StateChangeDetails defaultInstance = new StateChangeDetails(0);

    static {
        GeneratedMessageLite.registerDefaultInstance(StateChangeDetails.class, defaultInstance);
    }

    public int b;
    public int c;

    public StateChangeDetails(int i) {
    }
}
