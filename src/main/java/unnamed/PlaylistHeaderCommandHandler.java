/*
 * Answers a playlist header command by producing a caption track list for a HeaderCallbacks
 * callback of form 1. prepare requires the extension, then prefers tracks from the current player
 * response. It falls back to a stored caption track list and reports an error with null arguments
 * when neither exists. The callback is invoked synchronously within prepare.
 */
package unnamed;
import com.google.common.base.Preconditions;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class PlaylistHeaderCommandHandler extends CommandHandler3 {
    public final Context context;
    public final PlaylistHeaderHolder headerHolder;
    private final PlaybackService playbackService;

    public PlaylistHeaderCommandHandler(Context context, PlaylistHeaderHolder holder,
                                         PlaybackService service) {
        this.context = context;
        this.headerHolder = holder;
        this.playbackService = service;
    }

    @Override
    public final void prepare(CommandProto command) {
        GeneratedMessageLite.GeneratedExtension descriptor = ExtensionAccess.checkIsLite(ErrorEventType.extension);
        ExtensionAccess.verifyExtensionContainingType(command, descriptor);
        Preconditions.checkArgument(ExtensionAccess.hasField(command, descriptor));

        FutureCallback2 callback = new HeaderCallbacks(this, 1);
        PlaybackStateHolder playbackState = playbackService.playbackState;
        // Label for the leading list entry, read from a string resource through the playback
        // state's context.
        String secondsLabel = playbackState.context.getString(2132019886);
        PlayerResponse playerResponse = playbackState.playerResponse;

        // With a player response and tracks, the list starts with the label-based entry, followed
        // by the caption tracks for the current track.
        if (playerResponse != null && playbackState.hasTracks()) {
            List trackList = new ArrayList();
            trackList.add(CaptionTrack.fromLabel(secondsLabel));
            trackList.addAll(PlaybackHelper.getCaptionTracks(playerResponse, playbackState.currentTrack()));
            callback.onResult(null, trackList);
        } else {
            CaptionTrackList captionTrackList = playbackState.trackList;
            if (captionTrackList != null) {
                callback.onResult(null, captionTrackList.getTracks());
            } else {
                // Neither source is available, so the callback receives onError instead of a
                // result.
                callback.onError(null, null);
            }
        }
    }
}
