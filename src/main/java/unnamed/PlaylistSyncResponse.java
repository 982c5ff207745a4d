package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlaylistSyncResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlaylistSyncResponse DEFAULT_INSTANCE = new PlaylistSyncResponse();

    public int b;
    public ArtworkThumbnail c;
    public ContentItemProto d;
    public ContentItemProto e;
    public PlaylistSyncItemKey f;
    private byte memoizedIsInitialized = 2;
    public ByteString g;

    static {
        registerDefaultInstance(PlaylistSyncResponse.class, DEFAULT_INSTANCE);
    }

    private PlaylistSyncResponse() {
        this.g = ByteString.EMPTY;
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0006\u0005\u0000\u0000\u0003\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0005\u100a\u0005\u0006\u1009\u0003", new Object[]{"b", "c", "d", "e", "g", "f"});
            case 3:
                return new PlaylistSyncResponse();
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
