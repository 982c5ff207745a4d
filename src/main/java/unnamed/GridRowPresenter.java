/*
 * Lays out one grid row. Subclasses supply the container view group and a ViewRecycler, and bind
 * fills the container with one recycled child per item of a ListSlice. Each child gets its own
 * context carrying a RowData that describes its place in the row. The bound views are stored on
 * the row view's tag, and setAdapter recycles the children and clears that tag. Subclasses hook in
 * around the loop through onBindStart, onBindRowView and onBindEnd.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class GridRowPresenter implements RowPresenter {
    private final ViewHolderHost holder;
    private final ViewGroup rowContainer;
    private final ViewRecycler recycler;

    /**
     * The abstract createContainer and createRecycler run from this constructor, so subclass
     * overrides execute before the subclass's own field initializers.
     */
    public GridRowPresenter(Context context, ViewHolderHost host, RecycleContext recycleContext) {
        this.holder = host;
        this.rowContainer = createContainer(context);
        this.recycler = createRecycler(context, recycleContext);
        host.setView(this.rowContainer);
    }

    // Keeps the bound child views on the row view's tag.
    private final void setRowViews(List list) {
        View itemView = this.getView2();
        itemView.getClass();
        itemView.setTag(2131428755, list);
    }

    @Override
    public final View getView2() {
        return this.holder.getView();
    }

    @Override
    public final void setAdapter(RecycleContext recycleContext) {
        this.recycler.recycleChildren(this.rowContainer);
        this.setRowViews(null);
    }

    protected void onBindStart(int i, PresentContext bindContext, ListSlice slice) {
    }

    protected abstract void onBindRowView(View view, ListSlice slice, int i);

    protected void onBindEnd(PresentContext bindContext, ListSlice slice) {
        throw null;
    }

    @Override
    public final void bind(PresentContext bindContext, Object obj) {
        PresentContext childContext;
        ListSlice slice = (ListSlice) obj;
        ViewGroup viewGroup = this.rowContainer;
        // Removes children left from the previous bind before new ones are bound.
        viewGroup.removeAllViews();
        int i = slice.pageSize;
        this.onBindStart(i, bindContext, slice);
        List arrayList = new ArrayList(i);
        for (int i2 = 0; i2 < i; ++i2) {
            Object item = slice.getItem(i2);
            childContext = this.recycler.obtainHolder(bindContext);
            // Both padding values read the same context key, falling back to itemsAfter and to
            // loadedCount respectively. Whenever the key is set, the two values are therefore
            // equal.
            RowData rowData = new RowData(i2, i, bindContext.getInt("grid_row_presenter_horizontal_row_padding", slice.itemsAfter), bindContext.getInt("grid_row_presenter_horizontal_row_padding", slice.loadedCount), slice.totalCount);
            childContext.put("rowData", rowData);
            View viewWithType = this.recycler.bindGroup(childContext, item, viewGroup);
            this.onBindRowView(viewWithType, slice, i2);
            // bindGroup must return a ViewGroup or this cast throws ClassCastException. When that
            // group has children, its first child is recorded instead of the group.
            ViewGroup relativeLayout = (ViewGroup) viewWithType;
            if (relativeLayout.getChildCount() > 0) {
                viewWithType = relativeLayout.getChildAt(0);
            }
            arrayList.add(viewWithType);
        }
        this.onBindEnd(bindContext, slice);
        this.setRowViews(arrayList);
        this.holder.createView(bindContext);
    }

    protected abstract ViewGroup createContainer(Context context);

    protected abstract ViewRecycler createRecycler(Context context, RecycleContext recycleContext);
}
