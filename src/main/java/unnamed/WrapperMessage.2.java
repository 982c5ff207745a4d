package unnamed;

public final class WrapperMessage extends aior implements aipw {
    public static final WrapperMessage DEFAULT_INSTANCE;
    private EnumPairMessage c;
    private int b;

    static {
        DEFAULT_INSTANCE = new WrapperMessage();
        aior.registerDefaultInstance(WrapperMessage.class, DEFAULT_INSTANCE);
    }

    private WrapperMessage() {
        ainn defaultValue = ainn.d;
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object argument, Object extraArgument) {
        switch (method.ordinal()) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                Object[] fieldInfo = new Object[]{"b", "c"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001,,\u0001\u0000\u0000\u0000,\u1009\u000b", fieldInfo);
            case 3:
                return new WrapperMessage();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(WrapperMessage.class);
            default:
                return null;
        }
    }
}
