/*
 * Player action for liking the current item. It registers with the RatingController so that
 * onRatingChanged keeps a cached ratable flag and like status, and it notifies its callback only
 * when those values or its enabled state change. toggle reads the controller's current state
 * directly and switches between LIKE and INDIFFERENT.
 */
package unnamed;

public class ThumbsUpAction implements PlayerAction, RatingListener {
    private ActionCallback callback;
    private boolean ratable;
    private boolean hidden;
    /**
     * Starts at INDIFFERENT, so a first update with a null state (not ratable, INDIFFERENT)
     * matches the cached values and does not notify.
     */
    private LikeStatus likeStatus = LikeStatus.INDIFFERENT;
    private final RatingController ratingController;
    private final ResultSource3 resultSource;
    private final IconThemeResolver themeResolver;

    public ThumbsUpAction(RatingController ratingController, ResultSource3 resultSource, IconThemeResolver themeResolver) {
        this.ratingController = ratingController;
        this.resultSource = resultSource;
        this.themeResolver = themeResolver;
        ratingController.addListener(this);
    }

    private final void notifyCallback() {
        ActionCallback callback = this.callback;
        if (callback != null) {
            callback.onActionChanged();
        }
    }

    @Override
    public final void onRatingChanged(RatingState ratingState) {
        boolean isRatable = true;
        // A null state counts as not ratable with INDIFFERENT status.
        if (ratingState == null || !ratingState.ratable) {
            isRatable = false;
        }
        LikeStatus status = LikeStatus.INDIFFERENT;
        if (ratingState != null) {
            status = ratingState.likeStatus;
        }
        if (isRatable != this.ratable || status != this.likeStatus) {
            this.ratable = isRatable;
            this.likeStatus = status;
            notifyCallback();
        }
    }

    @Override
    public final int getIconResId() {
        // The selected like icon is used only while the cached status is LIKE; any other status
        // gets the plain one.
        if (this.likeStatus == LikeStatus.LIKE) {
            IconThemeResolver resolver = this.themeResolver;
            return resolver.getSecondaryColor(IconType.LIKE_SELECTED);
        }
        IconThemeResolver resolver2 = this.themeResolver;
        return resolver2.getSecondaryColor(IconType.LIKE);
    }

    @Override
    public final int getLabelResId() {
        return likeStatus == LikeStatus.LIKE ? 2132017376 : 2132017267;
    }

    @Override
    public int getVeType() {
        return 256980;
    }

    @Override
    public String getActionName() {
        return "thumbs_up_action";
    }

    /**
     * Called by MediaButtonController. It notifies only when hiding changes isEnabled, so hiding
     * an action that is already not ratable stays silent.
     */
    final void setHidden(boolean hidden) {
        boolean wasEnabled = isEnabled();
        this.hidden = hidden;
        if (wasEnabled != isEnabled()) {
            notifyCallback();
        }
    }

    @Override
    public final void setCallback(ActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public final boolean isEnabled() {
        // resultSource availability is read live and not cached, so a change there alone does not
        // notify the callback.
        return !hidden && ratable && resultSource.isAvailable();
    }

    @Override
    public final void toggle() {
        RatingController controller = this.ratingController;
        // Reads the controller's current state rather than the cached fields. It does nothing when
        // the item is not ratable or has no endpoint; otherwise a second toggle returns the status
        // to INDIFFERENT.
        RatingState ratingState = controller.currentState;
        if (ratingState != null && ratingState.ratable) {
            LikeEndpoint likeEndpoint = ratingState.endpoint;
            if (likeEndpoint != null) {
                if (ratingState.likeStatus == LikeStatus.LIKE) {
                    controller.setLikeStatus(LikeStatus.INDIFFERENT, likeEndpoint.target);
                } else {
                    controller.setLikeStatus(LikeStatus.LIKE, likeEndpoint.target);
                }
            }
        }
    }

    @Override
    public final void release() {}
}
