package unnamed;

public final class RangeSpec extends aior implements aipw {
    public static final RangeSpec DEFAULT_INSTANCE;
    // Field names are looked up through the message info string.
    public int b;
    public int c;
    public int d;

    static {
        RangeSpec rangeSpec = new RangeSpec(0);
        DEFAULT_INSTANCE = rangeSpec;
        aior.registerDefaultInstance(RangeSpec.class, rangeSpec);
    }

    private RangeSpec() {
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1004\0\u0002\u1004\u0001", new Object[]{"b", "c", "d"});
            case 3:
                return new RangeSpec(0);
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(RangeSpec.class);
            default:
                return null;
        }
    }

    public RangeSpec(int i) {
    }
}
