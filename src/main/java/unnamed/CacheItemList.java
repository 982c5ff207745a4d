package unnamed;

public final class CacheItemList
    extends aior
    implements aipw {
    @Override
    protected final Object dynamicMethod(aioq method, Object arg, Object other) {
        switch (method.ordinal()) {
            case 3: {
                return new CacheItemList();
            }
            case 4: {
                return new aioj(DEFAULT_INSTANCE);
            }
            case 2: {
                Object[] objects = new Object[] {
                    "d",
                    "b",
                    CacheItem.class,
                    "c"
                };
                String info =
                    "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\u0001\0\u0001\u001b\u0002\u1004\0";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return aior.getParserForClass(CacheItemList.class);
            }
        }
        return null;
    }

    public static final CacheItemList DEFAULT_INSTANCE;

    static {
        CacheItemList guard = new CacheItemList();

        DEFAULT_INSTANCE = guard;
        aior.registerDefaultInstance(CacheItemList.class, guard);
    }

    private CacheItemList() {
    }
    private int d;
    public aipi b = emptyProtobufList();
    public int c;
}
