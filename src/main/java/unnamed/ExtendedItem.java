package unnamed;

public final class ExtendedItem extends aior implements aipw
{
    public static final ExtendedItem defaultInstance;
    public ainy c;
    private int d;
    private byte memoizedIsInitialized;
    public aipi b;
    
    private ExtendedItem() {
        this.memoizedIsInitialized = 2;
        this.b = emptyProtobufList();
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
            return newMessageInfo(ExtendedItem.defaultInstance, "\u0004\u0002\0\u0001\u0001\u0004\u0002\0\u0001\u0001\u0001\u041b\u0004\u1009\u0002", new Object[] { "d", "b", ExtendableMessage.class, "c" });
        }
        if (ordinal == 3) {
            return new ExtendedItem();
        }
        if (ordinal == 4) {
            return new aioj(ExtendedItem.defaultInstance);
        }
        if (ordinal == 5) {
            return ExtendedItem.defaultInstance;
        }
        if (ordinal == 6) {
            return aior.getParserForClass(ExtendedItem.class);
        }
        return null;
    }
    
    static {
        aior.registerDefaultInstance(ExtendedItem.class, defaultInstance = new ExtendedItem());
    }
}
