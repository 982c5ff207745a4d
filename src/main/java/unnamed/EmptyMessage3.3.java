package unnamed;

public final class EmptyMessage3 extends LiteMessage implements LiteMessageView {
    public static final EmptyMessage3 DEFAULT_INSTANCE = new EmptyMessage3(0);

    static {
        LiteMessage.registerDefaultInstance(EmptyMessage3.class, DEFAULT_INSTANCE);
    }

    private EmptyMessage3() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        if (methodToInvoke.ordinal() == 0) {
            return (byte) 1;
        }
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
            return new EmptyMessage3(0);
        }
        if (ordinal == 2) {
            return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
        }
        return null;
    }

    public EmptyMessage3(int i) {
    }
}
