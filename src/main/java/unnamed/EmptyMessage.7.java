package unnamed;

public final class EmptyMessage extends BaseMessage implements MessageView {
    public static final EmptyMessage DEFAULT_INSTANCE;

    private EmptyMessage() {
    }

    public EmptyMessage(int i) {
    }

    @Override
    protected final Object dynamicMethod(MessageMethod method, Object input, Object extra) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            default: {
                return null;
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 3: {
                return new EmptyMessage(0);
            }
            case 2: {
                return BaseMessage.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
    }

    static {
        EmptyMessage emptyMessage;
        DEFAULT_INSTANCE = emptyMessage = new EmptyMessage(0);
        BaseMessage.registerDefaultInstance(EmptyMessage.class, emptyMessage);
    }
}
