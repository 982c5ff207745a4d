/*
 * Caches each successful result with the clock's current epoch milliseconds before passing it on,
 * while errors go to the delegate without touching the cache.
 */
package unnamed;

final class TimestampingCallback implements Callback9 {
	final LoaderFactory store;
	private final Callback9 delegate;

	public TimestampingCallback(LoaderFactory store, Callback9 delegate) {
		this.store = store;
		this.delegate = delegate;
	}

	@Override
	public final void onSuccess(Object key, Object value) {
		TimestampedValue2 timestampedValue2 = new TimestampedValue2(value, store.clock.now().toEpochMilli());
		// Storing before notifying means the delegate can already find the cached entry.
		store.cache.put(key, timestampedValue2);
		delegate.onSuccess(key, value);
	}

	@Override
	public final void onError(Object key, Exception exception) {
		delegate.onError(key, exception);
	}
}
