package unnamed;

public final class ItemList23 extends aior implements aipw {
    private ItemList23() {
        ainn emptyBytes = ainn.d;
    }

    public static final ItemList23 DEFAULT_INSTANCE;

    static {
        ItemList23 instance = new ItemList23();
        DEFAULT_INSTANCE = instance;
        aior.registerDefaultInstance(ItemList23.class, instance);
    }

    public int b;
    public aipi c = emptyProtobufList();

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0003\u0002\u0000\u0001\u0000\u0001\u0004\u0003\u001b", new Object[]{"b", "c", TextPair.class});
            case 3:
                return new ItemList23();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(ItemList23.class);
            default:
                return null;
        }
    }
}
