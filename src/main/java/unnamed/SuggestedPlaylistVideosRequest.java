/*
 * Asks the playlist/get_suggested_playlist_videos path for suggestions for one playlist, putting
 * only targetId into the body as the playlist id. The context is filled in by ContextApplier index
 * 1, which SuggestedPlaylistVideosRpc uses.
 */
package unnamed;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class SuggestedPlaylistVideosRequest extends InnerTubeRequest {
    public SuggestedPlaylistVideosRequest(DownloadCoordinator coordinator, AccountKey key) {
        super("playlist/get_suggested_playlist_videos", coordinator, key, 1, true, null, null);
    }

    /**
     * Checks nothing, so a missing targetId is only caught in buildRequest, as a
     * NullPointerException.
     */
    @Override // unnamed.InnerTubeRequest
    protected final void validate() {
    }

    @Override // unnamed.InnerTubeRequest
    public final GeneratedMessageLite.Builder buildRequest() {
        GeneratedMessageLite.Builder builder = SuggestedVideosRequestMessage.DEFAULT_INSTANCE.newBuilderForType();
        String playlistId = this.targetId;
        BuilderAccess.copyOnWrite(builder);
        SuggestedVideosRequestMessage instance = (SuggestedVideosRequestMessage) BuilderAccess.instance(builder);
        // Acts as a null check on targetId: a null id throws after copy-on-write but before bit 2
        // or the field is set.
        playlistId.getClass();
        instance.bitField0 |= 2;
        instance.playlistId = playlistId;
        return builder;
    }
}
