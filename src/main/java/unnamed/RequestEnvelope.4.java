package unnamed;

public final class RequestEnvelope extends aior implements aipw {
    public static final RequestEnvelope DEFAULT_INSTANCE = new RequestEnvelope();

    public static final aiop requestExtension;

    // Oneof value: field 1 string or field 2 ShelfItem
    public Object d;

    // Oneof case
    public int c = 0;

    static {
        aior.registerDefaultInstance(RequestEnvelope.class, DEFAULT_INSTANCE);
        requestExtension = aior.newSingularGeneratedExtension(
            CommandMessage.DEFAULT_INSTANCE,
            DEFAULT_INSTANCE,
            DEFAULT_INSTANCE,
            null,
            300413109,
            aird.MESSAGE,
            RequestEnvelope.class);
    }

    private RequestEnvelope() {}

    @Override
    protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 5: return DEFAULT_INSTANCE;
            case 2: {
                Object[] params = new Object[]{ "d", "c", ShelfItem.class };
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0001\0\u0001\u0002\u0002\0\0\0\u0001;\0\u0002<\0", params);
            }
            case 3: return new RequestEnvelope();
            case 4: return new aioj(DEFAULT_INSTANCE);
            case 6: return aior.getParserForClass(RequestEnvelope.class);
            default: return null;
        }
    }
}
