package unnamed;

public final class ItemPairState extends aior implements aipw {
    public static final ItemPairState DEFAULT_INSTANCE;
    private int b;
    private ItemGroup c;
    private ItemGroup d;
    private byte memoizedIsInitialized = 2;

    private ItemPairState() {
        final ainn defaultCert = ainn.d;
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
                final Object[] objects = { "b", "c", "d" };
                return aior.newMessageInfo(ItemPairState.DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0002\u0006\u0002\u0000\u0000\u0002\u0002\u1409\u0001\u0006\u1409\u0003", objects);
            case 3:
                return new ItemPairState();
            case 4:
                return new aioj(ItemPairState.DEFAULT_INSTANCE);
            case 5:
                return ItemPairState.DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(ItemPairState.class);
            default:
                return null;
        }
    }

    static {
        aior.registerDefaultInstance(ItemPairState.class, DEFAULT_INSTANCE = new ItemPairState());
    }
}
