package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyIntListsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final EmptyIntListsMessage defaultInstance;

    static {
        defaultInstance = new EmptyIntListsMessage();
        GeneratedMessageLite.registerDefaultInstance(EmptyIntListsMessage.class, defaultInstance);
    }

    private EmptyIntListsMessage() {
        emptyIntList();
        emptyIntList();
        emptyIntList();
        emptyIntList();
        emptyIntList();
        emptyIntList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 3:
                return new EmptyIntListsMessage();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            case 2:
                return newMessageInfo(defaultInstance, "\u0001\u0000", null);
            default:
                return null;
        }
    }
}
