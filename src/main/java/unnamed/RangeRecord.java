package unnamed;

public final class RangeRecord extends aior implements aipw {
    public static final RangeRecord DEFAULT_INSTANCE;
    static {
        RangeRecord defaultInstance = new RangeRecord();
        DEFAULT_INSTANCE = defaultInstance;
        aior.registerDefaultInstance(RangeRecord.class, defaultInstance);
    }

    public int b;
    public int c;
    public int d;
    public String e;

    private RangeRecord() {
        this.e = "";
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 2:
                var fields = new Object[]{"b", "c", "d", "e"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1004\0\u0002\u1004\u0001\u0003\u1008\u0002", fields);
            case 3:
                return new RangeRecord();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(RangeRecord.class);
            default:
                return null;
        }
    }
}
