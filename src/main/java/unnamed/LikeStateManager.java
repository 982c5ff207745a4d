/*
 * Tracks the current rating of the playing item and turns it into the LikeState the widget shows.
 * It registers with the NotificationLikeController at construction and receives ratings through
 * onResult and onLikeStatusChanged. After a change it asks the attached host to refresh, but only
 * when no stop or end-of-playback view is pending and the player state maps to a nonzero widget
 * type. Until a status is known to be likeable, the state stays STATE_HIDDEN.
 */
package unnamed;
import com.google.common.flogger.MetadataKey;

import java.util.Optional;

public final class LikeStateManager implements ItemListener2 {
    public final NotificationLikeController stateRegistry;
    public WidgetHost widgetHost;
    /**
     * While false, mapRatingToLikeState returns STATE_HIDDEN whatever the rating.
     */
    private boolean hasLikeStatus;
    public LikeState likeState;
    private LikeStatus currentRating;

    public LikeStateManager(NotificationLikeController stateRegistry) {
        this.likeState = LikeState.STATE_HIDDEN;

        this.stateRegistry = stateRegistry;
        this.currentRating = LikeStatus.INDIFFERENT;
        // likeState and currentRating are set above, so a callback made during registration
        // already sees initial values.
        stateRegistry.addListener(this);
    }

    private void notifyWidgetIfNeeded() {
        if (widgetHost != null) {
            MusicWidgetController widget = (MusicWidgetController) widgetHost;
            // The refresh is skipped while a stop or playback-end view is shown. A stateType of 0
            // means the player state maps to no widget type.
            if (!widget.isRefreshPending && !widget.isPlaybackComplete) {
                MetadataKey tagKey = LogTags.TAG;
                int stateType = MusicWidgetController.getWidgetStateType(widget.playerStateProvider.getPlaybackState());
                if (stateType != 0) {
                    widget.refresh();
                }
            }
        }
    }

    public LikeState mapRatingToLikeState(LikeStatus rating) {
        if (!hasLikeStatus) {
            return LikeState.STATE_HIDDEN;
        }
        LikeState result = LikeState.STATE_INDIFFERENT;

        // LikeStatus ordinals: 0 liked, 1 disliked, 2 indifferent
        switch (rating.ordinal()) {
            case 0:
                return LikeState.STATE_LIKED;
            case 1:
                return LikeState.STATE_DISLIKED;
            case 2:
                return LikeState.STATE_INDIFFERENT;
            default:
                throw new RuntimeException(null, null);
        }
    }

    @Override
    public void onResult(Optional maybeRating) {
        this.hasLikeStatus = true;
        if (maybeRating.isPresent()) {
            // A present rating is mapped through the switch, and onResult has just marked the
            // status as known. An absent one stays empty and falls back to STATE_HIDDEN below.
            maybeRating = Optional.ofNullable(this.mapRatingToLikeState((LikeStatus) maybeRating.get()));
        }
        this.likeState = (LikeState) maybeRating.orElse(LikeState.STATE_HIDDEN);
        this.notifyWidgetIfNeeded();
    }

    @Override
    public void onLikeStatusChanged(LikeStatusBuilder likeStatus) {
        LikeStatus newRating = likeStatus != null ? SpanUtils.getLikeStatus(likeStatus) : LikeStatus.INDIFFERENT;
        boolean newHasStatus = likeStatus != null && ((LikeStatusData) likeStatus.instance).likeable;
        // Only a change in rating or likeability updates the state and notifies, so repeated
        // identical statuses cause no refresh. Example: a null status after a liked one gives
        // INDIFFERENT with likeability false, so likeState becomes STATE_HIDDEN.
        if (this.currentRating != newRating || this.hasLikeStatus != newHasStatus) {
            this.currentRating = newRating;
            this.hasLikeStatus = newHasStatus;
            this.likeState = this.mapRatingToLikeState(newRating);
            this.notifyWidgetIfNeeded();
        }

    }
}
