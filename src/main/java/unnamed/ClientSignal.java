package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

// Generated message: ClientSignal
public final class ClientSignal extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private ClientSignal() {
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
            Object[] objects = new Object[]{"b", "c", EventType.signalVerifier, "f", "g", EnumVerifiers.signalVerifier, "d", EventType.verifier, "e"};
            result = GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0001\u0005\0\u0001\u0002\b\u0005\0\u0000\u0000\u0002\u180c\u0000\u0003\u1009\u0003\u0005\u180c\u0005\u0006\u180c\u0001\b\u1004\u0002", objects);
            return result;
        }
        case 3:
            result = new ClientSignal();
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

    public static final ClientSignal defaultInstance = new ClientSignal();

    static {
        GeneratedMessageLite.registerDefaultInstance(ClientSignal.class, defaultInstance);
    }

    public int b;
    public ChannelMessage f;
    public int c;
    public int e = 1;
    public int d;
    public int g;
}
