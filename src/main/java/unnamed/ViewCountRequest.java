package unnamed;

public final class ViewCountRequest extends aior implements aipw {
    public static final ViewCountRequest DEFAULT_INSTANCE;
    public int b;
    public ArtworkThumbnail c;
    private byte memoizedIsInitialized = 2;

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return aior.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\u0001\u0001\u1409\0", new Object[]{"b", "c"});
            case 3:
                return new ViewCountRequest();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(ViewCountRequest.class);
            default:
                return null;
        }
    }

    static {
        ViewCountRequest viewCountRequest = new ViewCountRequest();
        DEFAULT_INSTANCE = viewCountRequest;
        aior.registerDefaultInstance(ViewCountRequest.class, viewCountRequest);
    }

    private ViewCountRequest() {
        ainn defaultCert = ainn.d;
    }
}
