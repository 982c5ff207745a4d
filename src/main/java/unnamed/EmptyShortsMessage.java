package unnamed;

public final class EmptyShortsMessage extends aior
        implements aipw {
    public static final EmptyShortsMessage DEFAULT_INSTANCE;

    static {
        EmptyShortsMessage defaultInstance = new EmptyShortsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        aior.registerDefaultInstance(EmptyShortsMessage.class, defaultInstance);
    }

    private EmptyShortsMessage() {
        ainn emptyBytes = ainn.d;
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke.ordinal()) {
            case 2:
                String info = "\u0004\0";
                Object[] objects = null;
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new EmptyShortsMessage();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(EmptyShortsMessage.class);
        }
        return null;
    }
}
