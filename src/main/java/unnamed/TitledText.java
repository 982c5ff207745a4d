package unnamed;

public final class TitledText extends aior implements aipw {
    public static final TitledText DEFAULT_INSTANCE = new TitledText();
    public static final aiop TITLED_TEXT_EXTENSION;
    // Field names are read by name through the message info.
    private int d;
    public String c;

    private TitledText() {
        this.c = "";
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object obj, Object unused) {
        int ordinal = methodToInvoke.ordinal();

        switch (ordinal) {
            case 2:
                Object[] objArr = new Object[]{"d", "c"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", objArr);
            case 3:
                return new TitledText();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(TitledText.class);
            default:
                return null;
        }
    }

    static {
        aior.registerDefaultInstance(TitledText.class, DEFAULT_INSTANCE);
        TITLED_TEXT_EXTENSION = aior.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 221532651, aird.MESSAGE, TitledText.class);
    }
}
