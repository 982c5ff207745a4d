package unnamed;

public final class PairedText extends aior implements aipw {
    public static final PairedText DEFAULT_INSTANCE = new PairedText();
    // Field names are read by name through the message info.
    public String c;
    public String d;
    public int b;

    private PairedText() {
        this.c = "";
        this.d = "";
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object obj, Object unused) {
        int ordinal = methodToInvoke.ordinal();

        switch (ordinal) {
            case 2:
                Object[] objArr = new Object[]{"b", "c", "d"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001", objArr);
            case 3:
                return new PairedText();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(PairedText.class);
            default:
                return null;
        }
    }

    static {
        aior.registerDefaultInstance(PairedText.class, DEFAULT_INSTANCE);
    }
}
