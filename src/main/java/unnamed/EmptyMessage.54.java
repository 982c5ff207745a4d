package unnamed;

public final class EmptyMessage extends aior implements aipw {
    private EmptyMessage() {
        ainn emptyBytes = ainn.d;
    }

    public static final EmptyMessage DEFAULT_INSTANCE;

    static {
        EmptyMessage instance = new EmptyMessage();
        DEFAULT_INSTANCE = instance;
        aior.registerDefaultInstance(EmptyMessage.class, instance);
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
            case 3:
                return new EmptyMessage();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(EmptyMessage.class);
            default:
                return null;
        }
    }
}
