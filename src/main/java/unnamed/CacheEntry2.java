package unnamed;

public final class CacheEntry2
    extends aior
    implements aipw {
    @Override
    protected final Object dynamicMethod(aioq method, Object arg, Object other) {
        switch (method.ordinal()) {
            case 3: {
                return new CacheEntry2();
            }
            case 4: {
                return new aioj(DEFAULT_INSTANCE);
            }
            case 2: {
                Object[] objects = new Object[] {
                    "b",
                    "c"
                };
                String info =
                    "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\u0001\u0001\u1409\0";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return aior.getParserForClass(CacheEntry2.class);
            }
            case 0: {
                return memoizedIsInitialized;
            }
            case 1: {
                memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                return null;
            }
        }
        return null;
    }
    static {
        CacheEntry2 guard = new CacheEntry2();
        DEFAULT_INSTANCE = guard;
        aior.registerDefaultInstance(
            CacheEntry2.class, guard);
    }

    private TokenInfo c;
    private CacheEntry2() {
    }
    private byte memoizedIsInitialized = 2;
    public static final CacheEntry2 DEFAULT_INSTANCE;
    private int b;
}
