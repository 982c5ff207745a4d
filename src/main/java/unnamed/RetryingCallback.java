/*
 * Wraps a fetch callback so that a primary result that is a non-positive Long gets one retry on
 * the owner's fallback. Positive results, fallback results and errors pass straight to the
 * delegate.
 */
package unnamed;

import android.net.Uri;

final class RetryingCallback implements Callback9 {
	final FallbackUriFetcher owner;
	private final Callback9 delegate;
	/**
	 * Cleared before the retry, so the fallback's answer is always forwarded and never retried
	 * again.
	 */
	private boolean pending;

	public RetryingCallback(FallbackUriFetcher owner, Callback9 delegate, boolean pending) {
		this.owner = owner;
		this.delegate = delegate;
		this.pending = pending;
	}

	@Override
	public final void onSuccess(Object key, Object value) {
		Uri uri = (Uri) key;
		Long responseTime = (Long) value;
		if (!pending) {
			delegate.onSuccess(uri, responseTime);
		} else if (responseTime > 0) {
			delegate.onSuccess(uri, responseTime);
		} else {
			// A non-positive result switches this and all later fetches to the fallback.
			pending = false;
			FallbackUriFetcher owner = this.owner;
			owner.useFallback = true;
			UriFetcher fallback = owner.fallback;
			fallback.fetch(
					uri,
					this
			);
		}
	}

	@Override
	public final void onError(Object key, Exception exception) {
		Uri uri = (Uri) key;
		delegate.onError(uri, exception);
	}
}
