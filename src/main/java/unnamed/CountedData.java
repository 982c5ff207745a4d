package unnamed;

public final class CountedData extends aior implements aipw {
    public static final CountedData DEFAULT_INSTANCE;
    // Field names are looked up through the message info string.
    public int b;
    public ainn c = ainn.d;

    static {
        CountedData countedData = new CountedData();
        DEFAULT_INSTANCE = countedData;
        aior.registerDefaultInstance(CountedData.class, countedData);
    }

    private CountedData() {
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u100a\0", new Object[]{"b", "c"});
            case 3:
                return new CountedData();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(CountedData.class);
            default:
                return null;
        }
    }
}
