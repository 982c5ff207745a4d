package unnamed;

public final class EmptyMessage47 extends LiteMessage implements LiteMessageView {
    public static final EmptyMessage47 DEFAULT_INSTANCE = new EmptyMessage47(0);

    static {
        LiteMessage.registerDefaultInstance(EmptyMessage47.class, DEFAULT_INSTANCE);
    }

    private EmptyMessage47() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 6) {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal == 4) {
            return new LiteMessageBuilder(DEFAULT_INSTANCE);
        }
        if (ordinal == 3) {
            return new EmptyMessage47(0);
        }
        if (ordinal == 2) {
            return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
        }
        return null;
    }

    public EmptyMessage47(int i) {
    }
}
