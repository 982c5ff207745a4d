/*
 * Callback for a video removed by id, or updated.
 */
package unnamed;

public interface VideoEventListener {
    void onVideoRemoved(String videoId);

    void onVideoUpdated(RequestAnimator video);
}
