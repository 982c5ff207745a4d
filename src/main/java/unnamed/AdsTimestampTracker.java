/*
 * Reports how many seconds have passed since the last ad, using a timestamp read asynchronously
 * from a SettingsStore. The constructor copies its collaborators from the builder and records the
 * current time as a fallback. It then starts the read, transformed by a SharedFileFunction built
 * on this tracker, and keeps it as lastAdsFuture. getSecondsSinceLastAd blocks on that future and
 * turns the time difference into whole seconds.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class AdsTimestampTracker {
    public final ServiceKeyValue config;
    public final long lastAdsTimestampMs;
    public final NetworkStateMonitor store;
    public final SettingsStore dataSource;
    public ListenableFuture lastAdsFuture;
    public final InteractionTracker client;
    public final AdsFetcher fetcher;
    public final PlaybackModalityManager timeSource;
    private final Clock5 clock;

    public AdsTimestampTracker(AdsTimestampTrackerBuilder builder) {
        this.config = builder.config;
        this.clock = builder.clock;
        this.store = builder.store;
        this.dataSource = builder.dataSource;
        this.client = builder.client;
        this.fetcher = builder.fetcher;
        this.timeSource = builder.timeSource;
        // Construction time, used in place of the stored value when the read fails or the waiting
        // thread is interrupted.
        this.lastAdsTimestampMs = this.clock.getInstant().toEpochMilli();
        ListenableFuture future = dataSource.read();
        SharedFileFunction function = new SharedFileFunction(this, 13);
        Executor executor = MoreExecutors.directExecutor();
        int initToken = FutureTransforms.initToken;
        // Transforms the stored value once the read completes.
        TransformedFuture transformed = new TransformedFuture(future, function);
        // With the direct executor, the transform runs on whichever thread completes the read.
        future.addListener(transformed, MoreExecutors.rejectionPropagatingExecutor(executor, transformed));
        lastAdsFuture = transformed;
    }

    public final int getSecondsSinceLastAd() {
        long savedLastAdsTimestampMs;
        try {
            // Blocks until the transformed read finishes.
            savedLastAdsTimestampMs = (long) lastAdsFuture.get();
        } catch (ExecutionException e) {
            LogUtil2.log(5, "Failed to read last ads timestamp." ,e);
            savedLastAdsTimestampMs = lastAdsTimestampMs;
        } catch (InterruptedException e) {
            // Restores the interrupt flag so that callers can still observe the interruption.
            Thread.currentThread().interrupt();
            savedLastAdsTimestampMs = lastAdsTimestampMs;
        }
        if (savedLastAdsTimestampMs <= 0) {
            return 0;
        }
        // Rounds partial seconds up: a saved value of 1000 ms and a current time of 2500 ms give
        // ceil(1.5) = 2. Results above Integer.MAX_VALUE, and zero or negative differences, return
        // 0.
        long elapsedTimeSeconds = (long) Math.ceil((clock.getInstant().toEpochMilli() - savedLastAdsTimestampMs) / 1000.0d);
        if (elapsedTimeSeconds > Integer.MAX_VALUE || elapsedTimeSeconds <= 0) {
            return 0;
        }
        return (int) elapsedTimeSeconds;
    }
}
