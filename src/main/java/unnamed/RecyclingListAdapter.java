/*
 * Adapts an ItemList2 to Android's BaseAdapter, creating a Presenter view for each item through a
 * BinderRegistry. View type 0 is reserved for items the registry does not know. Those items get
 * EmptySpacePresenter views, which are kept in a weak map keyed by item and reused for the same
 * item. The adapter observes its current list and answers every change callback with
 * notifyDataSetChanged. getView fills an ItemBundle stored on the view in a fixed order before the
 * bind listeners run.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import java.util.HashSet;
import java.util.Map;
import java.util.WeakHashMap;

public final class RecyclingListAdapter extends BaseAdapter implements AdapterHost, DataObserver {
    private ItemList2 items;
    private final BinderRegistry registry;
    /**
     * Holds views of type-0 items keyed by the item. Weak keys let an entry go once the item is no
     * longer referenced elsewhere.
     */
    private final Map viewCache = new WeakHashMap();
    private final ListenerRegistry binders = new ListenerRegistry();
    private final HashSet bindListeners;

    public RecyclingListAdapter(HostContext hostContext, BinderRegistry registry) {
        this.registry = registry;
        ItemList2 emptyList = EmptyItemList.INSTANCE;
        items = emptyList;
        HashSet hashSet = new HashSet();
        this.bindListeners = hashSet;
        // Each adapter starts with one bind listener, a PresenterBinder.
        PresenterBinder presenterBinder = new PresenterBinder(hostContext, 1);
        hashSet.add(presenterBinder);
    }

    @Override
    public final void onRangeChanged(int position, int count) {
        super.notifyDataSetChanged();
    }

    @Override
    public final void clear() {
    }

    @Override
    public final void addListener(BindListener bindListener) {
        throw null;
    }

    @Override
    public final int getCount() {
        ItemList2 itemList = this.items;
        return itemList.size2();
    }

    @Override
    public final Object getItem(int position) {
        ItemList2 itemList = this.items;
        return itemList.get2(position);
    }

    @Override
    public final long getItemId(int position) {
        ItemList2 itemList = this.items;
        return itemList.getItemId(position);
    }

    @Override
    public final int getItemViewType(int position) {
        BinderRegistry registry = this.registry;
        Object item = getItem(position);
        int baseType = registry.getItemViewType(item);
        int result = 0;
        boolean isRegistered = baseType != -1;
        if (!isRegistered) {
            return result;
        } else {
            // Registry types shift up by one so that 0 stays free for unregistered items, e.g.
            // registry type 2 becomes adapter type 3.
            return baseType + 1;
        }
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        Object item = getItem(position);
        // For type-0 items the recycled convertView is replaced by the view cached for this item,
        // or by null, which forces a new one.
        if (usesCache(position)) {
            Map map = this.viewCache;
            convertView = (View) map.get(item);
        }
        Presenter presenter;
        if (convertView == null) {
            BinderRegistry registry = this.registry;
            int viewType = registry.getItemViewType(item);
            if (viewType != -1) {
                presenter = registry.createHolder(viewType, parent);
            } else {
                Context context = parent.getContext();
                // Items the registry does not know get an empty Space view; viewType stays -1 and
                // is stored with the presenter as-is.
                presenter = new EmptySpacePresenter(context);
            }
            View view = presenter.getView2();
            ImageSizeUtil.setBinderTags(view, presenter, viewType);
            // Foreign layout params are swapped for AbsListView.LayoutParams of the same width and
            // height, the type the list expects its children to carry.
            ViewGroup.LayoutParams originalLP = view.getLayoutParams();
            if (originalLP != null) {
                boolean validLayoutParams = originalLP instanceof AbsListView.LayoutParams;
                if (!validLayoutParams) {
                    int originalWidth = originalLP.width;
                    int originalHeight = originalLP.height;
                    AbsListView.LayoutParams newLayoutParams = new AbsListView.LayoutParams(originalWidth, originalHeight);
                    view.setLayoutParams(newLayoutParams);
                }
            }
            convertView = presenter.getView2();
        } else {
            // A recycled view carries its presenter as a tag set when the view was created.
            presenter = ImageSizeUtil.getExistingBinder(convertView);
        }
        View presenterView = presenter.getView2();
        ItemBundle holder = null;
        if (presenterView != null) {
            holder = ImageSizeUtil.getExistingHolder(presenterView);
        }
        // The bundle is created once per view and kept as a tag, then cleared and refilled on
        // every bind.
        if (holder == null) {
            holder = new ItemBundle();
            ImageSizeUtil.setHolderTag(presenterView, holder);
        }
        holder.clear();
        holder.put("position", position);
        ItemList2 items = this.items;
        // Fill order: position, then every registered ItemBinder, then the list's own bindItem.
        // presenter.bind then reads the finished bundle, and bind listeners run last.
        binders.bindAll(holder, items, position);
        items.bindItem(holder, position);
        presenter.bind(holder, item);
        for (BindListener listener : (HashSet<BindListener>) bindListeners) {
            listener.onBind(presenter, item);
        }
        boolean usesCache = usesCache(position);
        if (usesCache) {
            Map map = this.viewCache;
            map.put(item, convertView);
        }
        return convertView;
    }

    @Override
    public final int getViewTypeCount() {
        BinderRegistry registry = this.registry;
        int count = registry.getCount();
        // The count is one more than the registry's, to cover the extra type 0.
        return count + 1;
    }

    public final void setItems(ItemList2 newItems) {
        newItems.getClass();
        ItemList2 oldItems = this.items;
        DataObserver dataObserver = this;
        // Detaching from the old list before attaching to the new one stops the old list's changes
        // from refreshing this adapter.
        oldItems.removeDataListener(dataObserver);
        items = newItems;
        newItems.addDataListener(dataObserver);
        super.notifyDataSetChanged();
    }

    @Override
    public final void removeListener(BindListener bindListener) {
        throw null;
    }

    /**
     * Only type-0 items, those unknown to the registry, use the per-item view cache.
     */
    protected final boolean usesCache(int position) {
        int itemViewType = getItemViewType(position);
        boolean isPlaceholder = itemViewType == 0;
        return isPlaceholder;
    }

    @Override
    public final void onItemMoved(int fromPosition, int toPosition) {
        super.notifyDataSetChanged();
    }

    @Override
    public final void setBinder(ItemBinder binder) {
        binders.addListener(binder);
    }

    @Override
    public final void onDataChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public final void onRangeInserted(int position, int count) {
        super.notifyDataSetChanged();
    }

    @Override
    public final void onRangeRemoved(int position, int count) {
        super.notifyDataSetChanged();
    }

    @Override
    public final void notifyDataSetInvalidated() {
        super.notifyDataSetInvalidated();
        // Clearing the cache after invalidation means cached type-0 views are rebuilt on the next
        // getView.
        Map map = this.viewCache;
        map.clear();
    }
}
