/*
 * Accumulates download progress and bandwidth figures from load events for one video, and reports
 * each ended format as a bandwidth-mismatch error event through the tracking source. When the
 * strict-matching flag is on, start and end events are ignored if their format carries a non-empty
 * video id that differs from this tracker's id; formats with an empty id still count. The totals
 * live in public fields that callers read directly.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Objects;

public final class BandwidthTracker implements LoadEventListener {
    private final String videoId;
    private final TrackingSource logger;
    private final AutoOfflineController dependencies;
    public final EventLog eventLog;
    /**
     * Running totals fed only by onProgress; both start at zero and only add each event's values.
     */
    public long downloadedBytes;
    public long elapsedMillis;
    /**
     * Sum of bandwidthTime from network formats that pass the id filter in onStarted, paired with
     * receivedBytes below.
     */
    public int bandwidthSum;
    public long receivedBytes;

    public BandwidthTracker(AutoOfflineController autoOfflineController, String videoId,
            EventLog eventLog, TrackingSource logger) {
        this.dependencies = autoOfflineController;
        this.videoId = videoId;
        this.eventLog = eventLog;
        this.logger = logger;
    }

    @Override
    public final void onBytesLoaded(long bytes) {
    }

    @Override
    public final void onError(Exception e) {
    }

    @Override
    public final void onRetry(int i) {
    }

    @Override
    public final void onProgress(long downloadMs, long bytes) {
        this.downloadedBytes += bytes;
        this.elapsedMillis += downloadMs;
    }

    @Override
    public final void onStarted(TrackFormat trackFormat) {
        String bfsePlaybackId;

        // Non-network formats add nothing to the bandwidth sums; onEnded has no such check and
        // reports them too.
        if (!trackFormat.isNetwork) {
            return;
        }
        if (((PlayerConfig) this.dependencies.flagsProvider).isStrictMatching()) {
            bfsePlaybackId = trackFormat.videoId;
            if (TextUtils.isEmpty(bfsePlaybackId)) {
                ;
            } else if (!Objects.equals(bfsePlaybackId, this.videoId)) {
                return;
            }
        }
        this.receivedBytes += trackFormat.bandwidthBytes;
        this.bandwidthSum += trackFormat.bandwidthTime;
    }

    @Override
    public final void onEnded(TrackFormat trackFormat) {
        String bfsePlaybackId;

        if (((PlayerConfig) this.dependencies.flagsProvider).isStrictMatching()) {
            bfsePlaybackId = trackFormat.videoId;
            if (TextUtils.isEmpty(bfsePlaybackId)) {
                ;
            } else if (!Objects.equals(bfsePlaybackId, this.videoId)) {

                return;
            }
        }
        String eventName = "player.exception";
        // The details form a semicolon-separated key.value list; for example, source 2, time 150,
        // bytes 4096 on a network format give c.bw.mismatch;src.2;bwt.150;bwb.4096;net.1.
        String details = "c.bw.mismatch"
                + ";src." + trackFormat.source
                + ";bwt." + trackFormat.bandwidthTime
                + ";bwb." + trackFormat.bandwidthBytes
                + ";net." + (trackFormat.isNetwork ? 1 : 0);
        FailureDetailsBuilder builder = new FailureDetailsBuilder(eventName);
        builder.details = details;
        PlayerError errorEvent = builder.build();

        this.logger.setListener(errorEvent);
    }
}
