package unnamed;

public final class PinStatusBatch extends aior implements aipw {
    public static final PinStatusBatch DEFAULT_INSTANCE;
    private int b;
    private byte memoizedIsInitialized;
    private PinStatusRecord c;
    private PinStatusDetailsWrapper d;

    static {
        final PinStatusBatch defaultInstance = new PinStatusBatch();
        DEFAULT_INSTANCE = defaultInstance;
        aior.registerDefaultInstance(PinStatusBatch.class, defaultInstance);
    }

    private PinStatusBatch() {
        this.memoizedIsInitialized = 2;
        emptyProtobufList();
        ainn empty = ainn.d;
    }

    @Override
    protected final Object dynamicMethod(final aioq method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            }
            case 2: {
                return newMessageInfo(PinStatusBatch.DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1409\u0000\u0002\u1409\u0001", new Object[] { "b", "c", "d" });
            }
            case 3: {
                return new PinStatusBatch();
            }
            case 4: {
                return new aioj(PinStatusBatch.DEFAULT_INSTANCE);
            }
            case 5: {
                return PinStatusBatch.DEFAULT_INSTANCE;
            }
            case 6: {
                return aior.getParserForClass(PinStatusBatch.class);
            }
            default: {
                return null;
            }
        }
    }
}
