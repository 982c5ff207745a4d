package unnamed;

public final class PlaceholderMessage2 extends aior implements aipw {
    public static final PlaceholderMessage2 DEFAULT_INSTANCE = new PlaceholderMessage2();
    private byte memoizedIsInitialized = (byte)2;

    static {
        aior.registerDefaultInstance(PlaceholderMessage2.class, DEFAULT_INSTANCE);
    }

    private PlaceholderMessage2() {
        ainn defaultValue = ainn.d;
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object obj, Object obj2) {
        Object obj3 = null;
        switch (methodToInvoke.ordinal()) {
            default:
                return obj3;
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                byte b = ((byte)1);
                byte b2;
                if (obj == null) {
                    b2 = (byte)0;
                } else {
                    b2 = b;
                }
                this.memoizedIsInitialized = b2;
                return null;
            case 2:
                return aior.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case 3:
                return new PlaceholderMessage2();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(PlaceholderMessage2.class);
        }
    }
}
