/*
 * Keyed tracker that, whenever items are added, lets each registered session see the new items
 * that match it. Keys are browse URLs for BrowseRequest instances and the empty string for any
 * other request.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import java.util.Collection;
import java.util.Map;

public final class ItemCollectionRefresher extends KeyedEntryTracker {
    public final Map sessionsByKey;

    public ItemCollectionRefresher(Cache2 itemsCache) {
        super(itemsCache);
        this.sessionsByKey = new ConcurrentHashMap();
    }

    @Override
    protected final String keyOf(InnerTubeRequest request) {
        if (request instanceof BrowseRequest) {
            return UiHelpers3.buildBrowseUrl((BrowseRequest) request);
        }
        return "";
    }

    @Override
    public final void onItemsAdded(Collection collection) {
        // The base tracker records the additions before any session is notified.
        super.onItemsAdded(collection);
        // ConcurrentHashMap iteration tolerates sessions being added or removed meanwhile; each
        // session's secondary holds its items and its primary the callback.
        for (WebLoginHelper session : (Collection<WebLoginHelper>) sessionsByKey.values()) {
            Collection sessionItems = (Collection) session.secondary;
            Collection
                    filteredItems = (Collection) sessionItems.stream().filter(new FilterPredicate2(
                            collection, 2)).collect(Collectors.toCollection(new DefaultCollectionSupplier(1)));
            // A session is notified only when the filter leaves at least one item, so empty
            // results never reach its callback.
            if (!filteredItems.isEmpty()) {
                BitmapCallback callback = (BitmapCallback) session.primary;
                callback.onResult(filteredItems);
            }
        }
    }

}
