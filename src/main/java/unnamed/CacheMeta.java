package unnamed;

public final class CacheMeta
    extends aior
    implements aipw {
    @Override
    protected final Object dynamicMethod(aioq method, Object arg, Object other) {
        switch (method.ordinal()) {
            case 3: {
                return new CacheMeta(0);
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
                    "\u0001\u0001\0\u0001\uf2d9\u20b0\uf2d9\u20b0\u0001\0\0\0\uf2d9\u20b0\u1009\0";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return aior.getParserForClass(CacheMeta.class);
            }
        }
        return null;
    }

    public static final CacheMeta DEFAULT_INSTANCE;

    static {
        CacheMeta guard = new CacheMeta(0);

        DEFAULT_INSTANCE = guard;
        aior.registerDefaultInstance(CacheMeta.class, guard);
    }

    private CacheMeta() {
    }

    public CacheMeta(int i) {
    }
    public OfflineExpiryConfig c;
    public int b;
}
