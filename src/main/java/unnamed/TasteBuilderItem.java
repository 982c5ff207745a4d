/*
 * Holds one selectable taste-builder entry: its renderer, its selected and enabled flags, and the
 * adapter links that populateSections fills in.
 */
package unnamed;

import android.view.View;

public final class TasteBuilderItem {
    public final View.OnClickListener clickListener;
    public boolean selected;
    public boolean enabled;
    public final CacheRecord renderer;
    public TasteBuilderItemListener listener;
    public TasteBuilderAdapter parentItems;
    public TasteBuilderAdapter parentGroup;

    public TasteBuilderItem(final CacheRecord renderer) {
        renderer.getClass();
        this.renderer = renderer;
        // The click listener is created once, with this item passed for both of its first two
        // arguments.
        this.clickListener = new MultiActionClickListener(this, this, 3, (byte[]) null);
    }
}
