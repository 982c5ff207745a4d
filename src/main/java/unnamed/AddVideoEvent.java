/*
 * Holds one RequestAnimator in a final field as a video event. The public constructor ignores its
 * OfflineVideoUtils argument and delegates to the private one. toString calls the video's
 * toString, so a null video throws there.
 */
package unnamed;

/** App Search event carrying an added offline video. */
public final class AddVideoEvent extends OfflineVideoEvent {
    private final RequestAnimator offlineVideo;

    private AddVideoEvent(RequestAnimator offlineVideo) {
        this.offlineVideo = offlineVideo;
    }

    @Override
    public final RequestAnimator offlineVideo() {
        return offlineVideo;
    }

    @Override
    public final String toString() {
        return "AppSearchAddVideoEvent{offlineVideo=" + offlineVideo.toString() + "}";
    }

    public AddVideoEvent(RequestAnimator offlineVideo, OfflineVideoUtils unused) {
        this(offlineVideo);
    }
}
