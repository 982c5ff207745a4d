/*
 * Holds one session's state in three concurrent maps: request id to count, group id to pending
 * expiry future, and group id to prefetched entry. It also records when the session was last
 * touched. Every mutating method refreshes lastTouchedMillis first, and the manager uses that
 * value to choose which session to evict.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Map;

/** Per-session state: request counts, scheduled expiries and prefetched entries. */
public final class PrefetchSession {
	public final String key;
	public final Map counts = new ConcurrentHashMap();
	public final Map scheduledFutures = new ConcurrentHashMap();
	public final Map entries = new ConcurrentHashMap();
	private final Clock5 clock;
	/**
	 * Volatile so that an eviction scan on another thread sees the latest touch time.
	 */
	public volatile long lastTouchedMillis;

	public PrefetchSession(String key, Clock5 clock) {
		TextUtils2.checkNotBlank(key);
		this.key = key;
		this.clock = clock;
		lastTouchedMillis = clock.getInstant().toEpochMilli();
	}

	public final void cancelScheduled(String itemId) {
		touch();
		ListenableFuture future = (ListenableFuture) scheduledFutures.remove(itemId);
		if (future != null) {
			future.cancel(false);
		}
	}

	public final void touch() {
		lastTouchedMillis = clock.getInstant().toEpochMilli();
	}

	/**
	 * Removes the request's count entry outright, whatever its value. An absent id only refreshes
	 * the touch time.
	 */
	public final void decrementCount(String str) {
		touch();
		Integer num = (Integer) counts.remove(str);
		if (num != null) {
			int i = num.intValue();
		}
	}

	public final PrefetchEntry removeEntry(String itemId) {
		touch();
		return (PrefetchEntry) entries.remove(itemId);
	}

	/**
	 * Overwrites any earlier count stored for the key.
	 */
	public final void setCount(String key, int count) {
		touch();
		Integer num = Integer.valueOf(count);
		Integer num2 = (Integer) counts.put(key, num);
		if (num2 != null) {
			int previous = num2.intValue();
			int i = num2.intValue();
		}
	}
}
