/*
 * Tracks one candidate URL for connection warming. It holds the URI to open, its own data source,
 * the backoff schedule that decides when the next open is due, and the authority last reached.
 * TaskRunnable13 calls the backoff methods after each open attempt, and ConnectionRefresher reads
 * nextFetchTime and lastFetchTime to schedule work.
 */
package unnamed;

import android.net.Uri;
import com.google.common.base.Preconditions;

final class MediaUrl {
	public Uri uri;
	public long lastFetchTime;
	public long backoffMillis;
	public long nextFetchTime;
	private volatile TimeoutDataSource urlSource;
	private final Object lock;
	private String authority;
	private long authorityTime;
	private Uri currentUri;
	private boolean backingOff;
	public final PlayerConfigSupplier owner;
	final OnesieUrlSource parent;

	public MediaUrl(OnesieUrlSource parent, Uri uri, PlayerConfigSupplier owner) {
		this.parent = parent;
		this.lock = new Object();
		Preconditions.checkNotNull(uri);
		this.uri = uri;
		// When the parent's flag is off the data source is created here; otherwise getUrlSource
		// creates it on first use.
		this.urlSource = (TimeoutDataSource) (!parent.flagEnabled ? parent.configSupplier.get() : null);
		this.authority = null;
		this.authorityTime = 0L;
		this.lastFetchTime = 0L;
		this.backoffMillis = 0L;
		this.nextFetchTime = parent.clock.getMillis();
		this.backingOff = false;
		this.owner = owner;
	}

	public final synchronized Uri getCurrentUri() {
		return currentUri;
	}

	public final TimeoutDataSource getUrlSource() {
		TimeoutDataSource ds;
		// Double-checked creation: the volatile field and the separate lock let only one thread
		// call configSupplier.get for this URL.
		if ((ds = urlSource) == null) {
			synchronized (lock) {
				if ((ds = urlSource) == null) {
					ds = (TimeoutDataSource) parent.configSupplier.get();
					urlSource = ds;
				}
			}
		}
		return ds;
	}

	public final String getValidAuthority() {
		synchronized (this) {
			if (authority != null) {
				OnesieUrlSource p = parent;
				// Example: with timeoutMs 25000 and graceMs 5000, an authority stays valid for
				// 30000 ms after setCurrentUri.
				if (p.clock.getMillis() - authorityTime <= p.timeoutMs + p.graceMs)
					return authority;
			}
			return null;
		}
	}

	public final synchronized void increaseBackoff() {
		long backoff;
		// The first failure after a success retries at once; later failures double the delay
		// starting at 1000 ms, capped at timeoutMs and at 86400000 ms. With timeoutMs 25000 the
		// delays run 0, 1000, 2000, 4000, 8000, 16000, 25000.
		if (!backingOff)
			backoff = 0L;
		else
			backoff = Math.max(1000L, backoffMillis << 1);

		backoffMillis = backoff;
		OnesieUrlSource p = parent;
		backoffMillis = Math.min(86400000L, Math.min(backoff, p.timeoutMs));
		nextFetchTime = p.clock.getMillis() + backoffMillis;
		backingOff = true;
	}

	public final synchronized void resetBackoff() {
		backoffMillis = 0L;
		OnesieUrlSource p = parent;
		// After a successful open the URL is next due one timeoutMs later. backingOff is cleared,
		// so a later failure starts again at zero.
		nextFetchTime = p.clock.getMillis() + p.timeoutMs;
		backingOff = false;
	}

	public final void refreshUri() {
		uri = OnesieSource.rebuildUri(uri);
		lastFetchTime = parent.clock.getMillis();
	}

	public final synchronized void setCurrentUri(Uri uri) {
		currentUri = uri;
		// A null URI clears the authority, so getValidAuthority returns null until a non-null URI
		// is set.
		authority = uri != null ? uri.getAuthority() : null;
		OnesieUrlSource p = parent;
		authorityTime = p.clock.getMillis();
		if (uri != null) {
			p.recordHost(uri);
		}
	}
}
