package unnamed;

public final class DownloadsLibraryMessage extends aior implements aipw
{
    public static final DownloadsLibraryMessage DEFAULT_INSTANCE;
    public int b;
    public String c;
    public aipi d;
    public aipi e;
    public aipi f;
    public aipi g;
    public aipi h;
    public aipi i;
    public aipi j;
    public aipi k;
    
    private DownloadsLibraryMessage() {
        this.c = "";
        this.d = emptyProtobufList();
        this.e = emptyProtobufList();
        this.f = emptyProtobufList();
        this.g = emptyProtobufList();
        this.h = emptyProtobufList();
        this.i = emptyProtobufList();
        this.j = emptyProtobufList();
        this.k = emptyProtobufList();
    }
    
    public final void ensureDownloadIdsMutable() {
        final aipi downloadIds = this.d;
        if (!downloadIds.c()) {
            this.d = aior.mutableCopy(downloadIds);
        }
    }
    
    public final void ensurePlaylistIdsMutable() {
        final aipi playlistIds = this.e;
        if (!playlistIds.c()) {
            this.e = aior.mutableCopy(playlistIds);
        }
    }
    
    @Override
    protected final Object dynamicMethod(final aioq aioq, final Object o, final Object o2) {
        final int ordinal = aioq.ordinal();
        Object defaultInstance = null;
        switch (ordinal) {
            case 2: {
                final Object[] objects = { "b", "c", "d", "g", "h", "i", "j", "f", "e", "k" };
                defaultInstance = newMessageInfo(DownloadsLibraryMessage.DEFAULT_INSTANCE, "\u0004\t\0\u0001\u0001\t\t\0\b\0\u0001\u1008\0\u0002\u001a\u0003\u001a\u0004\u001a\u0005\u001a\u0006\u001a\u0007\u001a\b\u001a\t\u001a", objects);
                break;
            }
            case 3: {
                defaultInstance = new DownloadsLibraryMessage();
                break;
            }
            case 4: {
                defaultInstance = new aioj((short[][])null, (char[])null);
                break;
            }
            case 5: {
                defaultInstance = DownloadsLibraryMessage.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                defaultInstance = aior.getParserForClass(DownloadsLibraryMessage.class);
                break;
            }
        }
        return defaultInstance;
    }
    
    static {
        aior.registerDefaultInstance(DownloadsLibraryMessage.class, DEFAULT_INSTANCE = new DownloadsLibraryMessage());
    }
}
