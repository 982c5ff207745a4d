package unnamed;

public final class OneofMessage extends aior implements aipw {
    public static final OneofMessage defaultInstance = new OneofMessage();
    public Object c;
    public int d;
    private int e;
    public int b = 0;

    static {
        aior.registerDefaultInstance(OneofMessage.class, defaultInstance);
    }

    private OneofMessage() {
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 2:
                return aior.newMessageInfo(defaultInstance, "\u0004\u0005\u0001\u0001\u0001\u0005\u0005\0\0\0\u0001\u100c\0\u0002<\0\u0003<\0\u0004<\0\u0005<\0", new Object[]{"c", "b", "e", "d", SingleIntMessage.class, EmptyMessageC.class, EmptyMessageB.class, EmptyMessageA2.class});
            case 3:
                return new OneofMessage();
            case 4:
                return new aioj(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return aior.getParserForClass(OneofMessage.class);
            default:
                return null;
        }
    }
}
