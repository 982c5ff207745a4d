/*
 * Receives a storyboard frame to display or a request to clear it.
 */
package unnamed;

public interface StoryboardListener {
    void clearFrame();

    void showFrame(StoryboardFrame storyboardFrame);
}
