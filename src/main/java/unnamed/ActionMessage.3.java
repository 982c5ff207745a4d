package unnamed;

public final class ActionMessage extends aior implements aipw {
    public static final ActionMessage DEFAULT_INSTANCE = new ActionMessage();
    private int c;
    public ainn b = ainn.d;

    static {
        aior.registerDefaultInstance(ActionMessage.class, DEFAULT_INSTANCE);
    }

    private ActionMessage() {
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 2:
                Object[] objArr = {"c", "b"};
                return aior.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u100a\0", objArr);
            case 3:
                return new ActionMessage();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(ActionMessage.class);
            default:
                return null;
        }
    }
}
