package unnamed;

public final class LyricsHeader extends aior implements aipw {
    public static final LyricsHeader DEFAULT_INSTANCE = new LyricsHeader();
    private int b;
    private WrappedContent c;
    private byte memoizedIsInitialized = 2;

    static {
        aior.registerDefaultInstance(LyricsHeader.class, DEFAULT_INSTANCE);
    }

    private LyricsHeader() {
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object arg1, Object arg2) {
        Object obj = null;
        switch (method.ordinal()) {
            case 3:
                return new LyricsHeader();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 2:
                Object[] objArr = new Object[]{"b", "c"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\ue528\u1ce2\ue528\u1ce2\u0001\u0000\u0000\u0001\ue528\u1ce2\u1409\u0000", objArr);
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                return null;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(LyricsHeader.class);
            default:
                return obj;
        }
    }
}
