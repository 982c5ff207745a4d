package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class ProtoExtensionMessage extends GeneratedMessageLite
        implements MessageLiteOrBuilder {

    public static final ProtoExtensionMessage defaultInstance;

    static {
        defaultInstance = new ProtoExtensionMessage();
        GeneratedMessageLite.registerDefaultInstance(ProtoExtensionMessage.class, defaultInstance);
    }

    public static final GeneratedMessageLite.GeneratedExtension messageExtension;

    static {
        messageExtension = GeneratedMessageLite.newSingularGeneratedExtension(
                ExtensionHostMessage.DEFAULT_INSTANCE,
                defaultInstance,
                ProtoExtensionMessage.defaultInstance,
                null,
                354135686,
                WireFormat.FieldType.MESSAGE,
                ProtoExtensionMessage.class
        );
    }

    private ProtoExtensionMessage() {
        this.c = 0;
        this.e = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Object result = null;

        switch (method.ordinal()) {
            case 0: // GET_MEMOIZED_IS_INITIALIZED
                result = memoizedIsInitialized;
                break;

            case 1: // SET_MEMOIZED_IS_INITIALIZED
                this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);

                break;

            case 2: // BUILD_MESSAGE_INFO
                Object[] objects = {
                        "d",
                        "c",
                        "f",
                        ExtensionPayloadMessage.class,
                        "e"
                };

                result = GeneratedMessageLite.newMessageInfo(defaultInstance,
                        "\u0004\u0003\u0001\u0001\u0001\u0003\u0003\0\0\u0001\u0001\u043c\0\u0002\u1008\0\u0003;\0",
                        objects);
                break;

            case 3: // NEW_MUTABLE_INSTANCE
                result = new ProtoExtensionMessage();
                break;

            case 4: // NEW_BUILDER
                result = new GeneratedMessageLite.Builder(defaultInstance) {};
                break;

            case 5: // GET_DEFAULT_INSTANCE
                result = ProtoExtensionMessage.defaultInstance;
                break;

            case 6: // GET_PARSER
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                break;

        }

        return result;
    }

    public Object d;
    private int f;
    public int c;
    private byte memoizedIsInitialized = 2;
    public String e;
}
