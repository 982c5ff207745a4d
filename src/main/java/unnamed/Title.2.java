package unnamed;

public final class Title extends aior implements aipw {
    public static final Title defaultInstance;
    public int b;
    public String c;

    static {
        Title instance;
        aior.registerDefaultInstance(Title.class, instance = new Title());
        defaultInstance = instance;
    }

    private Title() {
        this.c = "";
    }

    @Override
    protected final Object dynamicMethod(final aioq method, final Object arg1, final Object arg2) {
        Object result = switch (method.ordinal()) {
            case 0 -> null;
            case 1 -> null;
            case 2 -> newMessageInfo(defaultInstance, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1008\0", new Object[] { "b", "c" });
            case 3 -> new Title();
            case 4 -> new aioj(defaultInstance);
            case 5 -> defaultInstance;
            case 6 -> aior.getParserForClass(Title.class);
            default -> null;
        };
        return result;
    }
}
