/*
 * Lazily builds a single shared bandwidth sample tracker from the media-fetch hot config and a
 * metadata store, then starts loading its persisted samples in the background.
 * ensureTrackerInitialized uses double-checked locking on the volatile initialized flag, so after
 * one call completes, later calls return without locking or reading the config again. Callers must
 * call ensureTrackerInitialized before reading bandwidthSampleTracker, and must still expect null
 * afterwards.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.MetadataStore;
import com.google.android.libraries.youtube.media.interfaces.SharedBandwidthSampleTracker;
import com.google.protos.youtube.api.innertube.BandwidthSamplingPolicyOuterClass$BandwidthSamplingPolicy;
import com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass$MediaFetchHotConfig;

public final class BandwidthTrackerHolder {
    /**
     * Null until initialization completes, and stays null if create returns null; volatile so
     * other threads see the assigned tracker.
     */
    public volatile SharedBandwidthSampleTracker bandwidthSampleTracker;
    private final PlayerFlags2 configSource;
    private volatile boolean initialized;
    private final MetadataStore metadataStore;

    public BandwidthTrackerHolder(PlayerFlags2 configSource, MetadataStore metadataStore) {
        this.bandwidthSampleTracker = null;
        this.initialized = false;
        this.configSource = configSource;
        this.metadataStore = metadataStore;
    }

    public final void ensureTrackerInitialized() {
        // Fast path: a volatile read avoids taking the lock once initialization has finished.
        boolean alreadyInitialized = initialized;
        if (!alreadyInitialized) {
            synchronized (this) {
                // Checked again under the lock because another thread may have finished
                // initializing while this one waited.
                if (!initialized) {
                    MediaFetchHotConfigOuterClass$MediaFetchHotConfig mediaFetchConfig = configSource.mediaFetchHotConfig();
                    BandwidthSamplingPolicyOuterClass$BandwidthSamplingPolicy samplingPolicy;
                    // 0x40 marks a config that carries a sampling policy
                    if ((mediaFetchConfig.bitField0 & 0x40) != 0) {
                        samplingPolicy = mediaFetchConfig.bandwidthSamplingPolicy;
                        if (samplingPolicy == null) {
                            samplingPolicy = BandwidthSamplingPolicyOuterClass$BandwidthSamplingPolicy.DEFAULT_INSTANCE;
                        }
                    } else {
                        // A config without the policy bit uses the default policy, the same
                        // fallback as a set bit with a null field.
                        samplingPolicy = BandwidthSamplingPolicyOuterClass$BandwidthSamplingPolicy.DEFAULT_INSTANCE;
                    }
                    SharedBandwidthSampleTracker tracker = SharedBandwidthSampleTracker.create(
                        samplingPolicy,
                        mediaFetchConfig.hot,
                        metadataStore);

                    if (tracker != null) {
                        bandwidthSampleTracker = tracker;
                        // Loading starts only after the field holds the tracker, so other threads
                        // see the same object that is loading.
                        bandwidthSampleTracker.loadPersistentBandwidthSamplesAsync();
                    }
                    // Set even when create returned null, so a null tracker is never retried. It
                    // is written after the field, so a thread that reads true also sees the
                    // tracker. If create throws, the flag stays false and the next call tries
                    // again.
                    initialized = true;
                }
            }
        }
    }
}
