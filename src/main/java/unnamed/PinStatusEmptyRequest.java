package unnamed;

public final class PinStatusEmptyRequest extends aior implements aipw {
    public static final PinStatusEmptyRequest DEFAULT_INSTANCE;

    static {
        final PinStatusEmptyRequest defaultInstance = new PinStatusEmptyRequest(0);
        DEFAULT_INSTANCE = defaultInstance;
        aior.registerDefaultInstance(PinStatusEmptyRequest.class, defaultInstance);
    }

    private PinStatusEmptyRequest() {}

    public PinStatusEmptyRequest(final int ignored) {}

    @Override
    protected final Object dynamicMethod(final aioq method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 2: {
                return newMessageInfo(PinStatusEmptyRequest.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new PinStatusEmptyRequest(0);
            }
            case 4: {
                return new aioj(PinStatusEmptyRequest.DEFAULT_INSTANCE);
            }
            case 5: {
                return PinStatusEmptyRequest.DEFAULT_INSTANCE;
            }
            case 6: {
                return aior.getParserForClass(PinStatusEmptyRequest.class);
            }
            default: {
                return null;
            }
        }
    }
}
