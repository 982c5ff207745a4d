/*
 * Keeps a list of MediaUrl candidates for one stream and a ConnectionRefresher chain that keeps
 * their connections warm while the source is active. start activates the source and schedules the
 * refresher if none is pending. setSessionId deactivates it, as does flushIfIdle after too long
 * without a start, and the refresher then clears taskScheduled and stops. getStreamUrl returns the
 * playback helper's best host, or else the first MediaUrl whose authority is still valid.
 * recordHost feeds hosts reached by MediaUrl back into that helper.
 */
package unnamed;
import com.google.common.base.Supplier;

import android.net.Uri;
import android.text.TextUtils;
import android.util.LruCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;

public final class OnesieUrlSource extends OnesieSource {
	public static final int VERSION;
	public final ArrayList mediaUrls;
	public final Supplier configSupplier;
	private final NetworkStateMonitor networkMonitor;
	public final ViewRecycler2 viewRecycler;
	public final Set excludedStates;
	public final Clock5 clock;
	public final ScheduledExecutorService scheduler;
	public final PlaybackHelper2 playbackHelper;
	public boolean active;
	private final long startTime;
	private long lastRequestTimeMs;
	private long lastActivityMs;
	private String statusTag;
	private boolean taskScheduled;
	public final long idleTimeoutMs;
	public final long timeoutMs;
	public final long graceMs;
	private final int refreshWindowSeconds;
	private final boolean refreshUrls;
	private final PlayerFlags2 playerFlags;
	public final boolean flagEnabled;

	static {
		VERSION = 0;
	}

	public OnesieUrlSource(Supplier configSupplier, String streamUrl, List streamUrls,
			long timeoutMs, long graceMs, int refreshWindowSeconds, Clock5 clock,
			ScheduledExecutorService scheduler, NetworkStateMonitor networkMonitor,
			PlaybackHelper2 playbackHelper, PlayerConfigSupplier owner,
			ViewRecycler2 viewRecycler, Set excludedStates, int idleTimeoutSeconds,
			PlayerFlags2 playerFlags, int urlFetch) {
		Preconditions.checkNotNull(configSupplier);
		this.configSupplier = configSupplier;
		// A zero or negative timeout falls back to 25000 ms. timeoutMs caps backoff and spaces
		// successful opens, and together with graceMs it limits how long an authority stays valid.
		this.timeoutMs = timeoutMs > 0 ? timeoutMs : 25000L;
		this.graceMs = graceMs;
		Preconditions.checkNotNull(clock);
		this.clock = clock;
		this.startTime = clock.getMillis();
		Preconditions.checkNotNull(scheduler);
		this.scheduler = scheduler;
		this.playbackHelper = playbackHelper;
		this.taskScheduled = false;
		this.statusTag = "ns";
		this.networkMonitor = networkMonitor;
		this.refreshWindowSeconds = refreshWindowSeconds;
		this.viewRecycler = viewRecycler;
		this.excludedStates = excludedStates;
		this.mediaUrls = new ArrayList();
		this.idleTimeoutMs = TimeUnit.SECONDS.toMillis(idleTimeoutSeconds);
		this.playerFlags = playerFlags;
		// When this experiment is on, each MediaUrl creates its data source lazily instead of in
		// its constructor.
		this.flagEnabled = playerFlags != null && playerFlags.experiments.isEnabled(1073830453);
		// With no list, up to three variants of streamUrl are built: the URL itself, a rebuilt
		// copy, and one with an added cmo parameter. urlFetch caps the count, and zero or less
		// means no cap; urlFetch 2, for example, keeps the first two. Only this mode turns URL
		// refreshing on.
		if (streamUrls.isEmpty()) {
			this.refreshUrls = true;
			if (Strings.isNullOrEmpty(streamUrl)) {
				throw new IllegalArgumentException();
			}
			Uri uri = Uri.parse(streamUrl);
			mediaUrls.add(new MediaUrl(this, uri, owner));
			if (urlFetch <= 0 ||
					urlFetch > mediaUrls.size()) {
				MediaUrl m2 = new MediaUrl(this, rebuildUri(uri), owner);
				mediaUrls.add(m2);
				if (urlFetch <= 0 ||
						urlFetch > mediaUrls.size()) {
					MediaUrl m3 = new MediaUrl(this, uri.buildUpon().appendQueryParameter("cmo", "pf=1").build(), owner);
					mediaUrls.add(m3);
				}
			}
		} else {
			this.refreshUrls = false;
			Iterator i = streamUrls.iterator();
			// Listed URLs are added in order until the count reaches urlFetch; five URLs with
			// urlFetch 2 give two MediaUrls.
			do {
				if (!i.hasNext()) {
					return;
				}
				Uri cache = Uri.parse((String) i.next());
				mediaUrls.add(new MediaUrl(this, cache, owner));
			} while (urlFetch <= 0 ||
					urlFetch > mediaUrls.size());
		}
	}

	static void clearTaskScheduled(OnesieUrlSource source) {
		source.taskScheduled = false;
	}

	@Override
	public final synchronized long getLastRequestTime() {
		// Reports the first MediaUrl's backoff. The constructor adds at least one MediaUrl
		// whenever it returns normally, so index 0 exists.
		return ((MediaUrl) mediaUrls.get(0)).backoffMillis;
	}

	@Override
	public final long getStartTime() {
		return startTime;
	}

	@Override
	public final long getLastRequestTimeMs() {
		return lastRequestTimeMs;
	}

	@Override
	public final synchronized HostAddress getStreamUrl() {
		// The helper's choice wins. MediaUrls are consulted in list order only when the helper has
		// none, and null means no host is currently known.
		HostAddress cache = playbackHelper.findBestEntry();
		if (cache == null) {
			for (Iterator i = mediaUrls.iterator(); i.hasNext(); ) {
				MediaUrl m = (MediaUrl) i.next();
				String nt = m.getValidAuthority();
				boolean b0 = nt != null && !TextUtils.equals(nt, null);
				if (b0) {
					return new HostAddress(nt, -1, m.getCurrentUri());
				}
			}
			return null;
		}
		return cache;
	}

	@Override
	public final String getSessionId() {
		return statusTag;
	}

	@Override
	public final void recordHost(Uri uri) {
		String where2 = uri == null ? null : uri.getHost();
		if (where2 != null) {
			PlaybackHelper2 msc1 = playbackHelper;
			((LruCache) msc1.provider).put(where2, uri);
			MediaSourceState media1 = (MediaSourceState) ((HashMap) msc1.cache).get(where2);
			if (media1 != null) {
				media1.uri = uri;
			}
		}
	}

	@Override
	public final synchronized void setSessionId(String sessionId) {
		statusTag = sessionId;
		// Setting a session tag also deactivates the source, which is what ends the refresher
		// chain.
		active = false;
	}

	public final synchronized void flushIfIdle() {
		long l = idleTimeoutMs;
		if (l <= 0)
			return;

		// Example: with idleTimeoutSeconds 30, a source idle more than 30000 ms since its last
		// start is deactivated with tag li.
		if (clock.getMillis() - lastActivityMs > l) {
			setSessionId("li");
		}
	}

	@Override
	public final void start() {
		synchronized (this) {
			statusTag = null;
			active = true;
			this.lastActivityMs = clock.getMillis();
			// taskScheduled stops a restart from creating a second refresher chain while one is
			// still pending. The first run comes 1500 ms later.
			if (!taskScheduled) {
				this.lastRequestTimeMs = clock.getMillis();
				taskScheduled = true;
				scheduler.schedule(new ConnectionRefresher(this, networkMonitor,
						refreshUrls, refreshWindowSeconds, playerFlags), 1500L,
						TimeUnit.MILLISECONDS);
			}
		}
	}
}
