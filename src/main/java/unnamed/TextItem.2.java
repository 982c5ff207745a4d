package unnamed;

public final class TextItem extends aior implements aipw {
    public static final TextItem DEFAULT_INSTANCE = new TextItem();
    public static final aiop textExtension;
    // Field names are looked up through the message info string.
    public int c;
    public String d = "";

    static {
        aior.registerDefaultInstance(TextItem.class, DEFAULT_INSTANCE);
        textExtension = aior.newSingularGeneratedExtension(ExtraMessage.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 172035250, aird.MESSAGE, TextItem.class);
    }

    private TextItem() {
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1008\0", new Object[]{"c", "d"});
            case 3:
                return new TextItem();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(TextItem.class);
            default:
                return null;
        }
    }
}
