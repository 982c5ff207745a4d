package unnamed;

public final class ExtendableHostMessage extends aiom implements aion {
    public static final ExtendableHostMessage DEFAULT_INSTANCE = new ExtendableHostMessage();
    public static final aiop controllerExtension;
    private int d;
    private byte memoizedIsInitialized = 2;
    public ainn c = ainn.d;

    static {
        aior.registerDefaultInstance(ExtendableHostMessage.class, DEFAULT_INSTANCE);
        controllerExtension = aior.newSingularGeneratedExtension(EmptyMessage38.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 169494678, aird.MESSAGE, ExtendableHostMessage.class);
    }

    private ExtendableHostMessage() {
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objArr = {"d", "c"};
                return aior.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u100a\0", objArr);
            case 3:
                return new ExtendableHostMessage();
            case 4:
                return new aiol(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(ExtendableHostMessage.class);
            default:
                return null;
        }
    }
}
