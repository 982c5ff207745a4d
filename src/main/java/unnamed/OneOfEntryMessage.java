package unnamed;

public final class OneOfEntryMessage extends BaseMessage
        implements MessageLiteOrBuilder {

    private OneOfEntryMessage() {
    }

    public int b = 0;
    public Object c;

    public static final OneOfEntryMessage defaultInstance;

    static {
        OneOfEntryMessage messageInstance = new OneOfEntryMessage();
        defaultInstance = messageInstance;
        BaseMessage.registerDefaultInstance(OneOfEntryMessage.class, messageInstance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method,
                                         Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                Object[] objects =
                        new Object[]{
                                "c",
                                "b",
                                SentinelMarker.class,
                                PlaceholderMarker.class,
                                ReferenceMarker.class,
                        };
                String info =
                        "\u0004\u0003\u0001\0\u0001\u0003\u0003\0\0\0\u0001<\0\u0002<\0\u0003<\0";
                return BaseMessage.newMessageInfo(defaultInstance, info, objects);
            }
            case 3: {
                return new OneOfEntryMessage();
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
