package unnamed;

public final class EmptyMessageOne extends aior implements aipw {
    public static final EmptyMessageOne DEFAULT_INSTANCE = new EmptyMessageOne(0);

    static {
        aior.registerDefaultInstance(EmptyMessageOne.class, DEFAULT_INSTANCE);
    }

    private EmptyMessageOne() {}

    @Override
    protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 5: return DEFAULT_INSTANCE;
            case 2: {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\0", null);
            }
            case 3: return new EmptyMessageOne(0);
            case 4: return new aioj(DEFAULT_INSTANCE);
            case 6: return aior.getParserForClass(EmptyMessageOne.class);
            default: return null;
        }
    }

    public EmptyMessageOne(int i) {}
}
