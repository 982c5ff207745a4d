package unnamed;

public final class ChannelRecord extends aior implements aipw {
    private int b;
    private SubMessage c;
    private SubMessage d;
    private ChannelDetail e;
    private byte memoizedIsInitialized = 2;
    public static final ChannelRecord DEFAULT_INSTANCE;

    private ChannelRecord() {
        // Reads the shared default value; the result is not kept.
        ainn defaultValue = ainn.d;
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0004\u0003\0\0\u0003\u0001\u1409\u0001\u0002\u1409\u0002\u0004\u1409\u0004", new Object[]{"b", "c", "d", "e"});
            case 3:
                return new ChannelRecord();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(ChannelRecord.class);
            default:
                return null;
        }
    }

    static {
        ChannelRecord defaultInstance = new ChannelRecord();
        DEFAULT_INSTANCE = defaultInstance;
        aior.registerDefaultInstance(ChannelRecord.class, defaultInstance);
    }
}
