package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The stored message of an AlbumEntry (a playlist as the local entity store keeps it). Each
 * singular field has its presence bit in b: key c 1, title d 2, playlist id e 4, owner 8,
 * thumbnail 0x10, artwork thumbnailDetails 0x20, visibility 0x40, trackCount 0x80, linkInfo
 * 0x100, playlistKey 0x1000, title 0x8000; the bits of podcastShowAdditionalMetadata (0x2000),
 * browseId (0x4000), fullListId (0x10000) and episodeList (0x20000) are placeholders. playbackInfos holds the keys of
 * the tracks.
 */
public final class AlbumEntryProto extends GeneratedMessageLite.ExtendableMessage implements MessageLiteOrBuilder {
    public static final AlbumEntryProto DEFAULT_INSTANCE;
    public int b;
    public String c = "";
    public String d = "";
    public String e = "";
    public String ownerDisplayName = "";
    public ThumbnailDetails thumbnail;
    public ArtworkThumbnail thumbnailDetails;
    public int visibility;
    public long trackCount;
    public LinkInfo linkInfo;
    public String playlistKey = "";
    public String title = "";
    public ProtobufList playbackInfos = emptyProtobufList();
    public PodcastShowAdditionalMetadata podcastShowAdditionalMetadata;
    public String browseId = "";
    public String fullListId = "";
    public boolean episodeList;
    private byte memoizedIsInitialized = 2;

    private AlbumEntryProto() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                // placeholder field numbers: c 1, d 2, e 3, ownerDisplayName 4, thumbnail 5,
                // thumbnailDetails 6, visibility 7, trackCount 8, linkInfo 9, playlistKey 10,
                // title 11, playbackInfos 12, podcastShowAdditionalMetadata 13, browseId 14,
                // fullListId 15, episodeList 16
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0010\u0000\u0001\u0001\u0010\u0010\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1009\u0004\u0006\u1009\u0005\u0007\u1004\u0006\b\u1002\u0007\t\u1009\b\n\u1008\f\u000b\u1008\u000f\f\u001a\r\u1009\r\u000e\u1008\u000e\u000f\u1008\u0010\u0010\u1007\u0011", new Object[] {"b", "c", "d", "e", "ownerDisplayName", "thumbnail", "thumbnailDetails", "visibility", "trackCount", "linkInfo", "playlistKey", "title", "playbackInfos", "podcastShowAdditionalMetadata", "browseId", "fullListId", "episodeList"});
            case 3:
                return new AlbumEntryProto();
            case 4:
                return new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        AlbumEntryProto defaultInstance = new AlbumEntryProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AlbumEntryProto.class, defaultInstance);
    }
}
