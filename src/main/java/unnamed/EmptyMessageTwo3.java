package unnamed;

public final class EmptyMessageTwo3 extends aior implements aipw {
    public static final EmptyMessageTwo3 DEFAULT_INSTANCE = new EmptyMessageTwo3(0);

    static {
        aior.registerDefaultInstance(EmptyMessageTwo3.class, DEFAULT_INSTANCE);
    }

    private EmptyMessageTwo3() {}

    @Override
    protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 5: return DEFAULT_INSTANCE;
            case 2: {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\0", null);
            }
            case 3: return new EmptyMessageTwo3(0);
            case 4: return new aioj(DEFAULT_INSTANCE);
            case 6: return aior.getParserForClass(EmptyMessageTwo3.class);
            default: return null;
        }
    }

    public EmptyMessageTwo3(int i) {}
}
