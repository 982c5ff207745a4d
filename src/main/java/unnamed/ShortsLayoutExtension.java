package unnamed;

public final class ShortsLayoutExtension extends aior
        implements aipw {
    public static final ShortsLayoutExtension DEFAULT_INSTANCE;
    public static final aiop layoutExtension;
    public int c;
    public String d;
    public String e;

    static {
        ShortsLayoutExtension defaultInstance = new ShortsLayoutExtension();
        DEFAULT_INSTANCE = defaultInstance;
        aior.registerDefaultInstance(ShortsLayoutExtension.class, defaultInstance);
        layoutExtension = aior.newSingularGeneratedExtension(ExtensionHostMessage.DEFAULT_INSTANCE,
                defaultInstance, defaultInstance, null, 1084, aird.MESSAGE,
                ShortsLayoutExtension.class);
    }

    private ShortsLayoutExtension() {
        this.d = "";
        this.e = "";
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke.ordinal()) {
            case 2: {
                String info = "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1208\0\u0002\u1208\u0001";
                Object[] objects = new Object[] { "c", "d", "e" };
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new ShortsLayoutExtension();
            }
            case 4: {
                return new aioj(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return aior.getParserForClass(ShortsLayoutExtension.class);
            }
            default:
                return null;
        }
    }
}
