package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NoFieldsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final NoFieldsMessage defaultInstance;

    static {
        defaultInstance = new NoFieldsMessage(0);
        GeneratedMessageLite.registerDefaultInstance(NoFieldsMessage.class, defaultInstance);
    }

    private NoFieldsMessage() {
    }

    public NoFieldsMessage(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 3:
                return new NoFieldsMessage(0);
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            case 2:
                return newMessageInfo(defaultInstance, "\u0004\u0000", null);
            default:
                return null;
        }
    }
}
