package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class OfflinePlaylist extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public final static OfflinePlaylist DEFAULT_INSTANCE = new OfflinePlaylist();

    // Field names are referenced by the message info below
    public int b;
    public ArtworkThumbnail d;
    public PlaylistMetadata e;
    public long i;
    public boolean k;
    public OfflineSettings l;
    public long m;
    public OfflineSettings n;
    private long o;
    private byte memoizedIsInitialized;
    public String c;
    public ProtobufList f;
    public String g;
    public String h;
    public ProtobufList j;

    private OfflinePlaylist() {
        this.memoizedIsInitialized = (byte) 2;
        this.c = "";
        this.f = emptyProtobufList();
        this.g = "";
        this.h = "";
        this.j = emptyProtobufList();
        ByteString emptyBytes = ByteString.EMPTY;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(OfflinePlaylist.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke arg, Object arg1, Object memoizedIsInitialized) {
        byte isInit = 0;
        switch (arg.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg1 == null ? isInit : 1;
                return null;
            case 2:
                Object[] objects = new Object[]{"b", "c",
                        "d", "e", "f", TrackEntry.class, "g", "h", "i", "j", OfflineSyncConfig.class, "k", "l", "m", "n", "o"};
                String info = "\u0004\r\u0000\u0001\u0001\u000f\r\u0000\u0002\u0006\u0001\u1008\u0000\u0002\u1409\u0002\u0003\u1409\u0004\u0004\u041b\u0005\u1008"
                        + "\u0005\u0006\u1008\u0006\u0007\u1002\u0007\b\u041b\t\u1007\b\u000b\u1409\n\f\u1002\u000b\u000e\u1409\r\u000f\u1002\u000e";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new OfflinePlaylist();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
