package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class ShortsDraftExtensionHolder extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final ShortsDraftExtensionHolder DEFAULT_INSTANCE = new ShortsDraftExtensionHolder();
    // Extension field 1598 on ExtendableMessage carrying this message.
    public static final GeneratedExtension shortsDraftExtension;

    static {
        GeneratedMessageLite.registerDefaultInstance(ShortsDraftExtensionHolder.class, DEFAULT_INSTANCE);

        shortsDraftExtension = GeneratedMessageLite.newSingularGeneratedExtension(
                ExtensionContainer.DEFAULT_INSTANCE,
                DEFAULT_INSTANCE,
                DEFAULT_INSTANCE,
                null,
                1598,
                FieldType.MESSAGE,
                ShortsDraftExtensionHolder.class
        );
    }

    // Field names are looked up by name through the message info below.
    public ExtendableMessage c;
    private byte memoizedIsInitialized = 2;
    private int d;
    private SharedMessage e;
    private CommandProto f;

    private ShortsDraftExtensionHolder() {
    }

    @Override
    protected final Object dynamicMethod(
            final GeneratedMessageLite.MethodToInvoke method,
            final Object arg0,
            final Object arg1
    ) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\u0003\u0001\u1409" +
                                "\0\u0002\u1409\u0001\u0003\u1409\u0002",
                        new Object[]{"d", "e", "c", "f"}
                );
            case 3:
                return new ShortsDraftExtensionHolder();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

}
