package unnamed;

public final class PageRange extends aior implements aipw
{
    public static final PageRange DEFAULT_INSTANCE;
    // Field names are looked up by name through the message info below.
    public int b;
    public PageProto c;
    public PageProto d;
    public PageProto e;
    private byte memoizedIsInitialized;
    
    static {
        DEFAULT_INSTANCE = new PageRange();
        aior.registerDefaultInstance(PageRange.class, PageRange.DEFAULT_INSTANCE);
    }
    
    private PageRange() {
        this.memoizedIsInitialized = 2;
    }
    
    @Override
    protected final Object dynamicMethod(final aioq method, final Object arg, final Object unusedArg) {
        Byte b = null;
        switch (method.ordinal()) {
            case 0: {
                b = this.memoizedIsInitialized;
                return b;
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((arg == null) ? 0 : 1);
                return null;
            }
            case 2: {
                return newMessageInfo(PageRange.DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0003\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002", new Object[] { "b", "c", "d", "e" });
            }
            case 3: {
                return new PageRange();
            }
            case 4: {
                return new aioj(PageRange.DEFAULT_INSTANCE);
            }
            case 5: {
                return PageRange.DEFAULT_INSTANCE;
            }
            case 6: {
                return aior.getParserForClass(PageRange.class);
            }
            default: {
                return null;
            }
        }
    }
}
