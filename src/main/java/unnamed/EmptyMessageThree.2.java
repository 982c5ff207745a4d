package unnamed;

public final class EmptyMessageThree extends aior implements aipw {
    public static final EmptyMessageThree DEFAULT_INSTANCE = new EmptyMessageThree(0);

    static {
        aior.registerDefaultInstance(EmptyMessageThree.class, DEFAULT_INSTANCE);
    }

    private EmptyMessageThree() {}

    @Override
    protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 5: return DEFAULT_INSTANCE;
            case 2: {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\0", null);
            }
            case 3: return new EmptyMessageThree(0);
            case 4: return new aioj(DEFAULT_INSTANCE);
            case 6: return aior.getParserForClass(EmptyMessageThree.class);
            default: return null;
        }
    }

    public EmptyMessageThree(int i) {}
}
