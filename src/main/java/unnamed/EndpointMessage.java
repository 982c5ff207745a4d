package unnamed;

public final class EndpointMessage extends aior implements aipw {
    public static final EndpointMessage DEFAULT_INSTANCE = new EndpointMessage();
    public static final aiop endpointExtension;
    public Object d;
    public int c = 0;

    static {
        aior.registerDefaultInstance(EndpointMessage.class, DEFAULT_INSTANCE);
        endpointExtension = aior.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 191342865, aird.MESSAGE, EndpointMessage.class);
    }

    private EndpointMessage() {
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 2:
                Object[] objArr = {"d", "c"};
                return aior.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0007\u0001\0\u0001\b\u0007\0\0\0\u0001=\0\u0002=\0\u0003=\0\u0004=\0\u0005=\0\u0006=\0\b=\0", objArr);
            case 3:
                return new EndpointMessage();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(EndpointMessage.class);
            default:
                return null;
        }
    }
}
