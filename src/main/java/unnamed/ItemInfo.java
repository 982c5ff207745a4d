package unnamed;

public final class ItemInfo extends aior implements aipw {
    public int b;
    public long c;
    public String d = "";
    public int e;

    private ItemInfo() {
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1003\0\u0002\u1008\u0001\u0003\u1004\u0002", new Object[]{"b", "c", "d", "e"});
            case 3:
                return new ItemInfo();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(ItemInfo.class);
        }
        return null;
    }

    public static final ItemInfo DEFAULT_INSTANCE = new ItemInfo();

    static {
        registerDefaultInstance(ItemInfo.class, DEFAULT_INSTANCE);
    }
}
