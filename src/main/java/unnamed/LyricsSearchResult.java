package unnamed;

public final class LyricsSearchResult extends aior implements aipw {
    public static final LyricsSearchResult DEFAULT_INSTANCE = new LyricsSearchResult();
    public aipi b = emptyProtobufList();
    public aipi c = emptyProtobufList();
    public int d;
    public ainn e = ainn.d;
    private int f;
    private byte memoizedIsInitialized = 2;

    static {
        aior.registerDefaultInstance(LyricsSearchResult.class, DEFAULT_INSTANCE);
    }

    private LyricsSearchResult() {
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object arg1, Object arg2) {
        Object obj = null;
        switch (method.ordinal()) {
            case 3:
                return new LyricsSearchResult();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 2:
                Object[] objArr = new Object[]{"f", "b", LyricsItemGroup.class, "c", LyricsResponseItem.class, "e", "d", EnumVerifiers.rangeCheck15};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0006\u0004\u0000\u0002\u0002\u0001\u041b\u0002\u041b\u0004\u100a\u0002\u0006\u180c\u0000", objArr);
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                return null;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(LyricsSearchResult.class);
            default:
                return obj;
        }
    }
}
