package unnamed;

public final class CacheHeader
    extends aior
    implements aipw {
    @Override
    protected final Object dynamicMethod(aioq method, Object arg, Object other) {
        switch (method.ordinal()) {
            case 3: {
                return new CacheHeader();
            }
            case 4: {
                return new aioj(DEFAULT_INSTANCE);
            }
            case 2: {
                Object[] objects = null;
                String info =
                    "\u0001\0";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return aior.getParserForClass(CacheHeader.class);
            }
        }
        return null;
    }

    public static final CacheHeader DEFAULT_INSTANCE;

    static {
        CacheHeader guard = new CacheHeader();
        DEFAULT_INSTANCE = guard;
        aior.registerDefaultInstance(CacheHeader.class, guard);
    }

    private CacheHeader() {
        emptyProtobufList();
    }
}
