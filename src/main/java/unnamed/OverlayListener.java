/*
 * Callbacks receiving a PlaybackModalityManager on show and on hide.
 */
package unnamed;

public interface OverlayListener {

    public void onShow(PlaybackModalityManager overlay);

    public void onHide(PlaybackModalityManager overlay);
}
