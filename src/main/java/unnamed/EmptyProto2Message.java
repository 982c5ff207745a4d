package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyProto2Message extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyProto2Message defaultInstance = new EmptyProto2Message(0);

    static {
        GeneratedMessageLite.registerDefaultInstance(EmptyProto2Message.class, defaultInstance);
    }

    private EmptyProto2Message() {
    }

    public EmptyProto2Message(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int ordinal = methodToInvoke.ordinal();
        switch (ordinal) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(defaultInstance, "\u0001\0", null);
            case 3:
                return new EmptyProto2Message(0);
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
