package unnamed;

public final class PlaceholderMessage extends BaseMessage implements MessageLiteOrBuilder {

    public static final PlaceholderMessage DEFAULT_INSTANCE = new PlaceholderMessage(0);

    private PlaceholderMessage() {}

    public PlaceholderMessage(int i) {}

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        // The requested operation is selected by its ordinal
        switch (method.ordinal()){
            case 0: return (byte) 1;
            case 3: {
                return new PlaceholderMessage(0);
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 2: {
                String info = "\u0004\0";
                return BaseMessage.newMessageInfo(DEFAULT_INSTANCE, info, null);
            }
            case 5: {
                return PlaceholderMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
        return null;
    }

    static {
        BaseMessage.registerDefaultInstance(PlaceholderMessage.class, DEFAULT_INSTANCE);
    }
}
