package unnamed;

public final class RangeMessage extends aior implements aipw {
    public static final RangeMessage DEFAULT_INSTANCE = new RangeMessage();

    public int b;
    public int c;
    public RangeValue d;
    private byte memoizedIsInitialized;

    static {
        aior.registerDefaultInstance(RangeMessage.class, DEFAULT_INSTANCE);
    }

    private RangeMessage() {
        this.memoizedIsInitialized = 2;
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object arg1, Object arg2) {
        Object obj = null;
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                byte b = arg1 == null ? (byte) 0 : 1;
                this.memoizedIsInitialized = b;
                break;
            case 2: {
                Object[] objects = new Object[]{
                        "b",
                        "c",
                        EventType.RANGE_CONDITION,
                        "d",
                };

                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0004\u0002\0\u0001\u0001\u03e7\u0002\0\0\u0001\u0001\u180c\0\u03e7\u1409\u0001",
                        objects
                );
            }
            case 3:
                return new RangeMessage();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                return aior.getParserForClass(RangeMessage.class);
            }
        }
        return obj;
    }
}
