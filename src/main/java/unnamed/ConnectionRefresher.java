/*
 * Keeps the connections of every MediaUrl in an OnesieUrlSource warm, one scheduled run at a time.
 * Each run checks idleness and whether the source is still active, and resets backoff when the
 * network type changes. It then rebuilds URIs whose refresh window has passed and submits a
 * TaskRunnable13 open for each URL that is due. Finally it waits for all opens and reschedules
 * itself on the source's scheduler. When it finds the source inactive, it clears the source's
 * taskScheduled flag and stops, so OnesieUrlSource.start can begin a new chain.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import com.google.common.base.Preconditions;

final class ConnectionRefresher implements Runnable {
	public final PlayerFlags2 playerFlags;
	private final OnesieUrlSource urlSource;
	private int lastNetworkType;
	private final NetworkStateMonitor networkMonitor;
	private final boolean refreshUrls;
	private final int refreshWindowSeconds;

	public ConnectionRefresher(OnesieUrlSource source, NetworkStateMonitor networkStateMonitor,
			boolean refreshUrls, int refreshWindowSeconds, PlayerFlags2 playerFlags) {
		Preconditions.checkNotNull(source);
		this.urlSource = source;
		Preconditions.checkNotNull(networkStateMonitor);
		this.networkMonitor = networkStateMonitor;
		// Starts at 1, so a first run on network type 1 is not treated as a change.
		this.lastNetworkType = 1;
		this.refreshUrls = refreshUrls;
		this.refreshWindowSeconds = refreshWindowSeconds;
		this.playerFlags = playerFlags;
	}

	@Override
	public final void run() {
		int j = OnesieUrlSource.VERSION;
		OnesieUrlSource source = urlSource;
		if (source.idleTimeoutMs > 0L) {
			source.flushIfIdle();
		}
		// active is read under the source's lock, the same lock start and setSessionId use to
		// change it. On an inactive source the chain stops here without rescheduling.
		synchronized (source) {
			if (!source.active) {
				OnesieUrlSource.clearTaskScheduled(source);
				return;
			}
		}
		int state = networkMonitor.getNetworkType();
		// On a change every URL gets zero backoff and a nextFetchTime of now, so the open loop
		// below treats all of them as due in this same run. The helper's cache is cleared as well.
		if (state != lastNetworkType) {
			lastNetworkType = state;
			OnesieUrlSource source1 = urlSource;
			List sources = source1.mediaUrls;
			int count = sources.size();
			for (int i = 0; i < count; ++i) {
				MediaUrl mediaUrl = (MediaUrl) sources.get(i);
				mediaUrl.backoffMillis = 0L;
				mediaUrl.nextFetchTime = mediaUrl.parent.clock.getMillis();
				if (refreshUrls) {
					mediaUrl.refreshUri();
				}
			}
			source1.playbackHelper.clearCache();
		}
		long nextDelayMs = 1000L;
		if (refreshUrls && refreshWindowSeconds > 0) {
			OnesieUrlSource source2 = urlSource;
			List sources2 = source2.mediaUrls;
			int count = sources2.size();
			for (int i = 0; i < count; ++i) {
				MediaUrl mediaUrl = (MediaUrl) sources2.get(i);
				// Example: with refreshWindowSeconds 60, a URL last rebuilt 61000 ms ago is
				// rebuilt now.
				if (source2.clock.getMillis() - mediaUrl.lastFetchTime >=
						refreshWindowSeconds * 1000L) {
					mediaUrl.refreshUri();
				}
			}
		}
		OnesieUrlSource source3 = urlSource;
		// Opens are attempted unless the network type is excluded and the view recycler also has
		// no capacity. When they are skipped, the next run comes after 1000 ms.
		if (!source3.excludedStates.contains(Integer.valueOf(state)) ||
				source3.viewRecycler.hasCapacity()) {
			List futures = new ArrayList();
			List sources3 = source3.mediaUrls;
			int count = sources3.size();
			for (int i = 0; i < count; ++i) {
				MediaUrl mediaUrl = (MediaUrl) sources3.get(i);
				long wakeUp = mediaUrl.nextFetchTime;
				Clock5 c4 = source3.clock;
				// A URL counts as due from 3000 ms before its nextFetchTime. Nothing is opened
				// while the network type is 2.
				if (state != 2 && wakeUp + -3000L <= c4.getMillis()) {
					futures.add(source3.scheduler.submit(RunnableWrapper.wrap(new TaskRunnable13(this, mediaUrl, 0))));
				}
			}
			int futureCount = futures.size();
			for (int i = 0; i < futureCount; ++i) {
				Future f = (Future) futures.get(i);
				try {
					// Blocking on each future keeps this run from rescheduling until every open
					// has finished; failures are only logged.
					f.get();
				} catch (ExecutionException e) {
					ErrorReportConfig.log(Severity.WARNING, LogCategory2.onesie, "ExecutionException when attempting to open Bandaid connection.");
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
					ErrorReportConfig.log(Severity.WARNING, LogCategory2.onesie, "InterruptedException when attempting to open Bandaid connection.");
				}
			}
			nextDelayMs = 5000L;
			if (lastNetworkType != 2) {
				OnesieUrlSource source4 = urlSource;
				List sources4 = source4.mediaUrls;
				int last = sources4.size();
				long min = Long.MAX_VALUE;
				for (int i = 0; i < last; ++i) {
					min = Math.min(min, ((MediaUrl) sources4.get(i)).nextFetchTime);
				}
				// Waits until the earliest nextFetchTime, capped at 5000 ms; if the earliest is
				// 1200 ms away, the delay is 1200. A past-due time gives a zero or negative delay,
				// which the scheduler runs at once.
				nextDelayMs = Math.min(min - source4.clock.getMillis(), 5000L);
			}
		}
		OnesieUrlSource source5 = urlSource;
		synchronized (source5) {
			if (!source5.active) {
				OnesieUrlSource.clearTaskScheduled(source5);
			} else {
				source5.scheduler.schedule(this, nextDelayMs, TimeUnit.MILLISECONDS);
			}
		}
	}
}
