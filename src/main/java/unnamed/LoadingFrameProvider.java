/*
 * Contract for a source of the loading-frame view, told when the frame is shown and when it is
 * hidden.
 */
package unnamed;

import android.view.View;

public interface LoadingFrameProvider {
    public View getView();

    public void onHide();

    public void onShow();
}
