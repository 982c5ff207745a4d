/*
 * Contract between PlayerUiPresenter and the presenter it picks at construction: event handlers,
 * skip-override and overlay setters, artwork and title setters, and update grouping.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Optional;

public interface PlaybackPresenter {
    void finishUpdate();

    void updateAudioRoute(Holder holder);

    void onFormatChange(FormatChange formatChange);

    void onRateChanged(RateChanged rateChanged);

    void onHasPreviousNext(SequencerHasPreviousNextEvent event);

    void onStageChanged(SequencerStageEvent event);

    void onVideoStage(VideoStageEvent event);

    void onVideoTime(VideoTimeEvent event);

    void onPlayerState(YouTubePlayerStateEvent youTubePlayerStateEvent);

    void attach(EventBus eventBus, PlayerUiPresenter playerUiPresenter);

    void setFullscreen(boolean z);

    void setNextOverride(NextOverride nextOverride);

    void setPreviousOverride(PreviousOverride previousOverride);

    void setSkipBlocked(boolean z, boolean z2);

    void setOverlayCount(int i);

    void setArtwork(Bitmap bitmap, Bitmap bitmap2);

    void setTitle(CharSequence charSequence);

    void setAudioArtwork(Bitmap bitmap, Bitmap bitmap2);

    void setSubtitle(CharSequence charSequence);

    /**
     * Paired with finishUpdate; ChromePresenter maps the two to the view's beginUpdate and
     * endUpdate.
     */
    void startUpdate();

    void onPlaybackError();

    void scheduleHide(Optional optional);

    void setPlayerData(ThumbnailDetails thumbnails);
}
