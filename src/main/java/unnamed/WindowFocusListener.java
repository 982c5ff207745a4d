/*
 * One-shot focus listener: the first focus change restores focus to the stored view if focus was
 * gained, then detaches. Detaching removes the listener from the view's observer and clears view,
 * so a second detach does nothing.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class WindowFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    public View view;

    public WindowFocusListener() {}

    public final void detach() {
        View view = this.view;
        if (view != null) {
            view.getViewTreeObserver().removeOnWindowFocusChangeListener(this);
            this.view = null;
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        View view;
        if (hasFocus && (view = this.view) != null) {
            Ids.restoreFocus(view);
        }
        // Runs on focus loss too, so the listener never handles more than one change.
        this.detach();
    }

    public WindowFocusListener(int unused) {}
}
