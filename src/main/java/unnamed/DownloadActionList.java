package unnamed;

public final class DownloadActionList extends aior implements aipw
{
    public static final DownloadActionList DEFAULT_INSTANCE;
    public static final aiop extension;
    public aipi c;
    
    private DownloadActionList() {
        this.c = emptyProtobufList();
    }
    
    @Override
    protected final Object dynamicMethod(final aioq aioq, final Object o, final Object o2) {
        final int ordinal = aioq.ordinal();
        Object defaultInstance = null;
        switch (ordinal) {
            case 0: {}
            case 1: {
                defaultInstance = null;
                break;
            }
            case 2: {
                final Object[] objects = { "c" };
                defaultInstance = newMessageInfo(DownloadActionList.DEFAULT_INSTANCE, "\u0004\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001a", objects);
                break;
            }
            case 3: {
                defaultInstance = new DownloadActionList();
                break;
            }
            case 4: {
                defaultInstance = new aioj(DownloadActionList.DEFAULT_INSTANCE);
                break;
            }
            case 5: {
                defaultInstance = DownloadActionList.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                defaultInstance = aior.getParserForClass(DownloadActionList.class);
                break;
            }
        }
        return defaultInstance;
    }
    
    static {
        aior.registerDefaultInstance(DownloadActionList.class, DEFAULT_INSTANCE = new DownloadActionList());
        extension = aior.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DownloadActionList.DEFAULT_INSTANCE, DownloadActionList.DEFAULT_INSTANCE, null, 414755577, aird.MESSAGE, DownloadActionList.class);
    }
}
