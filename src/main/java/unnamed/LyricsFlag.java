package unnamed;

public final class LyricsFlag extends aior implements aipw {
    public static final LyricsFlag DEFAULT_INSTANCE = new LyricsFlag(0);

    static {
        aior.registerDefaultInstance(LyricsFlag.class, DEFAULT_INSTANCE);
    }

    private LyricsFlag() {
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object arg1, Object arg2) {
        Object obj = null;
        switch (method.ordinal()) {
            case 3:
                return new LyricsFlag(0);
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", (Object[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(LyricsFlag.class);
            default:
                return obj;
        }
    }

    public LyricsFlag(int i) {
    }
}
