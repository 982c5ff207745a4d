package unnamed;

public final class ItemList20 extends aior implements aipw {
    public static final ItemList20 defaultInstance;
    public int b;
    public aipi c;
    public boolean d;
    private byte memoizedIsInitialized = 2;

    static {
        ItemList20 instance;
        aior.registerDefaultInstance(ItemList20.class, instance = new ItemList20());
        defaultInstance = instance;
    }

    private ItemList20() {
        this.c = emptyProtobufList();
    }

    public final void ensureItemsMutable() {
        aipi value = this.c;
        if (!value.c()) {
            this.c = aior.mutableCopy(value);
        }
    }

    @Override
    protected final Object dynamicMethod(final aioq method, final Object arg1, final Object arg2) {
        Object object;
        switch (method.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                return null;
            }
            case 2: {
                object = ItemList20.newMessageInfo(defaultInstance, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\u0001\u0001\u0001\u041b\u0002\u1007\0", new Object[]{"b", "c", Document.class, "d"});
                return object;
            }
            case 3: {
                return new ItemList20();
            }
            case 4: {
                return new aioj((float[]) null, (char[]) null);
            }
            case 5: {
                return defaultInstance;
            }
            case 6: {
                return aior.getParserForClass(ItemList20.class);
            }
        }
        return null;
    }
}
