package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class ContentChoiceList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ContentChoiceList defaultInstance;

    static {
        defaultInstance = new ContentChoiceList();
        GeneratedMessageLite.registerDefaultInstance(ContentChoiceList.class, defaultInstance);
    }

    private byte initialized = 2;
    public ProtobufList b;

    private ContentChoiceList() {
        b = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatch on the ordinal of the requested operation.
        switch (method.ordinal()) {
            case 0:
                return initialized;
            case 1:
                initialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(defaultInstance, "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\u0001" +
                        "\u0001\u041b", new Object[]{"b", ContentChoice.class});
            case 3:
                return new ContentChoiceList();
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
