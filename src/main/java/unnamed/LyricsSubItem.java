package unnamed;

public final class LyricsSubItem extends aior implements aipw {
    public static final LyricsSubItem DEFAULT_INSTANCE = new LyricsSubItem();
    public String b = "";
    private int c;

    static {
        aior.registerDefaultInstance(LyricsSubItem.class, DEFAULT_INSTANCE);
    }

    private LyricsSubItem() {
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object arg1, Object arg2) {
        Object obj = null;
        switch (method.ordinal()) {
            case 3:
                return new LyricsSubItem();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 2:
                Object[] objArr = new Object[]{"c", "b"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", objArr);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(LyricsSubItem.class);
            default:
                return obj;
        }
    }
}
