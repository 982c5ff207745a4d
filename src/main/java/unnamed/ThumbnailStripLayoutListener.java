/*
 * Waits for layout until the given view has a non-zero width, then stops listening and asks the
 * MediaThumbnailStrip to scroll to it. The name is passed to the traced base listener.
 */
package unnamed;

import android.view.View;

public final class ThumbnailStripLayoutListener extends TraceableOnGlobalLayoutListener {
    final View view;
    final MediaThumbnailStrip presenter;

    public ThumbnailStripLayoutListener(MediaThumbnailStrip presenter, String name, View view) {
        super(name);
        this.view = view;
        this.presenter = presenter;
    }

    @Override
    protected final void onGlobalLayoutTraced() {
        View view = this.view;
        // A zero width means the view is not laid out yet, so the listener stays registered for
        // the next pass.
        if (view.getWidth() > 0) {
            // Removed before scrolling, so layout passes caused by the scroll do not trigger it
            // again.
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            this.presenter.scrollToView(view);
        }
    }
}
