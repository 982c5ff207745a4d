package unnamed;

public final class ResponseEnvelope extends aior implements aipw {
    public static final ResponseEnvelope DEFAULT_INSTANCE = new ResponseEnvelope();

    public static final aiop responseExtension;

    // Oneof value: field 1 string or field 2 ShelfItem
    public Object d;

    // Oneof case
    public int c = 0;

    static {
        aior.registerDefaultInstance(ResponseEnvelope.class, DEFAULT_INSTANCE);
        responseExtension = aior.newSingularGeneratedExtension(
            CommandMessage.DEFAULT_INSTANCE,
            DEFAULT_INSTANCE,
            DEFAULT_INSTANCE,
            null,
            300135747,
            aird.MESSAGE,
            ResponseEnvelope.class);
    }

    private ResponseEnvelope() {}

    @Override
    protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 5: return DEFAULT_INSTANCE;
            case 2: {
                Object[] params = new Object[]{ "d", "c", ShelfItem.class };
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0001\0\u0001\u0002\u0002\0\0\0\u0001;\0\u0002<\0", params);
            }
            case 3: return new ResponseEnvelope();
            case 4: return new aioj(DEFAULT_INSTANCE);
            case 6: return aior.getParserForClass(ResponseEnvelope.class);
            default: return null;
        }
    }
}
