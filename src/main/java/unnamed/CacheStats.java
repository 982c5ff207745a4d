package unnamed;

public final class CacheStats
    extends aior
    implements aipw {
    @Override
    protected final Object dynamicMethod(aioq method, Object arg, Object other) {
        switch (method.ordinal()) {
            case 3: {
                return new CacheStats();
            }
            case 4: {
                return new aioj(DEFAULT_INSTANCE);
            }
            case 2: {
                Object[] objects = new Object[] {
                    "e",
                    "b",
                    CacheRecord.class,
                    "c",
                    CacheRecord.class,
                    "d",
                    StatsMode.VERIFIER
                };
                String info =
                    "\u0001\u0003\0\u0001\u0005\u0007\u0003\0\u0002\0\u0005\u001b\u0006\u001b\u0007\u180c\0";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return aior.getParserForClass(CacheStats.class);
            }
        }
        return null;
    }

    public static final CacheStats DEFAULT_INSTANCE;

    static {
        CacheStats guard = new CacheStats();
        DEFAULT_INSTANCE = guard;
        aior.registerDefaultInstance(CacheStats.class, guard);
    }

    private CacheStats() {
        emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
        b = emptyProtobufList();
        c = emptyProtobufList();
    }
    private int e;
    public aipi b;
    public aipi c;
    public int d;
}
