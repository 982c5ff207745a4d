package unnamed;

public final class EmptyMessage44 extends LiteMessage implements LiteMessageView {
    public static final EmptyMessage44 DEFAULT_INSTANCE;

    static {
        EmptyMessage44 emptyMessage = new EmptyMessage44(0);
        DEFAULT_INSTANCE = emptyMessage;
        LiteMessage.registerDefaultInstance(EmptyMessage44.class, DEFAULT_INSTANCE);
    }

    private EmptyMessage44() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 2:
                return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
            case 3:
                return new EmptyMessage44(0);
            case 4:
                return new LiteMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Class clazz = EmptyMessage44.class;
                Class class2 = clazz;
                return LiteMessage.getParserForClass(class2);
            default:
                return null;
        }
    }

    public EmptyMessage44(int i) {
    }
}
