/*
 * Declares a suspend-style callback that receives an offline playback model update.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface TrackProgressListener {
    Object handleTrackUpdate(OfflinePlaybackModel model, Continuation continuation);
}
