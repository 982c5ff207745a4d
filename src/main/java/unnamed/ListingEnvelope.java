package unnamed;

public final class ListingEnvelope extends aior implements aipw {
    public static final ListingEnvelope DEFAULT_INSTANCE;
    public ListingWrapper c;
    public int b;
    private byte memoizedIsInitialized = 2;

    private ListingEnvelope() { }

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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\ue4f7\u2c3b\ue4f7\u2c3b\u0001\0\0\u0001\ue4f7\u2c3b\u1409\0", new Object[]{"b", "c"});
            case 3:
                return new ListingEnvelope();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(ListingEnvelope.class);
            default:
                return null;
        }
    }

    static {
        final ListingEnvelope listingEnvelope = new ListingEnvelope();
        DEFAULT_INSTANCE = listingEnvelope;
        aior.registerDefaultInstance(ListingEnvelope.class, listingEnvelope);
    }
}
