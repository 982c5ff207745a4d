package unnamed;

public final class EmptyBlankMessage extends LiteMessage implements LiteMessageOrBuilder {
    public static final EmptyBlankMessage DEFAULT_INSTANCE;

    private EmptyBlankMessage() {
    }

    public EmptyBlankMessage(int i) {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object argument, Object extra) {
        switch(method.ordinal()) {
        case 0: return (byte) 1;
        case 2: {
            return newMessageInfo(EmptyBlankMessage.DEFAULT_INSTANCE, "\u0004\u0000", null);
        }
        case 3: {
            return new EmptyBlankMessage(0);
        }
        case 4: {
            return new LiteMessageBuilder(EmptyBlankMessage.DEFAULT_INSTANCE);
        }
        case 5: {
            return EmptyBlankMessage.DEFAULT_INSTANCE;
        }
        case 6: {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        }

        return null;
    }

    static {
        DEFAULT_INSTANCE = new EmptyBlankMessage(0);
        LiteMessage.registerDefaultInstance(EmptyBlankMessage.class, DEFAULT_INSTANCE);
    }
}
