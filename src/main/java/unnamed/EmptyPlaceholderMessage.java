package unnamed;

public final class EmptyPlaceholderMessage extends BaseMessage implements MessageLiteOrBuilder {

    public static final EmptyPlaceholderMessage DEFAULT_INSTANCE = new EmptyPlaceholderMessage(0);

    private EmptyPlaceholderMessage() {}

    public EmptyPlaceholderMessage(int i) {}

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        // The requested operation is selected by its ordinal
        switch (method.ordinal()){
            case 0: return (byte) 1;
            case 3: {
                return new EmptyPlaceholderMessage(0);
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 2: {
                String info = "\u0004\0";
                return BaseMessage.newMessageInfo(DEFAULT_INSTANCE, info, null);
            }
            case 5: {
                return EmptyPlaceholderMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
        return null;
    }

    static {
        BaseMessage.registerDefaultInstance(EmptyPlaceholderMessage.class, DEFAULT_INSTANCE);
    }
}
