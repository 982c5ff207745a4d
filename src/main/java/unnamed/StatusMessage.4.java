package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StatusMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StatusMessage DEFAULT_INSTANCE;
    public int b;
    public int c;

    private StatusMessage() {
    }

    public StatusMessage(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object extra) {
        switch(method.ordinal()) {
        case 0: return (byte) 1;
        case 2: {
            return newMessageInfo(StatusMessage.DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u180c\0", new Object[]{"b", "c", DeviceVerifiers.statusVerifier});
        }
        case 3: {
            return new StatusMessage(0);
        }
        case 4: {
            return new GeneratedMessageLite.Builder(StatusMessage.DEFAULT_INSTANCE) {};
        }
        case 5: {
            return StatusMessage.DEFAULT_INSTANCE;
        }
        case 6: {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(StatusMessage.DEFAULT_INSTANCE);
        }
        }

        return null;
    }

    static {
        DEFAULT_INSTANCE = new StatusMessage(0);
        GeneratedMessageLite.registerDefaultInstance(StatusMessage.class, StatusMessage.DEFAULT_INSTANCE);
    }
}
