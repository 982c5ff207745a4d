package unnamed;

public final class PinStatusResult extends aior implements aipw {
    public static final PinStatusResult DEFAULT_INSTANCE;
    private int c;
    public int b;
    private byte memoizedIsInitialized;
    private PinStatusStateWrapper d;

    static {
        final PinStatusResult defaultInstance = new PinStatusResult();
        DEFAULT_INSTANCE = defaultInstance;
        aior.registerDefaultInstance(PinStatusResult.class, defaultInstance);
    }

    private PinStatusResult() {
        this.memoizedIsInitialized = 2;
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
                // field "b" is an enum checked by the verifier that follows it
                return newMessageInfo(PinStatusResult.DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0003\b\u0002\u0000\u0000\u0001\u0003\u1409\u0002\b\u180c\u0006", new Object[] { "c", "d", "b", StatusCode.VERIFIER });
            }
            case 3: {
                return new PinStatusResult();
            }
            case 4: {
                return new aioj(PinStatusResult.DEFAULT_INSTANCE);
            }
            case 5: {
                return PinStatusResult.DEFAULT_INSTANCE;
            }
            case 6: {
                return aior.getParserForClass(PinStatusResult.class);
            }
            default: {
                return null;
            }
        }
    }
}
