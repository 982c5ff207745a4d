/*
 * Loads per-app configuration on demand into an LRU cache of at most 20 entries, reading the
 * stored row only on a cache miss.
 */
package unnamed;

import android.util.LruCache;
import com.google.android.gms.common.internal.Preconditions;

final class EesConfigCacheLoader extends LruCache {
	final ConfigManager owner;

	public EesConfigCacheLoader(ConfigManager owner) {
		super(20);
		this.owner = owner;
	}

	@Override
	protected final Object create(Object key) {
		String appId = (String) key;
		Preconditions.checkNotEmpty(appId);
		ConfigManager owner = this.owner;
		owner.checkOnWorkerThread();
		Preconditions.checkNotEmpty(appId);
		ServiceHelper configRow = owner.store().getConfigRow(appId);
		EventHub eventHub = null;
		// On a miss the owner parses and caches the stored bytes and the value is read back from
		// configCache; without a row, null is returned and LruCache stores nothing.
		if (configRow != null) {
			owner.monitor().verbose.log("Populate EES config from database on cache miss. appId", appId);
			owner.cacheConfig(appId, owner.parseConfig(appId, (byte[]) configRow.secondary));
			eventHub = (EventHub) owner.configCache.snapshot().get(appId);
		}
		return eventHub;
	}
}
