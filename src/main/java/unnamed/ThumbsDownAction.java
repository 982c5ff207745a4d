/*
 * Player action for disliking the current item. It registers with the RatingController so that
 * onRatingChanged keeps a cached ratable flag and like status, and it notifies its callback only
 * when those values or its enabled state change. toggle reads the controller's current state
 * directly and switches between DISLIKE and INDIFFERENT.
 */
package unnamed;

public class ThumbsDownAction implements PlayerAction, RatingListener {
    private ActionCallback callback;
    /**
     * Starts null, unlike in ThumbsUpAction, so the first update with a non-null status always
     * notifies.
     */
    private LikeStatus likeStatus;
    private boolean ratable;
    private boolean hidden;
    private final RatingController ratingController;
    private final ResultSource3 resultSource;
    private final IconThemeResolver themeResolver;

    public ThumbsDownAction(RatingController ratingController, ResultSource3 resultSource, IconThemeResolver themeResolver) {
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
        boolean isRatable = false;
        if (ratingState != null && ratingState.ratable) {
            isRatable = true;
        }
        LikeStatus status;
        if (ratingState != null) {
            status = ratingState.likeStatus;
        } else {
            status = LikeStatus.INDIFFERENT;
        }
        if (isRatable != ratable || status != likeStatus) {
            ratable = isRatable;
            likeStatus = status;
            notifyCallback();
        }
    }

    @Override
    public final int getIconResId() {
        // The selected dislike icon is used only while the cached status is DISLIKE; any other
        // status gets the plain one.
        if (this.likeStatus == LikeStatus.DISLIKE) {
            IconThemeResolver resolver = this.themeResolver;
            return resolver.getSecondaryColor(IconType.DISLIKE_SELECTED);
        }
        IconThemeResolver resolver2 = this.themeResolver;
        return resolver2.getSecondaryColor(IconType.DISLIKE);
    }

    @Override
    public final int getLabelResId() {
        return likeStatus == LikeStatus.DISLIKE ? 2132017375 : 2132017228;
    }

    @Override
    public int getVeType() {
        return 256981;
    }

    @Override
    public String getActionName() {
        return "thumbs_down_action";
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
                if (ratingState.likeStatus == LikeStatus.DISLIKE) {
                    controller.setLikeStatus(LikeStatus.INDIFFERENT, likeEndpoint.target);
                } else {
                    controller.setLikeStatus(LikeStatus.DISLIKE, likeEndpoint.target);
                }
            }
        }
    }

    @Override
    public final void release() {}
}
