package unnamed;

public final class CacheSection
    extends aior
    implements aipw {
    @Override
    protected final Object dynamicMethod(aioq method, Object arg, Object other) {
        switch (method.ordinal()) {
            case 3: {
                return new CacheSection();
            }
            case 4: {
                return new aioj(DEFAULT_INSTANCE);
            }
            case 2: {
                Object[] objects = new Object[] {
                    "c",
                    "b"
                };
                String info =
                    "\u0001\u0001\0\u0001\u0002\u0002\u0001\0\0\0\u0002\u1009\0";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return aior.getParserForClass(CacheSection.class);
            }
        }
        return null;
    }

    public static final CacheSection DEFAULT_INSTANCE;

    static {
        CacheSection guard = new CacheSection();
        DEFAULT_INSTANCE = guard;
        aior.registerDefaultInstance(CacheSection.class, guard);
    }

    private CacheSection() {
        emptyProtobufList();
    }
    public CacheMeta b;
    private int c;
}
