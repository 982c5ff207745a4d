package unnamed;

public final class LyricsContainer extends aior implements aipw {
    public static final aiop EXTENSION;
    public static final LyricsContainer DEFAULT_INSTANCE = new LyricsContainer();
    public aipi c = emptyProtobufList();

    static {
        aior.registerDefaultInstance(LyricsContainer.class, DEFAULT_INSTANCE);
        aiop newSingularGeneratedExtension = aior.newSingularGeneratedExtension(SecondaryExtensionHost.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 2212, aird.MESSAGE, LyricsContainer.class);
        EXTENSION = newSingularGeneratedExtension;
    }

    private LyricsContainer() {
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object arg1, Object arg2) {
        Object obj = null;
        switch (method.ordinal()) {
            case 3:
                return new LyricsContainer();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 2:
                Object[] objArr = new Object[]{"c", LyricsSubItem.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objArr);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(LyricsContainer.class);
            default:
                return obj;
        }
    }
}
