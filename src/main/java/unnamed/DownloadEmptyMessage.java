package unnamed;

public final class DownloadEmptyMessage extends aior implements aipw
{
    public static final DownloadEmptyMessage DEFAULT_INSTANCE;
    
    private DownloadEmptyMessage() {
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
                return newMessageInfo(DownloadEmptyMessage.DEFAULT_INSTANCE, "\u0004\0", array);
            }
            case 3: {
                return new DownloadEmptyMessage(0);
            }
            case 4: {
                return new aioj(DownloadEmptyMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return DownloadEmptyMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                parserForClass = aior.getParserForClass(DownloadEmptyMessage.class);
                return parserForClass;
            }
        }
    }
    
    public DownloadEmptyMessage(final int i) {
    }
    
    static {
        aior.registerDefaultInstance(DownloadEmptyMessage.class, DEFAULT_INSTANCE = new DownloadEmptyMessage(0));
    }
}
