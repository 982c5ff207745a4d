package unnamed;

public final class EmptyMessage11 extends LiteMessage implements LiteMessageView {
    public static final EmptyMessage11 DEFAULT_INSTANCE;

    static {
        EmptyMessage11 emptyMessage = new EmptyMessage11();
        DEFAULT_INSTANCE = emptyMessage;
        LiteMessage.registerDefaultInstance(EmptyMessage11.class, DEFAULT_INSTANCE);
    }

    private EmptyMessage11() {
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int ordinal;
        ordinal = methodToInvoke.ordinal();
        switch (ordinal) {
            case 0: return (byte) 1;
            case 2:
                return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
            case 3:
                return new EmptyMessage11();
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
}
