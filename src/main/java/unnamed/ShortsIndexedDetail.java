package unnamed;

public final class ShortsIndexedDetail extends aior
        implements aipw {
    public static final ShortsIndexedDetail DEFAULT_INSTANCE;
    public int b;
    public ShortsDetail c;
    public int d;

    static {
        ShortsIndexedDetail defaultInstance = new ShortsIndexedDetail(0);
        DEFAULT_INSTANCE = defaultInstance;
        aior.registerDefaultInstance(ShortsIndexedDetail.class, defaultInstance);
    }

    private ShortsIndexedDetail() {}

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke.ordinal()) {
            case 2: {
                String info = "\u0004\u0002\0\u0001\u0001\u0003\u0002\0\0\0\u0001\u1009\0\u0003\u180C\u0002";
                Object[] objects = new Object[] { "b", "c", "d", RangeCheck2.rangeCheck2 };
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new ShortsIndexedDetail(0);
            }
            case 4: {
                return new aioj(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return aior.getParserForClass(ShortsIndexedDetail.class);
            }
            default:
                return null;
        }
    }

    public ShortsIndexedDetail(int i) {}
}
