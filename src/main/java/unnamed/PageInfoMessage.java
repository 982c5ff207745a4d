package unnamed;

public final class PageInfoMessage extends aior implements aipw {
    public static final PageInfoMessage DEFAULT_INSTANCE = new PageInfoMessage();
    public int c;
    public String d = "";
    public static final aiop pageInfoExtension;

    static {
        aior.registerDefaultInstance(PageInfoMessage.class, DEFAULT_INSTANCE);
        pageInfoExtension = aior.newSingularGeneratedExtension(EmptyCommandMessage.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 506424140, aird.MESSAGE, PageInfoMessage.class);
    }

    private PageInfoMessage() {
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object obj, Object obj2) {
        Object obj3 = null;
        switch (methodToInvoke.ordinal()) {
            default:
                return obj3;
            case 2:
                Object[] objArr = new Object[]{"c", "d"};
                return aior.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", objArr);
            case 3:
                return new PageInfoMessage();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(PageInfoMessage.class);
        }
    }
}
