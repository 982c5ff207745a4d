package unnamed;

public final class ItemListMessage13 extends aior implements aipw {
    public static final ItemListMessage13 DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;
    // Field name is looked up through the message info string.
    public aipi b = emptyProtobufList();

    static {
        ItemListMessage13 itemListMessage13 = new ItemListMessage13();
        DEFAULT_INSTANCE = itemListMessage13;
        aior.registerDefaultInstance(ItemListMessage13.class, itemListMessage13);
    }

    private ItemListMessage13() {
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\0\u0001\u0001\u0001\0\u0001\u0001\u0001\u041b", new Object[]{"b", HeaderedItemList.class});
            case 3:
                return new ItemListMessage13();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(ItemListMessage13.class);
            default:
                return null;
        }
    }
}
