package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

// Generated message: LinkedMessage
public final class LinkedMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private LinkedMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Object result;
        switch (method.ordinal()) {
        case 0:
            result = this.memoizedIsInitialized;
            return result;
        case 1:
            this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
            result = null;
            return result;
        case 2: {
            Object[] objects = new Object[]{"b", "c", "d", "e"};
            result = GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0001\u0003\u0000\u0001\u0001\u0004\u0003\u0000\u0000\u0003\u0001\u1409\u0000\u0003\u1409\u0002\u0004\u1409\u0003", objects);
            return result;
        }
        case 3:
            result = new LinkedMessage();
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

    public static final LinkedMessage defaultInstance = new LinkedMessage();

    static {
        GeneratedMessageLite.registerDefaultInstance(LinkedMessage.class, defaultInstance);
    }

    private LinkedEntry c;
    private int b;
    private PayloadMessage e;
    private LinkedEntry d;
    private byte memoizedIsInitialized = (byte) 2;
}
