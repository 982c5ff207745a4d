package unnamed;

public final class EmptyMessage28 extends aior implements aipw {

    public static final EmptyMessage28 DEFAULT_INSTANCE = new EmptyMessage28();

    private byte memoizedIsInitialized = 2;

    static {
        aior.registerDefaultInstance(EmptyMessage28.class, DEFAULT_INSTANCE);
    }

    private EmptyMessage28() {
        emptyProtobufList();
        ainn defaultBytes = ainn.d;
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object schema, Object args) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) ((schema == null) ? 0 : 1);
                return null;
            case 2: {
                return newMessageInfo(DEFAULT_INSTANCE, 
                                      "\u0001\0", null);
            }
            case 3: return new EmptyMessage28();
            case 4: return new aioj(DEFAULT_INSTANCE);
            case 5: return DEFAULT_INSTANCE;
            case 6: return aior.getParserForClass(EmptyMessage28.class);
        }
        return null;
    }

}
