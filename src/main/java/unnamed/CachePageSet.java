package unnamed;

public final class CachePageSet
    extends aior
    implements aipw {
    @Override
    protected final Object dynamicMethod(aioq method, Object arg, Object other) {
        switch (method.ordinal()) {
            case 3: {
                return new CachePageSet();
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
                    "\u0001\u0001\0\u0001\u0003\u0003\u0001\0\0\0\u0003\u1009\0";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return aior.getParserForClass(CachePageSet.class);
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
        CachePageSet guard = new CachePageSet();
        DEFAULT_INSTANCE = guard;
        aior.registerDefaultInstance(
            CachePageSet.class, guard);
    }

    private CachePageSet() {
        emptyProtobufList();
        emptyProtobufList();
    }
    private CacheState c;
    public static final CachePageSet DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;
    private int b;
}
