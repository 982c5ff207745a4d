package unnamed;

public final class ItemList16 extends aior implements aipw {
    public static final ItemList16 DEFAULT_INSTANCE = new ItemList16();
    public static final aiop ITEM_LIST_EXTENSION;
    // Field names are read by name through the message info.
    public aipi c;

    private ItemList16() {
        this.c = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object obj, Object unused) {
        int ordinal = methodToInvoke.ordinal();

        switch (ordinal) {
            case 2:
                Object[] objArr = new Object[]{"c"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001a", objArr);
            case 3:
                return new ItemList16();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(ItemList16.class);
            default:
                return null;
        }
    }

    static {
        aior.registerDefaultInstance(ItemList16.class, DEFAULT_INSTANCE);
        ITEM_LIST_EXTENSION = aior.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 218895429, aird.MESSAGE, ItemList16.class);
    }
}
