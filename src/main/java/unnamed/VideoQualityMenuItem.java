/*
 * Menu entry for video quality. setQualities passes the incoming index through
 * RememberVideoQualityPatch.setVideoQuality, which also receives this item, and stores the
 * returned index. It then refreshes any open sheet's adapter and retitles the item with the
 * selected quality's label. The button spec is offered only while the item is visible and not
 * unavailable, built once by a memoized ResultSupplier (case 15). patch_setQuality forwards
 * selections to externalListener.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;
import com.google.common.base.Supplier;

import android.widget.ListAdapter;

import app.landadex.extension.music.patches.RememberVideoQualityPatch;
import com.google.common.base.Suppliers;

public final class VideoQualityMenuItem implements ControlButtonProvider, QualityChangeListener, RememberVideoQualityPatch.VideoQualityMenuInterface {
    public final FragmentActivity context;
    public final CacheOwner itemListener;
    public final ExpandableItem menuItem;
    private final Supplier lazyItem;
    public QualityChangeListener externalListener;
    public boolean autoSelected;
    private boolean visible;
    public VideoQuality[] qualities;
    public QualitySheet sheet;
    public boolean unavailable;
    public int selectedIndex;

    public VideoQualityMenuItem(FragmentActivity context) {
        super();
        this.itemListener = new CacheOwner(this);
        this.context = context;
        this.menuItem = new ExpandableItem(context, context.getString(2132019296));
        var builder = new AccessibilityTouchHelper(context, 2131233570);
        builder.setTintRes(2131102265);
        this.menuItem.icon = builder.build();
        this.lazyItem = Suppliers.memoize(new ResultSupplier(this, 15));
    }

    @Override
    public final TaggedValue4 getButtonSpec() {
        return this.isAvailable() ? (TaggedValue4) this.lazyItem.get() : null;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
        // The highlight follows isAvailable. Setting unavailable directly does not update the
        // highlight until the next setVisible call.
        this.menuItem.setHighlighted(isAvailable());
    }

    public final void setQualities(VideoQuality[] qualities, int selectedIndex, boolean autoSelected) {
        // The returned index, not the argument, is stored and used for the title.
        var newIndex = RememberVideoQualityPatch.setVideoQuality(qualities, this, selectedIndex);
        this.qualities = qualities;
        this.selectedIndex = newIndex;
        this.autoSelected = autoSelected;
        if (this.sheet != null) {
            ListAdapter adapter = this.sheet.adapter;
            // The adapter is refreshed only when a sheet exists and has an adapter, and the cast
            // assumes it is an ItemAdapter.
            if (adapter != null) {
                ((ItemAdapter) adapter).notifyDataSetChanged();
            }
        }
        String label;
        // No list, or an index outside it, clears the title to null. For example, index 3 of three
        // qualities gives null.
        if (qualities == null || newIndex < 0 || newIndex >= qualities.length) {
            label = null;
        } else {
            label = qualities[newIndex].label;
        }
        this.menuItem.setTitle(label);
    }

    public final boolean isAvailable() {
        return this.visible && !this.unavailable;
    }

    @Override
    public final void onQualitySelected(int i) {
        throw null;
    }

    @Override
    public final void patch_setQuality(int index) {
        // Does nothing when no external listener is set. Otherwise it forwards the index
        // unchanged.
        if (this.externalListener != null) this.externalListener.onQualitySelected(index);
    }
}
