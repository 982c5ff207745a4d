package unnamed;

public final class IndexRef extends aior implements aipw {
    public static final IndexRef DEFAULT_INSTANCE;
    public int b;
    public CommandProto c;
    private byte memoizedIsInitialized;
    static {
        DEFAULT_INSTANCE = new IndexRef();
        aior.registerDefaultInstance(IndexRef.class, DEFAULT_INSTANCE);
    }
    private IndexRef() {
        this.memoizedIsInitialized = 2;
    }
    @Override
    protected final Object dynamicMethod(final aioq methodToInvoke, final Object o, final Object o2) {
        Object newMessageInfo = null;
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                // Field names are resolved reflectively and must match the declarations.
                final Object[] array = {"b", "c"};
                newMessageInfo = aior.newMessageInfo(IndexRef.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000", array);
                return newMessageInfo;
            }
            case 3: {
                newMessageInfo = new IndexRef();
                return newMessageInfo;
            }
            case 4: {
                newMessageInfo = new aioj(IndexRef.DEFAULT_INSTANCE);
                return newMessageInfo;
            }
            case 5: {
                return IndexRef.DEFAULT_INSTANCE;
            }
            case 6: {
                newMessageInfo = aior.getParserForClass(IndexRef.class);
                return newMessageInfo;
            }
            default: {
                return newMessageInfo;
            }
        }
    }
}
