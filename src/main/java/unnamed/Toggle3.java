package unnamed;

public final class Toggle3 extends aior implements aipw {
    public static final Toggle3 DEFAULT_INSTANCE;
    public int b;
    public boolean c;

    private Toggle3() {
    }

    public Toggle3(int ignored) {
    }

    static {
        Toggle3 toggle3 = new Toggle3(0);
        DEFAULT_INSTANCE = toggle3;
        aior.registerDefaultInstance(Toggle3.class, toggle3);
    }

    @Override
    protected final java.lang.Object dynamicMethod(aioq method, java.lang.Object obj, java.lang.Object obj2) {
        switch (method.ordinal()) {
            case 2:
                return aior.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1007\u0000", new java.lang.Object[]{"b", "c"});
            case 3:
                return new Toggle3(0);
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(Toggle3.class);
            default:
                return null;
        }
    }
}
