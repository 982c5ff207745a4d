package unnamed;

public final class RecordHolder extends aior implements aipw {
    public static final RecordHolder DEFAULT_INSTANCE;
    public Object c;
    public int b = 0;

    private RecordHolder() {
    }

    @Override
    protected final java.lang.Object dynamicMethod(aioq method, java.lang.Object obj, java.lang.Object obj2) {
        switch (method.ordinal()) {
            case 2:
                return aior.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0001\u0000\ufd9e\u3443\ufd9e\u3443\u0001\u0000\u0000\u0000\ufd9e\u3443<\u0000", new java.lang.Object[]{"c", "b", FlagPairRecord.class});
            case 3:
                return new RecordHolder();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(RecordHolder.class);
            default:
                return null;
        }
    }

    static {
        RecordHolder recordHolder = new RecordHolder();
        DEFAULT_INSTANCE = recordHolder;
        aior.registerDefaultInstance(RecordHolder.class, recordHolder);
    }
}
