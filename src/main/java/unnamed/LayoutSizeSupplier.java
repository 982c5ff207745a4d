/*
 * Returns ExtraParams sized to the layout's player width and height. If either value is zero or
 * negative, it falls back to the display size of the held Context.
 */
package unnamed;

import android.content.Context;

import com.google.android.apps.youtube.music.watchpage.ui.WatchWhileLayout;

public final class LayoutSizeSupplier extends MediaProvider {
    final Context context;
    final WatchWhileLayout layout;

    public LayoutSizeSupplier(final WatchWhileLayout layout, final Context context) {
        this.context = context;
        this.layout = layout;
    }

    @Override
    public final Object get() {
        final int playerWidth = this.layout.playerWidth;
        final int playerHeight = this.layout.playerHeight;
        // Both dimensions must be positive. For example, width 1080 with height 0 falls back to
        // the display size.
        if (playerWidth > 0 && playerHeight > 0) {
            return new ExtraParams(playerWidth, playerHeight, false);
        }
        return new ExtraParams(DisplayUtils.getDisplaySize(this.context));
    }
}
