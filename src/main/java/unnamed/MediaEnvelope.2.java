package unnamed;

public final class MediaEnvelope extends aior implements aipw {
    public static final MediaEnvelope DEFAULT_INSTANCE;
    public int b;
    public MediaItem c;
    private byte memoizedIsInitialized = 2;

    private MediaEnvelope() { }

    @Override
    protected final Object dynamicMethod(aioq method, Object arg, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 1:
                memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                return null;
            case 2:
                // the field names are resolved by name from this schema
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\uf27a\u400d\uf27a\u400d\u0001\0\0\u0001\uf27a\u400d\u1409\0", new Object[]{"b", "c"});
            case 3:
                return new MediaEnvelope();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(MediaEnvelope.class);
            default:
                return null;
        }
    }

    static {
        final MediaEnvelope mediaEnvelope = new MediaEnvelope();
        DEFAULT_INSTANCE = mediaEnvelope;
        aior.registerDefaultInstance(MediaEnvelope.class, mediaEnvelope);
    }
}
