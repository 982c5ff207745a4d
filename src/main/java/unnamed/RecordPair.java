package unnamed;

public final class RecordPair extends aior implements aipw
{
    public static final RecordPair defaultInstance;
    public ainy b;
    private int c;
    private Metadata d;
    private Metadata e;
    private byte memoizedIsInitialized;
    
    private RecordPair() {
        this.memoizedIsInitialized = 2;
        final ainn emptyBytes = ainn.d;
    }
    
    @Override
    protected final Object dynamicMethod(final aioq methodToInvoke, final Object arg, final Object extraArg) {
        final int ordinal = methodToInvoke.ordinal();
        boolean memoizedIsInitialized = false;
        if (ordinal == 0) {
            return this.memoizedIsInitialized;
        }
        if (ordinal == 1) {
            if (arg == null) {
                memoizedIsInitialized = false;
            }
            else {
                memoizedIsInitialized = true;
            }
            byte memoizedIsInitialized2;
            if (memoizedIsInitialized) {
                memoizedIsInitialized2 = 1;
            }
            else {
                memoizedIsInitialized2 = 0;
            }
            this.memoizedIsInitialized = memoizedIsInitialized2;
            return null;
        }
        if (ordinal == 2) {
            return newMessageInfo(RecordPair.defaultInstance, "\u0004\u0003\0\u0001\u0002\u0006\u0003\0\0\u0002\u0002\u1409\u0001\u0005\u1009\0\u0006\u1409\u0002", new Object[] { "c", "d", "b", "e" });
        }
        if (ordinal == 3) {
            return new RecordPair();
        }
        if (ordinal == 4) {
            return new aioj(RecordPair.defaultInstance);
        }
        if (ordinal == 5) {
            return RecordPair.defaultInstance;
        }
        if (ordinal == 6) {
            return aior.getParserForClass(RecordPair.class);
        }
        return null;
    }
    
    static {
        aior.registerDefaultInstance(RecordPair.class, defaultInstance = new RecordPair());
    }
}
