package unnamed;

public final class CacheState
    extends aior
    implements aipw {
    @Override
    protected final Object dynamicMethod(aioq method, Object arg, Object other) {
        switch (method.ordinal()) {
            case 3: {
                return new CacheState();
            }
            case 4: {
                return new aioj(DEFAULT_INSTANCE);
            }
            case 2: {
                Object[] objects = new Object[] {
                    "b",
                    new aibe(aird.STRING, "", aird.MESSAGE, CacheHeader.DEFAULT_INSTANCE)
                };
                String info =
                    "\u0001\u0001\0\0\u0001\u0001\u0001\u0001\0\0\u00012";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return aior.getParserForClass(CacheState.class);
            }
        }
        return null;
    }

    public static final CacheState DEFAULT_INSTANCE;

    static {
        CacheState guard = new CacheState();
        DEFAULT_INSTANCE = guard;
        aior.registerDefaultInstance(CacheState.class, guard);
    }

    private CacheState() {
    }
    private aipt b = aipt.a_2;
}
