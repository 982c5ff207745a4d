package unnamed;

public final class ChunkList extends aior implements aipw {
    public static final ChunkList DEFAULT_INSTANCE = new ChunkList();

    public static final aiop chunkListExtension;

    // Field 1: enum
    public int c;

    // Has-bits
    private int e;

    private byte memoizedIsInitialized = 2;

    // Field 2: repeated Metrics
    public aipi d = emptyProtobufList();

    static {
        aior.registerDefaultInstance(ChunkList.class, DEFAULT_INSTANCE);

        HolderMessage holderMessage = HolderMessage.DEFAULT_INSTANCE;

        ChunkList chunkList = DEFAULT_INSTANCE;

        chunkListExtension = aior.newSingularGeneratedExtension(holderMessage, chunkList, chunkList, null, 1000,
            aird.MESSAGE, ChunkList.class);
    }

    private ChunkList() {}

    @Override
    protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return memoizedIsInitialized;
            case 1: memoizedIsInitialized = (arg0 == null) ? (byte) 0 : (byte) 1; return null;
            case 5: return DEFAULT_INSTANCE;
            case 2: {
                Object[] params = new Object[] { "e", "c", MetricVerifiers.SIZE_VERIFIER, "d", Metrics.class };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\u0001\u0001\u0001\u180c\0\u0002\u041b",
                    params);
            }
            case 3: return new ChunkList();
            case 4: return new aioj(DEFAULT_INSTANCE);
            case 6: return aior.getParserForClass(ChunkList.class);
            default: return null;
        }
    }
}
