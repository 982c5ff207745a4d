package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class EmptyExtensionMessage extends GeneratedMessageLite
        implements MessageLiteOrBuilder {

    private EmptyExtensionMessage() {
    }

    public EmptyExtensionMessage(int i) {
    }

    public static final ExtensionField extension;

    public static final EmptyExtensionMessage defaultInstance;

    static {
        EmptyExtensionMessage messageInstance = new EmptyExtensionMessage(0);
        defaultInstance = messageInstance;
        GeneratedMessageLite.registerDefaultInstance(EmptyExtensionMessage.class, messageInstance);
        extension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, messageInstance,
                        defaultInstance,
                        null, 74232380, FieldType.MESSAGE,
                        EmptyExtensionMessage.class);
    }


    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method,
                                         Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                Object[] objects = null;
                String info =
                        "\u0004\0";
                return GeneratedMessageLite.newMessageInfo(defaultInstance, info, objects);
            }
            case 3: {
                return new EmptyExtensionMessage(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            }
            case 5: {
                return defaultInstance;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            }
            default:
                return null;
        }
    }

}
