package unnamed;

public final class EnumPairMessage extends aior implements aipw {
    public static final EnumPairMessage DEFAULT_INSTANCE;
    private aipt b = aipt.a_2;
    private aipt c = b;
    private aipt d = c;

    static {
        DEFAULT_INSTANCE = new EnumPairMessage();
        aior.registerDefaultInstance(EnumPairMessage.class, DEFAULT_INSTANCE);
    }

    private EnumPairMessage() {
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object argument, Object extraArgument) {
        switch (method.ordinal()) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                // Each map field is followed by its entry metadata (uint32 key, message value)
                Object[] fieldInfo = new Object[]{
                        "b", new aibe(aird.UINT32, Integer.valueOf(0), aird.MESSAGE, PongMessage.DEFAULT_INSTANCE),
                        "c", new aibe(aird.UINT32, Integer.valueOf(0), aird.MESSAGE, MapValueMessage.DEFAULT_INSTANCE),
                        "d", new aibe(aird.UINT32, Integer.valueOf(0), aird.MESSAGE, PingMessage.DEFAULT_INSTANCE)};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0000\u0001\u0003\u0003\u0003\u0000\u0000\u00012\u00022\u00032", fieldInfo);
            case 3:
                return new EnumPairMessage();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(EnumPairMessage.class);
            default:
                return null;
        }
    }
}
