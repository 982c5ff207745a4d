package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyListMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyListMessage defaultInstance = new EmptyListMessage();

    static {
        GeneratedMessageLite.registerDefaultInstance(EmptyListMessage.class, defaultInstance);
    }

    private EmptyListMessage() {
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(defaultInstance, "\u0001\0", null);
            case 3:
                return new EmptyListMessage();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
