package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMarkerMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyMarkerMessage DEFAULT_INSTANCE;

    private EmptyMarkerMessage() {
    }

    public EmptyMarkerMessage(int i) {
    }

    static {
        EmptyMarkerMessage emptyMarkerMessage = new EmptyMarkerMessage(0);
        DEFAULT_INSTANCE = emptyMarkerMessage;
        GeneratedMessageLite.registerDefaultInstance(EmptyMarkerMessage.class, emptyMarkerMessage);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = method.ordinal();
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal == 6) {
                            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            return new EmptyMarkerMessage(0);
        }
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
    }
}
