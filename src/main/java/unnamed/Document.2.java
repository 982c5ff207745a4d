package unnamed;

public final class Document extends aior implements aipw {
    public static final Document defaultInstance;
    public int b;
    public String c;
    public Variant2 d;
    public Layout2 e;
    private byte memoizedIsInitialized = 2;

    static {
        Document instance;
        aior.registerDefaultInstance(Document.class, instance = new Document());
        defaultInstance = instance;
    }

    private Document() {
        this.c = "";
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(final aioq method, final Object arg1, final Object arg2) {
        Object result = switch (method.ordinal()) {
            case 0 -> this.memoizedIsInitialized;
            case 1 -> {
                this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : (byte) 1);
                yield null;
            }
            case 2 -> newMessageInfo(defaultInstance, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\u0001\u0001\u1008\0\u0002\u1009\u0001\u0003\u1409\u0002", new Object[] { "b", "c", "d", "e" });
            case 3 -> new Document();
            case 4 -> new aioj(defaultInstance);
            case 5 -> defaultInstance;
            case 6 -> aior.getParserForClass(Document.class);
            default -> null;
        };
        return result;
    }
}
