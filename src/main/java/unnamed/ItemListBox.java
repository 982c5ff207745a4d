package unnamed;

public final class ItemListBox extends aior implements aipw {
    public static final ItemListBox DEFAULT_INSTANCE;
    // Field name is looked up through the message info string.
    public aipi b = emptyProtobufList();

    static {
        ItemListBox itemListBox = new ItemListBox();
        DEFAULT_INSTANCE = itemListBox;
        aior.registerDefaultInstance(ItemListBox.class, itemListBox);
    }

    private ItemListBox() {
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001c", new Object[]{"b"});
            case 3:
                return new ItemListBox();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(ItemListBox.class);
            default:
                return null;
        }
    }
}
