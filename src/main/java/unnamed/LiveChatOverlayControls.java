/*
 * Adds expand, collapse, toggle, a message with an action, and auto-scroller access to the
 * playback controls.
 */
package unnamed;

public interface LiveChatOverlayControls extends LiveChatPlaybackControls {

    public void expand();

    public void collapse();

    public void toggle();

    public void showMessage(CharSequence message, Runnable action);

    public void dismissMessage();

    public PollAutoScroller getAutoScroller();
}
