package unnamed;

public final class EmptyPageList
    extends aior
    implements aipw {
    @Override
    protected final Object dynamicMethod(aioq method, Object arg, Object other) {
        switch (method.ordinal()) {
            case 3: {
                return new EmptyPageList();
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
                return aior.getParserForClass(EmptyPageList.class);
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

    public static final EmptyPageList DEFAULT_INSTANCE;

    static {
        EmptyPageList guard = new EmptyPageList();
        DEFAULT_INSTANCE = guard;
        aior.registerDefaultInstance(EmptyPageList.class, guard);
    }

    private EmptyPageList() {
        emptyProtobufList();
        emptyProtobufList();
    }
    private byte memoizedIsInitialized = 2;
}
