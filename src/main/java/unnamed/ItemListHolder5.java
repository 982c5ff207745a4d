package unnamed;

public final class ItemListHolder5 extends aior implements aipw {
    public static final ItemListHolder5 DEFAULT_INSTANCE;
    // Field name is looked up through the message info string.
    public aipi b = emptyProtobufList();

    static {
        ItemListHolder5 itemListHolder5 = new ItemListHolder5();
        DEFAULT_INSTANCE = itemListHolder5;
        aior.registerDefaultInstance(ItemListHolder5.class, itemListHolder5);
    }

    private ItemListHolder5() {
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001a", new Object[]{"b"});
            case 3:
                return new ItemListHolder5();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(ItemListHolder5.class);
            default:
                return null;
        }
    }
}
