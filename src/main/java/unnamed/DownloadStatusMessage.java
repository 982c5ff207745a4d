package unnamed;

public final class DownloadStatusMessage extends aior implements aipw
{
    public static final DownloadStatusMessage DEFAULT_INSTANCE;
    public int b;
    public String c;
    public float e;
    public int d;
    public boolean f;
    
    private DownloadStatusMessage() {
        this.c = "";
    }
    
    @Override
    protected final Object dynamicMethod(final aioq aioq, final Object o, final Object o2) {
        final int ordinal = aioq.ordinal();
        Object defaultInstance = null;
        switch (ordinal) {
            case 2: {
                final Object[] objects = { "b", "c", "d", DownloadStateVerifiers.enumVerifier, "e", "f" };
                defaultInstance = newMessageInfo(DownloadStatusMessage.DEFAULT_INSTANCE, "\u0004\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1008\0\u0002\u180c\u0001\u0003\u1001\u0002\u0004\u1007\u0003", objects);
                break;
            }
            case 3: {
                defaultInstance = new DownloadStatusMessage();
                break;
            }
            case 4: {
                defaultInstance = new aioj(DownloadStatusMessage.DEFAULT_INSTANCE);
                break;
            }
            case 5: {
                defaultInstance = DownloadStatusMessage.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                defaultInstance = aior.getParserForClass(DownloadStatusMessage.class);
                break;
            }
        }
        return defaultInstance;
    }
    
    static {
        aior.registerDefaultInstance(DownloadStatusMessage.class, DEFAULT_INSTANCE = new DownloadStatusMessage());
    }
}
