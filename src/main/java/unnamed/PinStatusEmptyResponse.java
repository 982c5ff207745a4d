package unnamed;

public final class PinStatusEmptyResponse extends aior implements aipw {
    public static final PinStatusEmptyResponse DEFAULT_INSTANCE;

    static {
        final PinStatusEmptyResponse defaultInstance = new PinStatusEmptyResponse(0);
        DEFAULT_INSTANCE = defaultInstance;
        aior.registerDefaultInstance(PinStatusEmptyResponse.class, defaultInstance);
    }

    private PinStatusEmptyResponse() {}

    public PinStatusEmptyResponse(final int ignored) {}

    @Override
    protected final Object dynamicMethod(final aioq method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 2: {
                return newMessageInfo(PinStatusEmptyResponse.DEFAULT_INSTANCE, "\u0004\u0000", null);
            }
            case 3: {
                return new PinStatusEmptyResponse(0);
            }
            case 4: {
                return new aioj(PinStatusEmptyResponse.DEFAULT_INSTANCE);
            }
            case 5: {
                return PinStatusEmptyResponse.DEFAULT_INSTANCE;
            }
            case 6: {
                return aior.getParserForClass(PinStatusEmptyResponse.class);
            }
            default: {
                return null;
            }
        }
    }
}
