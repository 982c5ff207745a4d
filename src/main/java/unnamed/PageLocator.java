package unnamed;

public final class PageLocator extends aior implements aipw {
    public static final PageLocator DEFAULT_INSTANCE;
    // Field names are looked up by name through the message info below.
    public int b;
    public Amount d;
    public String c;

    static {
        DEFAULT_INSTANCE = new PageLocator();
        aior.registerDefaultInstance(PageLocator.class, DEFAULT_INSTANCE);
    }

    private PageLocator() {
        this.c = "";
    }

    @Override
    protected final Object dynamicMethod(final aioq method, final Object arg, final Object unusedArg) {
        switch (method.ordinal()) {
            default: {
                return null;
            }
            case 2: {
                return newMessageInfo(PageLocator.DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1009\u0001", new Object[] { "b", "c", "d" });
            }
            case 3: {
                return new PageLocator();
            }
            case 5: {
                return PageLocator.DEFAULT_INSTANCE;
            }
            case 6: {
                return aior.getParserForClass(PageLocator.class);
            }
            case 4: {
                return new aioj(PageLocator.DEFAULT_INSTANCE);
            }
        }
    }
}
