package unnamed;

public final class RecordMessage extends aior implements aipw {
    private RecordMessage() {
    }

    public static final RecordMessage DEFAULT_INSTANCE;

    static {
        RecordMessage instance = new RecordMessage();
        DEFAULT_INSTANCE = instance;
        aior.registerDefaultInstance(RecordMessage.class, instance);
    }

    private byte memoizedIsInitialized = 2;
    public TextRecordMessage c;
    public IntSettingsMessage d;
    public int b;

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001ဉ\u0000\u0002ဉ\u0001", new Object[]{"b", "c", "d"});
            case 3:
                return new RecordMessage();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(RecordMessage.class);
            default:
                return null;
        }
    }
}
