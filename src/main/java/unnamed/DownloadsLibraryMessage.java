package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DownloadsLibraryMessage extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final DownloadsLibraryMessage DEFAULT_INSTANCE;
    public int b;
    public String c;
    public Internal.ProtobufList d;
    public Internal.ProtobufList e;
    public Internal.ProtobufList f;
    public Internal.ProtobufList g;
    public Internal.ProtobufList h;
    public Internal.ProtobufList i;
    public Internal.ProtobufList j;
    public Internal.ProtobufList k;
    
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
        final Internal.ProtobufList downloadIds = this.d;
        if (!downloadIds.isModifiable()) {
            this.d = GeneratedMessageLite.mutableCopy(downloadIds);
        }
    }
    
    public final void ensurePlaylistIdsMutable() {
        final Internal.ProtobufList playlistIds = this.e;
        if (!playlistIds.isModifiable()) {
            this.e = GeneratedMessageLite.mutableCopy(playlistIds);
        }
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        final int ordinal = methodToInvoke.ordinal();
        Object defaultInstance = null;
        switch (ordinal) {
            case 0: return (byte) 1;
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
                defaultInstance = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            }
            case 5: {
                defaultInstance = DownloadsLibraryMessage.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                defaultInstance = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            }
        }
        return defaultInstance;
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(DownloadsLibraryMessage.class, DEFAULT_INSTANCE = new DownloadsLibraryMessage());
    }
}
