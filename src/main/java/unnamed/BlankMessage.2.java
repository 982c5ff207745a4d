package unnamed;

public final class BlankMessage extends LiteMessage implements LiteMessageOrBuilder {
    public static final BlankMessage DEFAULT_INSTANCE;

    private BlankMessage() {
    }

    public BlankMessage(int i) {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object argument, Object extra) {
        switch(method.ordinal()) {
        case 0: return (byte) 1;
        case 2: {
            return newMessageInfo(BlankMessage.DEFAULT_INSTANCE, "\u0004\u0000", null);
        }
        case 3: {
            return new BlankMessage(0);
        }
        case 4: {
            return new LiteMessageBuilder(BlankMessage.DEFAULT_INSTANCE);
        }
        case 5: {
            return BlankMessage.DEFAULT_INSTANCE;
        }
        case 6: {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        }

        return null;
    }

    static {
        DEFAULT_INSTANCE = new BlankMessage(0);
        LiteMessage.registerDefaultInstance(BlankMessage.class, DEFAULT_INSTANCE);
    }
}
