package unnamed;

public final class CodeEntry extends aior implements aipw {
    public static final CodeEntry DEFAULT_INSTANCE = new CodeEntry();
    // Field names are read by name through the message info.
    public String c;
    public int b;

    private CodeEntry() {
        this.c = "";
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object obj, Object unused) {
        int ordinal = methodToInvoke.ordinal();

        switch (ordinal) {
            case 2:
                Object[] objArr = new Object[]{"b", "c"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", objArr);
            case 3:
                return new CodeEntry();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(CodeEntry.class);
            default:
                return null;
        }
    }

    static {
        aior.registerDefaultInstance(CodeEntry.class, DEFAULT_INSTANCE);
    }
}
