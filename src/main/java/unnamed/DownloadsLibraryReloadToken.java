/*
 * Wraps a continuation-token proto that says which section of the downloaded library to reload,
 * and translates between string keys and token enum values. parse first tries the name as a
 * content token, which it stores with tag 1. If that fails it tries a sort token, stored with tag
 * 2, and it rejects anything else. isValid runs the same two lookups without building anything.
 * Equality and hashing rest entirely on the wrapped proto, so two wrappers built from the same
 * name are equal.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class DownloadsLibraryReloadToken {
    public final ContinuationTokenProto proto;
    /**
     * Five entries, one per section key. buildOrThrow makes class initialization fail if a key is
     * ever repeated.
     */
    public static final ImmutableMap tokensByString;
    /**
     * This map is many-to-one: a base token and its downloaded-subchip variant give the same key.
     * For example, both the tracks token and the tracks-subchip token yield the songs key, so the
     * map cannot be inverted into tokensByString.
     */
    public static final ImmutableMap stringsByToken;

    static {
        ImmutableMap.Builder tokensBuilder = ImmutableMap.builderWithExpectedSize(4);
        tokensBuilder.put("FEmusic_offline_songs", ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_TRACKS);
        tokensBuilder.put("FEmusic_offline_nma", ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_EPISODE_CONTAINERS);
        tokensBuilder.put("FEmusic_offline_releases", ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_ALBUMS);
        tokensBuilder.put("FEmusic_offline_playlists", ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_PLAYLISTS);
        tokensBuilder.put("FEmusic_offline", ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_DEFAULT);
        tokensByString = tokensBuilder.buildOrThrow();

        ImmutableMap.Builder stringsBuilder = ImmutableMap.builderWithExpectedSize(4);
        stringsBuilder.put(ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_TRACKS, "FEmusic_offline_songs");
        stringsBuilder.put(ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_TRACKS_DOWNLOADED_SUBCHIP, "FEmusic_offline_songs");
        stringsBuilder.put(ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_EPISODE_CONTAINERS, "FEmusic_offline_nma");
        stringsBuilder.put(ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_EPISODE_CONTAINERS_DOWNLOADED_SUBCHIP, "FEmusic_offline_nma");
        stringsBuilder.put(ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_ALBUMS, "FEmusic_offline_releases");
        stringsBuilder.put(ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_ALBUMS_DOWNLOADED_SUBCHIP, "FEmusic_offline_releases");
        stringsBuilder.put(ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_PLAYLISTS, "FEmusic_offline_playlists");
        stringsBuilder.put(ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_PLAYLISTS_DOWNLOADED_SUBCHIP, "FEmusic_offline_playlists");
        stringsBuilder.put(ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_DEFAULT, "FEmusic_offline");
        stringsByToken = stringsBuilder.buildOrThrow();
    }

    public DownloadsLibraryReloadToken(ContinuationTokenProto proto) {
        this.proto = proto;
    }

    public static DownloadsLibraryReloadToken parse(String token) {
        try {
            // fromName throws IllegalArgumentException for an unknown name, and catching that
            // exception is what moves parsing on to the sort-token enum.
            ContentReloadContinuationToken contentToken = ContentReloadContinuationToken.fromName(token);
            ContinuationBuilder2 builder = new ContinuationBuilder2(null);
            GeneratedMessageLite.Builder protoBuilder = ContinuationTokenProto.DEFAULT_INSTANCE.newBuilderForType();
            // copyOnWrite runs before each direct field write through the builder's instance,
            // following protobuf-lite's builder contract.
            BuilderAccess.copyOnWrite(protoBuilder);
            ContinuationTokenProto proto = (ContinuationTokenProto) BuilderAccess.instance(protoBuilder);
            proto.value = contentToken.number;
            // Tag 1 marks a content token, and isSecondaryType tests for the other tag, 2.
            proto.tag = 1;
            builder.setContinuationToken((ContinuationTokenProto) protoBuilder.build());
            return builder.build();
        } catch (IllegalArgumentException e1) {
            try {
                SortReloadContinuationToken sortToken = SortReloadContinuationToken.fromName(token);
                ContinuationBuilder2 builder = new ContinuationBuilder2(null);
                GeneratedMessageLite.Builder protoBuilder = ContinuationTokenProto.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(protoBuilder);
                ContinuationTokenProto proto = (ContinuationTokenProto) BuilderAccess.instance(protoBuilder);
                proto.value = sortToken.number;
                // Tag 2 marks a sort token, which is the case isSecondaryType reports as true.
                proto.tag = 2;
                builder.setContinuationToken((ContinuationTokenProto) protoBuilder.build());
                return builder.build();
            } catch (IllegalArgumentException e2) {
                // Reached only after both enums reject the name. For example, parse("x") throws
                // with the message "Invalid continuation token: x".
                String message = String.valueOf(token);
                throw new IllegalArgumentException("Invalid continuation token: ".concat(message));
            }
        }
    }

    /**
     * Uses the same lookup order as parse but reports success instead of building a token.
     */
    public static boolean isValid(String token) {
        try {
            ContentReloadContinuationToken.fromName(token);
            return true;
        } catch (IllegalArgumentException e1) {
            try {
                SortReloadContinuationToken.fromName(token);
                return true;
            } catch (IllegalArgumentException e2) {
                return false;
            }
        }
    }

    /**
     * True only for tokens built from the sort enum.
     */
    public final boolean isSecondaryType() {
        return proto.tag == 2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DownloadsLibraryReloadToken)) {
            return false;
        }
        DownloadsLibraryReloadToken other = (DownloadsLibraryReloadToken) obj;
        return proto.equals(other.proto);
    }

    @Override
    public final int hashCode() {
        // XORs the proto hash with a fixed constant, so equal protos give equal hashes, consistent
        // with equals.
        int hash = proto.hashCode();
        return hash ^ 1000003;
    }

    @Override
    public final String toString() {
        return "DownloadsLibraryReloadContinuationTokenModel{continuationToken=" + proto + "}";
    }

    /**
     * Always throws NullPointerException, so instances come only from the proto-taking
     * constructor.
     */
    public DownloadsLibraryReloadToken() {
        throw null;
    }
}
