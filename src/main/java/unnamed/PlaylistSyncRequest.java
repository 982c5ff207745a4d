package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlaylistSyncRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlaylistSyncRequest DEFAULT_INSTANCE = new PlaylistSyncRequest();

    public int b;
    public PlaylistSyncItemRef c;
    public ArtworkThumbnail d;
    public ContentItemProto e;
    public ContentItemProto f;
    public ContentItemProto g;
    private byte memoizedIsInitialized = 2;
    public Internal.ProtobufList h;
    public Internal.ProtobufList i;
    public ByteString j;

    private PlaylistSyncRequest() {
        this.h = emptyProtobufList();
        this.i = emptyProtobufList();
        this.j = ByteString.EMPTY;
    }

    static {
        registerDefaultInstance(PlaylistSyncRequest.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\b\u0000\u0001\u0001\u000b\b\u0000\u0002\u0006\u0001\u1409\u0004\u0002\u1409\u0005\u0003\u1409\u0006\u0004\u1409\u0007\u0006\u100a\t\u0007\u041b\b\u041b\u000b\u1009\u0001", new Object[]{"b", "d", "e", "f", "g", "j", "h", ContentItemProto.class, "i", ContentItemProto.class, "c"});
            case 3:
                return new PlaylistSyncRequest();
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
