/*
 * Routes URI fetches to a primary fetcher until a RetryingCallback sees a non-positive primary
 * result and sets the shared volatile useFallback flag, after which this and later fetches go
 * straight to the fallback.
 */
package unnamed;

import android.net.Uri;

public final class FallbackUriFetcher implements UriFetcher {
	private final UriFetcher primary;
	public final UriFetcher fallback;
	public volatile boolean useFallback;

	public FallbackUriFetcher(UriFetcher primary, UriFetcher fallback) {
		this.primary = primary;
		this.fallback = fallback;
	}

	@Override
	public final void fetch(Object key, Callback9 callback) {
		Uri uri = (Uri) key;
		if (!useFallback) {
			UriFetcher fetcher = primary;
			// Passing true lets the callback retry a non-positive primary result once on the
			// fallback.
			RetryingCallback retryingCallback =
					new RetryingCallback(
							this,
							callback,
							true
					);
			fetcher.fetch(
					uri,
					retryingCallback
			);
			return;
		}
		fallback.fetch(
				uri,
				new RetryingCallback(
						this,
						callback,
						false
				)
		);
	}
}
