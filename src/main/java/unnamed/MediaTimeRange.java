package unnamed;

public final class MediaTimeRange extends aior implements aipw {
    public static final MediaTimeRange DEFAULT_INSTANCE;
    public int b;
    public long c;
    public long d;

    private MediaTimeRange() {
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 2:
                Object[] objects = new Object[]{"b", "c", "d"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1002\u0001", objects);
            case 3:
                return new MediaTimeRange(0);
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(MediaTimeRange.class);
            default:
                break;
        }
        return null;
    }

    public MediaTimeRange(int i) {
    }

    static {
        aior.registerDefaultInstance(MediaTimeRange.class, DEFAULT_INSTANCE = new MediaTimeRange(0));
    }
}
