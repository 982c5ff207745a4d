package unnamed;

public final class FlagPairMessage extends aior implements aipw {
    public static final FlagPairMessage DEFAULT_INSTANCE;
    public aipt b;
    public aipt c;

    static {
        DEFAULT_INSTANCE = new FlagPairMessage();
        aior.registerDefaultInstance(FlagPairMessage.class, DEFAULT_INSTANCE);
    }

    private FlagPairMessage() {
        b = aipt.a_2;
        c = b;
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object argument, Object extraArgument) {
        switch (method.ordinal()) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                // Each map field is followed by its entry metadata (uint32 key, uint32 value)
                Object[] fieldInfo = new Object[]{
                        "b", new aibe(aird.UINT32, Integer.valueOf(0), aird.UINT32, Integer.valueOf(0)),
                        "c", new aibe(aird.UINT32, Integer.valueOf(0), aird.UINT32, Integer.valueOf(0))};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0000\u0001\u0002\u0002\u0002\u0000\u0000\u00012\u00022", fieldInfo);
            case 3:
                return new FlagPairMessage();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(FlagPairMessage.class);
            default:
                return null;
        }
    }
}
