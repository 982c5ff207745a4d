package unnamed;

/**
 * Told by a storyboard frame provider when its frames are reset and when a frame is ready.
 */
public interface StoryboardFrameListener {
    void onFramesReset();

    void onFrameAvailable(StoryboardFrame frame);
}
