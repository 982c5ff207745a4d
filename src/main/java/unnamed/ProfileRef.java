package unnamed;

public final class ProfileRef extends aior implements aipw
{
    public static final ProfileRef defaultInstance;
    public ainy b;
    private int c;
    private byte memoizedIsInitialized;
    
    private ProfileRef() {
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
            return newMessageInfo(ProfileRef.defaultInstance, "\u0004\u0001\0\u0001\u0004\u0004\u0001\0\0\0\u0004\u1009\0", new Object[] { "c", "b" });
        }
        if (ordinal == 3) {
            return new ProfileRef();
        }
        if (ordinal == 4) {
            return new aioj(ProfileRef.defaultInstance);
        }
        if (ordinal == 5) {
            return ProfileRef.defaultInstance;
        }
        if (ordinal == 6) {
            return aior.getParserForClass(ProfileRef.class);
        }
        return null;
    }
    
    static {
        aior.registerDefaultInstance(ProfileRef.class, defaultInstance = new ProfileRef());
    }
}
