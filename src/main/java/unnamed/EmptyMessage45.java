package unnamed;

public final class EmptyMessage45 extends LiteMessage implements LiteMessageView {
    public static final EmptyMessage45 DEFAULT_INSTANCE = new EmptyMessage45(0);

    static {
        LiteMessage.registerDefaultInstance(EmptyMessage45.class, DEFAULT_INSTANCE);
    }

    private EmptyMessage45() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object p1, Object p2) {
        int ordinal = method.ordinal();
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
            return new EmptyMessage45(0);
        }
        if (ordinal == 2) {
            return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
        }
        return null;
    }

    public EmptyMessage45(int i) {
    }
}
