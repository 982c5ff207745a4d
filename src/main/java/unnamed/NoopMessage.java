package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NoopMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NoopMessage DEFAULT_INSTANCE;

    private NoopMessage() {
    }

    public NoopMessage(int i) {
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
                return new NoopMessage();
            }
            case 2:
        }
        return NoopMessage.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
    }

    static {
        NoopMessage noopMessage = new NoopMessage();
        DEFAULT_INSTANCE = noopMessage;
        GeneratedMessageLite.registerDefaultInstance(NoopMessage.class, noopMessage);
    }
}
