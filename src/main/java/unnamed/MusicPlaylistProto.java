package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class MusicPlaylistProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MusicPlaylistProto DEFAULT_INSTANCE;
    public static final GeneratedMessageLite.GeneratedExtension musicPlaylistExtension;
    public int c;
    public Object e;
    public int g;
    public int h;
    public int i;
    public int j;
    public boolean l;
    public boolean m;
    public PlaylistSyncItem n;
    public int d = 0;
    private byte memoizedIsInitialized = 2;
    public ByteString f = ByteString.EMPTY;
    public String k = "";

    private MusicPlaylistProto() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Object result = null;
        switch (method.ordinal()) {
            case 0:
                result = Byte.valueOf(this.memoizedIsInitialized);
                break;
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                break;
            case 2:
                result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u000b\u0001\u0001\u0001\u000b\u000b\u0000\u0000\u0001\u0001\u100a\u0000\u0002\u180c\u0001\u0003\u1004\u0002\u0004\u1004\u0003\u0005\u180c\u0004\u0006;\u0000\u0007;\u0000\b\u1008\u0005\t\u1007\u0006\n\u1007\u0007\u000b\u1409\b", new Object[]{"e", "d", "c", "f", "g", PlaylistEnumVerifiers.firstEnumVerifier, "h", "i", "j", PlaylistEnumVerifiers.secondEnumVerifier, "k", "l", "m", "n"});
                break;
            case 3:
                result = new MusicPlaylistProto();
                break;
            case 4:
                result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            default:
                break;
        }
        return result;
    }

    static {
        MusicPlaylistProto musicPlaylistProto = new MusicPlaylistProto();
        DEFAULT_INSTANCE = musicPlaylistProto;
        GeneratedMessageLite.registerDefaultInstance(MusicPlaylistProto.class, musicPlaylistProto);
        GeneratedMessageLite.GeneratedExtension extension = GeneratedMessageLite.newSingularGeneratedExtension(HostMessage.DEFAULT_INSTANCE, musicPlaylistProto, musicPlaylistProto, null, 369956688, WireFormat.FieldType.MESSAGE, MusicPlaylistProto.class);
        musicPlaylistExtension = extension;
    }
}
