/*
 * Holds one like state: the status, whether it carries a local change, and the endpoint details.
 */
package unnamed;

public final class RatingState {
    public final boolean hasLocalChange;
    public LikeStatus rating;
    public final LikeEndpoint details;

    public RatingState(LikeEntity renderer) {
        // An unknown status number falls back to LIKE, and a missing endpoint falls back to the
        // default instance.
        LikeStatus status = LikeStatus.forNumber(renderer.d);
        this.rating = status == null ? LikeStatus.LIKE : status;
        this.hasLocalChange = renderer.f;
        LikeEndpoint likeEndpoint = renderer.c;
        this.details = likeEndpoint == null ? LikeEndpoint.DEFAULT_INSTANCE : likeEndpoint;
    }

    public RatingState(LikeStatus likeStatus, boolean hasLocalChange, LikeEndpoint likeEndpoint) {
        this.rating = likeStatus;
        this.hasLocalChange = hasLocalChange;
        this.details = likeEndpoint;
    }

    public RatingState() {
        this.rating = LikeStatus.INDIFFERENT;
        this.hasLocalChange = false;
        this.details = null;
    }
}
