/*
 * Builds item containers holding views made by a ViewBinderRegistry, and pools both containers and
 * ItemHolders in unbounded queues for reuse. bindGroup takes an empty pooled container or asks the
 * subclass's createGroup for one, then adds a freshly bound view tagged with its holder;
 * recycleChildren later reads that tag to return the holder and the container to the pools.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedList;
import java.util.Queue;

public abstract class ViewRecycler {
    private final Context context;
    private final ViewBinderRegistry adapterRegistry;
    private final Queue<ViewGroup> freeGroups;
    private final Queue<ItemHolder> freeHolders;

    public ViewRecycler(Context context, ViewBinderRegistry registry) {
        this.context = context;
        // A null context or registry fails here with a NullPointerException.
        context.getClass();
        this.adapterRegistry = registry;
        registry.getClass();
        this.freeGroups = new LinkedList<>();
        this.freeHolders = new LinkedList<>();
    }

    public final ItemHolder obtainHolder(ItemHolder holder) {
        {
            ItemHolder holder1 = this.freeHolders.poll();
            // An empty pool yields a new holder built from the given one; otherwise a pooled
            // holder is overwritten by copyFrom.
            if (holder1 == null) return new ItemHolder(holder);
            holder1.copyFrom(holder);
            return holder1;
        }
    }

    // Detaches each container's content view and returns holders and containers to the pools.
    public final void recycleChildren(ViewGroup container) {
        for (int i = 0, n = container.getChildCount(); i < n; ++i) {
            View group = container.getChildAt(i);
            // Only ViewGroup children are pooled; other children are just dropped by the final
            // removeAllViews.
            if (group instanceof ViewGroup) {
                ViewGroup group1 = (ViewGroup)group;
                View view = group1.getChildAt(0);
                if (view != null) {
                    group1.removeAllViews();
                    // The holder tag is read before it is cleared, and each pooled group has been
                    // emptied, so bindGroup can reuse it without leftover views.
                    ItemHolder holder = UiHelpers2.getHolderTag(view);
                    if (holder != null) {
                        holder.reset();
                        this.freeHolders.add(holder);
                        UiHelpers2.setHolderTag(view, null);
                    }
                    this.adapterRegistry.recycleView(view);
                }
                this.freeGroups.add(group1);
            }
        }
        container.removeAllViews();
    }

    public final View bindGroup(ItemHolder holder, Object obj, ViewGroup parent) {
        ViewGroup group = this.freeGroups.poll();
        if (group == null)
            group = this.createGroup(this.context);
        // A null obj still returns a container, left empty.
        if (obj != null) {
            ViewBinderRegistry registry = this.adapterRegistry;
            int viewTypeId = registry.getViewType(obj);
            ItemPresenter binding = registry.createBinder(viewTypeId, parent);
            View view = null;
            if (binding != null) {
                binding.bind(holder, obj);
                view = binding.getView2();
                // These tags let recycleChildren recover the holder when the view is recycled.
                UiHelpers2.setBinderTags(view, binding, viewTypeId);
                UiHelpers2.setHolderTag(view, holder);
            }
            // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT.
            if (view != null)
                group.addView(view, -1, -2);
        }
        return group;
    }

    protected abstract ViewGroup createGroup(Context context);
}
