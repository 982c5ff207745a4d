package unnamed;

public final class EmptyExtensionMessage extends BaseMessage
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
        BaseMessage.registerDefaultInstance(EmptyExtensionMessage.class, messageInstance);
        extension = BaseMessage.newSingularGeneratedExtension(CommandProto.defaultInstance, messageInstance,
                        defaultInstance,
                        null, 74232380, FieldType.MESSAGE,
                        EmptyExtensionMessage.class);
    }


    @Override
    protected final Object dynamicMethod(MethodToInvoke method,
                                         Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                Object[] objects = null;
                String info =
                        "\u0004\0";
                return BaseMessage.newMessageInfo(defaultInstance, info, objects);
            }
            case 3: {
                return new EmptyExtensionMessage(0);
            }
            case 4: {
                return new MessageBuilder(defaultInstance);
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
