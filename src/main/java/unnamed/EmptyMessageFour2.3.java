package unnamed;

public final class EmptyMessageFour2 extends aior implements aipw {
    public static final EmptyMessageFour2 DEFAULT_INSTANCE = new EmptyMessageFour2(0);

    static {
        aior.registerDefaultInstance(EmptyMessageFour2.class, DEFAULT_INSTANCE);
    }

    private EmptyMessageFour2() {}

    @Override
    protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 5: return DEFAULT_INSTANCE;
            case 2: {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\0", null);
            }
            case 3: return new EmptyMessageFour2(0);
            case 4: return new aioj(DEFAULT_INSTANCE);
            case 6: return aior.getParserForClass(EmptyMessageFour2.class);
            default: return null;
        }
    }

    public EmptyMessageFour2(int i) {}
}
