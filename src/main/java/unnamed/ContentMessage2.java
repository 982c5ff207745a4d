package unnamed;

public final class ContentMessage2 extends aior implements aipw {

    public static final ContentMessage2 DEFAULT_INSTANCE = new ContentMessage2();
    public static final aiop sharedExtension;
    public EventPayloadMessage c;
    private int d;
    private byte memoizedIsInitialized = 2;

    static {
        aior.registerDefaultInstance(ContentMessage2.class, DEFAULT_INSTANCE);
        sharedExtension = aior.newSingularGeneratedExtension(ContainerMessage.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 1341, aird.MESSAGE, ContentMessage2.class);
    }

    private ContentMessage2() {
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object arg0, Object arg1) {
        int ordinal = methodToInvoke.ordinal();
        Object obj = null;
        switch (ordinal) {
            case 0:
                obj = this.memoizedIsInitialized;
                break;
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte)0 : (byte)1;
                break;
            case 2:
                Object[] objArr = {"d", "c"};
                obj = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000", objArr);
                break;
            case 3:
                obj = new ContentMessage2();
                break;
            case 4:
                obj = new aioj(DEFAULT_INSTANCE);
                break;
            case 5:
                obj = DEFAULT_INSTANCE;
                break;
            case 6:
                obj = aior.getParserForClass(ContentMessage2.class);
                break;
        }
        return obj;
    }
}
