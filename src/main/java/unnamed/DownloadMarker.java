package unnamed;

public final class DownloadMarker extends aior implements aipw
{
    public static final DownloadMarker DEFAULT_INSTANCE;
    
    private DownloadMarker() {
    }
    
    @Override
    protected final Object dynamicMethod(final aioq aioq, final Object o, final Object o2) {
        final int ordinal = aioq.ordinal();
        Object parserForClass = null;
        switch (ordinal) {
            default: {
                return parserForClass;
            }
            case 2: {
                final Object[] array = null;
                return newMessageInfo(DownloadMarker.DEFAULT_INSTANCE, "\u0004\0", array);
            }
            case 3: {
                return new DownloadMarker(0);
            }
            case 4: {
                return new aioj(DownloadMarker.DEFAULT_INSTANCE);
            }
            case 5: {
                return DownloadMarker.DEFAULT_INSTANCE;
            }
            case 6: {
                parserForClass = aior.getParserForClass(DownloadMarker.class);
                return parserForClass;
            }
        }
    }
    
    public DownloadMarker(final int i) {
    }
    
    static {
        aior.registerDefaultInstance(DownloadMarker.class, DEFAULT_INSTANCE = new DownloadMarker(0));
    }
}
