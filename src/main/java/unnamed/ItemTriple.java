package unnamed;

public final class ItemTriple extends aior implements aipw {
    public static final ItemTriple DEFAULT_INSTANCE;
    private int b;
    private ItemGroup c;
    private ItemGroup e;
    private ItemGroup d;
    private byte memoizedIsInitialized = 2;

    private ItemTriple() {
    }

    @Override
    protected final Object dynamicMethod(final aioq methodToInvoke, final Object arg, final Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg == null ? (byte) 0 : 1;
                return null;
            case 2:
                final Object[] objects = { "b", "c", "d", "e" };
                return aior.newMessageInfo(ItemTriple.DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0003\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002", objects);
            case 3:
                return new ItemTriple();
            case 4:
                return new aioj(ItemTriple.DEFAULT_INSTANCE);
            case 5:
                return ItemTriple.DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(ItemTriple.class);
            default:
                return null;
        }
    }

    static {
        aior.registerDefaultInstance(ItemTriple.class, DEFAULT_INSTANCE = new ItemTriple());
    }
}
