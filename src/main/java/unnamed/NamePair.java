package unnamed;

public final class NamePair extends aior implements aipw {
    public int b;
    public String c = "";
    public String d = "";

    private NamePair() {
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1008\0\u0002\u1008\u0001", new Object[]{"b", "c", "d"});
            case 3:
                return new NamePair();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(NamePair.class);
        }
        return null;
    }

    public static final NamePair DEFAULT_INSTANCE = new NamePair();

    static {
        registerDefaultInstance(NamePair.class, DEFAULT_INSTANCE);
    }
}
