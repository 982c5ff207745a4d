package unnamed;

public final class IntListMessage3 extends aior implements aipw {
    public static final IntListMessage3 defaultInstance;
    public aioz b = emptyIntList();

    static {
        IntListMessage3 defaultInstance2 = new IntListMessage3();
        defaultInstance = defaultInstance2;
        aior.registerDefaultInstance(IntListMessage3.class, defaultInstance2);
    }

    private IntListMessage3() {
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 2:
                return aior.newMessageInfo(defaultInstance, "\u0004\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u082c", new Object[]{"b", RangeKinds.RANGE_20});
            case 3:
                return new IntListMessage3();
            case 4:
                return new aioj(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return aior.getParserForClass(IntListMessage3.class);
            default:
                return null;
        }
    }
}
