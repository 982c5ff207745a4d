/*
 * Hands out one store per Identity, built by the factory on first use and held through weak
 * references so unused stores can be garbage collected. The store for the identity currently
 * active in identityProvider is also held strongly in currentStore. Every method that reads or
 * changes the map or the current fields synchronizes on this instance.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public final class StoreCache {
	private final ResultSource3 identityProvider;
	private final Function storeFactoryFunction;
	private final Map cache;
	private Identity currentIdentity;
	private RequestBuilder2 currentStore;

	public StoreCache(ResultSource3 identityProvider, Function storeFactoryFunction) {
		cache = new HashMap();
		this.identityProvider = identityProvider;
		this.storeFactoryFunction = storeFactoryFunction;
	}

	private final RequestBuilder2 getCachedStore(Identity identity) {
		synchronized (this) {
			WeakReference store = (WeakReference) cache.get(identity);
			return store != null
					? (RequestBuilder2) store.get()
					: null;
		}
	}

	private final RequestBuilder2 getOrCreateStore(Identity identity) {
		synchronized (this) {
			// A null factory result raises NullPointerException after it has been recorded.
			// getAllStores later prunes that entry.
			RequestBuilder2 store = getCachedStore(identity);
			if (store == null) {
				store = (RequestBuilder2) storeFactoryFunction.apply(identity);
				cache.put(identity, new WeakReference(store));
				if (store == null) {
					throw null;
				}
			}
			return store;
		}
	}

	public final RequestBuilder2 getStore() {
		Identity identity = identityProvider.getEmpty();
		if (identity == null) {
			// throw null raises NullPointerException when no identity is active.
			throw null;
		} else {
			return getStore(identity);
		}
	}

	public final RequestBuilder2 getStore(Identity identity) {
		synchronized (this) {
			if (identity == null) {
				throw new IllegalArgumentException(
						"Cannot produce a valid store for the null Identity - this is an unrecoverable failure.");
			}

			Identity activeIdentity = identityProvider.getEmpty();
			boolean isActive = activeIdentity != null && StreamingUtils.isSameKey(identity, activeIdentity);
			boolean isCurrent = currentIdentity != null && StreamingUtils.isSameKey(identity, currentIdentity);
			// Example: with A active, getStore(A) creates sA and makes it current. After the
			// active identity becomes B, getStore(A) returns sA once more and drops the strong
			// reference, leaving sA only weakly held.
			if (isActive) {
				// The active identity's store is kept strongly referenced.
				if (!isCurrent) {
					RequestBuilder2 store = getOrCreateStore(identity);
					currentIdentity = identity;
					currentStore = store;
				}
				if (currentStore == null) {
					throw null;
				}
				return currentStore;
			} else if (isCurrent) {
				RequestBuilder2 store = currentStore;
				if (store == null) {
					throw null;
				}
				currentIdentity = null;
				currentStore = null;
				return store;
			}
			return getOrCreateStore(identity);
		}
	}

	public final synchronized List getAllStores() {
		List entityStores = new ArrayList();

		// Find any stores that haven't been garbage collected yet.
		RequestBuilder2 cachedStore;
		for (Iterator iterator = cache.keySet().iterator(); iterator.hasNext(); ) {
			cachedStore = getCachedStore((Identity) iterator.next());
			if (cachedStore != null) {
				entityStores.add(cachedStore);
			} else {
				// Entries whose store has been collected are removed during the iteration.
				iterator.remove();
			}
		}

		// Listing all stores also releases the strong hold on the current store.
		currentIdentity = null;
		currentStore = null;
		return entityStores;
	}

	public final synchronized void removeStore(Identity identity) {
		cache.remove(identity);
		if (currentIdentity != null && StreamingUtils.isSameKey(identity, currentIdentity)) {
			currentIdentity = null;
			currentStore = null;
		}
	}

	public final synchronized void clearCurrentStore() {
		// The strong reference is dropped only while the current identity is still the active one.
		if (currentIdentity != null && StreamingUtils.isSameKey(currentIdentity, identityProvider.getEmpty())) {
			currentIdentity = null;
			currentStore = null;
		}
	}
}
