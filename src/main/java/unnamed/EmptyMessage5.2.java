package unnamed;

public final class EmptyMessage5 extends LiteMessage implements LiteMessageView {
    public static final EmptyMessage5 DEFAULT_INSTANCE = new EmptyMessage5(0);

    static {
        LiteMessage.registerDefaultInstance(EmptyMessage5.class, DEFAULT_INSTANCE);
    }

    private EmptyMessage5() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object p1, Object p2) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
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
            return new EmptyMessage5(0);
        }
        if (ordinal == 2) {
            return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
        }
        return null;
    }

    public EmptyMessage5(int i) {
    }
}
