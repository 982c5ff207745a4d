/*
 * Returns square ExtraParams with the layout's mini player size as both width and height. If that
 * size is not positive, it falls back to the display size.
 */
package unnamed;

import android.content.Context;

import com.google.android.apps.youtube.music.watchpage.ui.WatchWhileLayout;

public final class PeekSizeSupplier extends MediaProvider {
    final Context context;
    final WatchWhileLayout layout;

    public PeekSizeSupplier(final WatchWhileLayout layout, final Context context) {
        this.context = context;
        this.layout = layout;
    }

    @Override
    public final Object get() {
        final int size = this.layout.miniPlayerSize;
        // For example, a size of 120 gives ExtraParams(120, 120, false).
        if (size > 0) {
            return new ExtraParams(size, size, false);
        }
        return new ExtraParams(DisplayUtils.getDisplaySize(this.context));
    }
}
