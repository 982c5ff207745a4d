package unnamed;

public final class EmptyRecordOption extends GeneratedLiteMessage
        implements MessageLiteOrBuilder {
    private EmptyRecordOption() {
        super();
    }

    public EmptyRecordOption(int i) {
    }

    public static final EmptyRecordOption DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new EmptyRecordOption(0);
        GeneratedLiteMessage.registerDefaultInstance(
                EmptyRecordOption.class,
                DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method,
                                         Object arg0,
                                         Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\0", null);
            case 3:
                return new EmptyRecordOption(0);
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }
}
