package unnamed;

public final class DownloadCommand extends aior implements aipw
{
    public static final DownloadCommand DEFAULT_INSTANCE;
    public int b;
    public CommandProto c;
    private byte memoizedIsInitialized;
    
    private DownloadCommand() {
        this.memoizedIsInitialized = 2;
    }
    
    @Override
    protected final Object dynamicMethod(final aioq aioq, final Object o, final Object o2) {
        final int ordinal = aioq.ordinal();
        Object defaultInstance = null;
        switch (ordinal) {
            case 0: {
                defaultInstance = this.memoizedIsInitialized;
                break;
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((o == null) ? 0 : 1);
                break;
            }
            case 2: {
                final Object[] objects = { "b", "c" };
                defaultInstance = newMessageInfo(DownloadCommand.DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\u0001\u0001\u1409\0", objects);
                break;
            }
            case 3: {
                defaultInstance = new DownloadCommand();
                break;
            }
            case 4: {
                defaultInstance = new aioj(DownloadCommand.DEFAULT_INSTANCE);
                break;
            }
            case 5: {
                defaultInstance = DownloadCommand.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                defaultInstance = aior.getParserForClass(DownloadCommand.class);
                break;
            }
        }
        return defaultInstance;
    }
    
    static {
        aior.registerDefaultInstance(DownloadCommand.class, DEFAULT_INSTANCE = new DownloadCommand());
    }
}
