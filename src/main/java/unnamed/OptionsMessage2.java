package unnamed;

public final class OptionsMessage2 extends aior implements aipw {
    private OptionsMessage2() {
    }

    public static final OptionsMessage2 DEFAULT_INSTANCE;

    static {
        OptionsMessage2 instance = new OptionsMessage2();
        DEFAULT_INSTANCE = instance;
        aior.registerDefaultInstance(OptionsMessage2.class, instance);
    }

    public static final aiop messageExtension = newSingularGeneratedExtension(SettingsMessage.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 28599812, aird.MESSAGE, OptionsMessage2.class);

    public int c;
    public boolean e;
    private byte memoizedIsInitialized = 2;
    public ainn d = ainn.d;

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u100a\u0000\u0002\u1007\u0001", new Object[]{"c", "d", "e"});
            case 3:
                return new OptionsMessage2();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(OptionsMessage2.class);
            default:
                return null;
        }
    }
}
