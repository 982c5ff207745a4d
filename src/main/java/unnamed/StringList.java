package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class StringList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StringList defaultInstance;

    static {
        defaultInstance = new StringList();
        GeneratedMessageLite.registerDefaultInstance(StringList.class, defaultInstance);
    }

    public ProtobufList b;

    private StringList() {
        b = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatch on the ordinal of the requested operation.
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(defaultInstance, "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001" +
                        "\u001a", new Object[]{"b"});
            case 3:
                return new StringList();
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
