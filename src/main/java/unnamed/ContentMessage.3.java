package unnamed;

public final class ContentMessage extends aior implements aipw {
    public static final ContentMessage DEFAULT_INSTANCE = new ContentMessage();

    private int b;
    private TextContent c;
    private byte memoizedIsInitialized;

    static {
        aior.registerDefaultInstance(ContentMessage.class, DEFAULT_INSTANCE);
    }

    private ContentMessage() {
        this.memoizedIsInitialized = 2;
        ainn defaultValue = ainn.d;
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
                };

                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0001\u0001\0\u0001\u0003\u0003\u0001\0\0\u0001\u0003\u1409\0",
                        objects
                );
            }
            case 3:
                return new ContentMessage();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                return aior.getParserForClass(ContentMessage.class);
            }
        }
        return obj;
    }
}
