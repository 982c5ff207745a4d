package unnamed;

public final class Caption extends aior implements aipw {
    public static final Caption defaultInstance;
    public int b;
    public String c;

    static {
        Caption instance;
        aior.registerDefaultInstance(Caption.class, instance = new Caption());
        defaultInstance = instance;
    }

    private Caption() {
        this.c = "";
    }

    @Override
    protected final Object dynamicMethod(final aioq method, final Object arg1, final Object arg2) {
        Object result = switch (method.ordinal()) {
            case 0 -> null;
            case 1 -> null;
            case 2 -> newMessageInfo(defaultInstance, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1008\0", new Object[] { "b", "c" });
            case 3 -> new Caption();
            case 4 -> new aioj(defaultInstance);
            case 5 -> defaultInstance;
            case 6 -> aior.getParserForClass(Caption.class);
            default -> null;
        };
        return result;
    }
}
