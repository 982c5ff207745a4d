package unnamed;

public final class HeaderMessage2 extends aior implements aipw {
    public static final HeaderMessage2 DEFAULT_INSTANCE = new HeaderMessage2();

    private int b;
    private ContentSection c;
    private MetadataMessage d;
    private byte memoizedIsInitialized;

    static {
        aior.registerDefaultInstance(HeaderMessage2.class, DEFAULT_INSTANCE);
    }

    private HeaderMessage2() {
        emptyProtobufList();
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
                        "d",
                };

                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0001\u0002\0\u0001\b\n\u0002\0\0\u0002\b\u1409\u0007\n\u1409\b",
                        objects
                );
            }
            case 3:
                return new HeaderMessage2();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                return aior.getParserForClass(HeaderMessage2.class);
            }
        }
        return obj;
    }
}
