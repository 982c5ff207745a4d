package unnamed;

/**
 * Callbacks for hiding, showing, pausing and playing.
 */
public interface LiveChatControls {
    public void onHide();
    public void onShow();
    public void onPause();
    public void onPlay();
}
