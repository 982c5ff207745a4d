package unnamed;

public final class EmptyMessage52 extends LiteMessage implements LiteMessageView {
    public static final EmptyMessage52 DEFAULT_INSTANCE = new EmptyMessage52(0);

    static {
        LiteMessage.registerDefaultInstance(EmptyMessage52.class, DEFAULT_INSTANCE);
    }

    private EmptyMessage52() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 2:
                return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
            case 3:
                return new EmptyMessage52(0);
            case 4:
                return new LiteMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    public EmptyMessage52(int i) {
    }
}
