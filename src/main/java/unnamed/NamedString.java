package unnamed;

public final class NamedString extends aior implements aipw {
    public static final NamedString DEFAULT_INSTANCE = new NamedString();

    // Has-bits
    private int c;

    // Field 1: string
    public String b = "";

    static {
        aior.registerDefaultInstance(NamedString.class, DEFAULT_INSTANCE);
    }

    private NamedString() {}

    @Override
    protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 5: return DEFAULT_INSTANCE;
            case 2: {
                Object[] params = new Object[]{ "c", "b" };
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1008\0", params);
            }
            case 3: return new NamedString();
            case 4: return new aioj(DEFAULT_INSTANCE);
            case 6: return aior.getParserForClass(NamedString.class);
            default: return null;
        }
    }
}
