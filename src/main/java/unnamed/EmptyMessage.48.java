package unnamed;

public final class EmptyMessage extends aior implements aipw {
    public static final EmptyMessage defaultInstance;

    static {
        EmptyMessage instance;
        aior.registerDefaultInstance(EmptyMessage.class, instance = new EmptyMessage());
        defaultInstance = instance;
    }

    private EmptyMessage() {
        this.emptyIntList();
    }

    @Override
    protected final Object dynamicMethod(final aioq method, final Object arg1, final Object arg2) {
        Object object;
        switch (method.ordinal()) {
            case 1: {
                return null;
            }
            case 2: {
                object = EmptyMessage.newMessageInfo(defaultInstance, "\u0004\0", null);
                return object;
            }
            case 3: {
                return new EmptyMessage();
            }
            case 4: {
                return new aioj(defaultInstance);
            }
            case 5: {
                return defaultInstance;
            }
            case 6: {
                return aior.getParserForClass(EmptyMessage.class);
            }
        }
        return null;
    }
}
