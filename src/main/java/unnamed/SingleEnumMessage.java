package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SingleEnumMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SingleEnumMessage defaultInstance;

    static {
        defaultInstance = new SingleEnumMessage(0);
        GeneratedMessageLite.registerDefaultInstance(SingleEnumMessage.class, defaultInstance);
    }

    private int c;
    public int b;

    private SingleEnumMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatch on the ordinal of the requested operation.
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(defaultInstance, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u180c" +
                        "\0", new Object[]{"c", "b", FieldNumbers.singleEnumVerifier});
            case 3:
                return new SingleEnumMessage(0);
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

    public SingleEnumMessage(int i) {
    }
}
