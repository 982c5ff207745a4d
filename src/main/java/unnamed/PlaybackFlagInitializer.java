/*
 * Marks a watch-next request as audio-only and as background play, and calls updateRequestType
 * after setting the first flag and before the second.
 */
package unnamed;

public final class PlaybackFlagInitializer implements ResultCallback24 {
    @Override
    public final void onCallback(WatchNextRequest watchNextRequest) {
        watchNextRequest.isAudioOnly = true;
        watchNextRequest.updateRequestType();
        watchNextRequest.isBackgroundPlay = true;
    }
}
