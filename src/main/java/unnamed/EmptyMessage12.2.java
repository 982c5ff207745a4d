package unnamed;

public final class EmptyMessage12 extends LiteMessage implements LiteMessageView {
    public static final EmptyMessage12 DEFAULT_INSTANCE = new EmptyMessage12(0);

    static {
        LiteMessage.registerDefaultInstance(EmptyMessage12.class, DEFAULT_INSTANCE);
    }

    private EmptyMessage12() {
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
            return new EmptyMessage12(0);
        }
        if (ordinal == 2) {
            return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
        }
        return null;
    }

    public EmptyMessage12(int i) {
    }
}
