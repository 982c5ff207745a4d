/*
 * Request for playlist filter search metadata: the search params string becomes the label of the
 * request proto, and validate rejects a blank value.
 */
package unnamed;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class GetPlaylistFilterSearchMetadataRequest extends InnerTubeRequest {
    private final String searchParams;

    public GetPlaylistFilterSearchMetadataRequest(DownloadCoordinator downloadCoordinator, Identity identity, String str) {
        super("get_playlist_filter_search_metadata", downloadCoordinator, identity, 1, false, null, null);
        this.searchParams = str;
    }

    @Override
    public final GeneratedMessageLite.Builder buildRequest() {
        GeneratedMessageLite.Builder createBuilder = PlaylistFilterSearchMetadataProto.DEFAULT_INSTANCE.newBuilderForType();
        String str = this.searchParams;
        BuilderAccess.copyOnWrite(createBuilder);
        PlaylistFilterSearchMetadataProto request = (PlaylistFilterSearchMetadataProto) BuilderAccess.instance(createBuilder);
        // ORs bit 2 into version before setting label; any other bits already in version stay set.
        request.version |= 2;
        request.label = str;
        return createBuilder;
    }

    @Override
    protected final void validate() {
        TextUtils2.checkNotBlank(this.searchParams);
    }
}
