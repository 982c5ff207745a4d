package unnamed;

public final class ItemCollection3 extends aior implements aipw {
    public static final ItemCollection3 DEFAULT_INSTANCE = new ItemCollection3();
    public static final aiop ITEM_COLLECTION_EXTENSION;
    // Field names are read by name through the message info.
    public int c;
    public String d;
    public aipi e;

    private ItemCollection3() {
        this.d = "";
        this.e = emptyProtobufList();
    }

    public final void ensureListMutable() {
        aipi list = this.e;
        if (!list.c()) {
            this.e = aior.mutableCopy(list);
        }
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object obj, Object unused) {
        int ordinal = methodToInvoke.ordinal();

        switch (ordinal) {
            case 2:
                Object[] objArr = new Object[]{"c", "d", "e", ItemSelection.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u001b", objArr);
            case 3:
                return new ItemCollection3();
            case 4:
                return new aioj((char[]) null, (int[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(ItemCollection3.class);
            default:
                return null;
        }
    }

    static {
        aior.registerDefaultInstance(ItemCollection3.class, DEFAULT_INSTANCE);
        ITEM_COLLECTION_EXTENSION = aior.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 218924094, aird.MESSAGE, ItemCollection3.class);
    }
}
