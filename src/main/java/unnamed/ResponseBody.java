package unnamed;

public final class ResponseBody extends aior implements aipw {
    public static final ResponseBody DEFAULT_INSTANCE;
    private int b;
    private CommonPayload c;
    private CommonPayload d;
    private byte memoizedIsInitialized = 2;

    private ResponseBody() {
        final ainn defaultCert = ainn.d;
    }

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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0002\u0003\u0002\0\0\u0002\u0002\u1409\u0001\u0003\u1409\u0002", new Object[]{"b", "c", "d"});
            case 3:
                return new ResponseBody();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(ResponseBody.class);
            default:
                return null;
        }
    }

    static {
        final ResponseBody responseBody = new ResponseBody();
        DEFAULT_INSTANCE = responseBody;
        aior.registerDefaultInstance(ResponseBody.class, responseBody);
    }
}
