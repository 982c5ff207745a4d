package unnamed;

public final class CastIconTestExtension extends aior implements aipw {
    public static final CastIconTestExtension DEFAULT_INSTANCE;
    public static final aiop TEST_EXTENSION;
    public boolean c;
    private int d;

    static {
        CastIconTestExtension castIconTestExtension = new CastIconTestExtension(0);
        DEFAULT_INSTANCE = castIconTestExtension;
        registerDefaultInstance(CastIconTestExtension.class, castIconTestExtension);
        TEST_EXTENSION = aior.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 350470246, aird.MESSAGE, CastIconTestExtension.class);
    }

    private CastIconTestExtension() {
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object arg1, Object arg2) {
        Object newMessageInfo;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                newMessageInfo = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1007\u0000", new Object[]{"d", "c"});
                break;
            case 3:
                return new CastIconTestExtension(0);
            case 4:
                newMessageInfo = new aioj(DEFAULT_INSTANCE);
                break;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                newMessageInfo = getParserForClass(CastIconTestExtension.class);
                break;
            default:
                return null;
        }
        return newMessageInfo;
    }

    public CastIconTestExtension(int i) {
    }
}
