package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

/**
* Message representing metadata associated with a downloaded playlist.
 */
public final class MusicPlaylistDownloadMetadataProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MusicPlaylistDownloadMetadataProto DEFAULT_INSTANCE;
    public int b;
    public long e;
    public StringPair f;
    public int g;
    public long h;
    public long i;
    public NameWrapper j;
    public String c = "";
    public Internal.ProtobufList d = emptyProtobufList();

    private MusicPlaylistDownloadMetadataProto() {
        ByteString emptyBytes = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = method.ordinal();
        if (ordinal == 2) {
            Object[] objects = {"b", "c", "d", "e", "f", "g", DownloadEnumVerifiers.syncStateVerifier, "h", "i", "j"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\b\u0000\u0001\u0001\n\b\u0000\u0001\u0000\u0001\u1008\u0000\u0003\u001a\u0004\u1002\u0002\u0006\u1009\u0003\u0007\u180c\u0004\b\u1002\u0005\t\u1002\u0006\n\u1009\u0007", objects);
        }
        if (ordinal == 3) {
            return new MusicPlaylistDownloadMetadataProto();
        }
        if (ordinal != 4) {
            if (ordinal != 5) {
                if (ordinal != 6) {
                    return null;
                }
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            return DEFAULT_INSTANCE;
        }
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
    }

    static {
        MusicPlaylistDownloadMetadataProto defaultInstance = new MusicPlaylistDownloadMetadataProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(MusicPlaylistDownloadMetadataProto.class, defaultInstance);
    }
}
