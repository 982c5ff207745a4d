package unnamed;

import com.google.android.libraries.youtube.media.interfaces.MediaFetchController;

// Maintain a link to a MediaFetchController in a synchronization-friendly way.
public final class BandwidthEstimateSource {
    public final boolean enabled;
    /**
     * Read under this object's lock in getBandwidthEstimate and written under it in setController.
     */
    public volatile MediaFetchController controller;

    public BandwidthEstimateSource(boolean enabled) {
        this.enabled = enabled;
    }

    // Returns the controller's estimate in bytes per second, or 0 if there is none.
    public final long getBandwidthEstimate() {
        long bandwidthEstimate;
        synchronized (this) {
            if (controller != null) {
                Long bandwidthEstimateBytesPerSec;
                // One lock on StreamingUtils.class serializes these calls across all instances.
                synchronized (StreamingUtils.class) {
                    bandwidthEstimateBytesPerSec = this.controller.getBandwidthEstimateBytesPerSec();
                }
                // A null estimate reads as 0.
                if (bandwidthEstimateBytesPerSec != null) {
                    return bandwidthEstimateBytesPerSec;
                }
            }
            bandwidthEstimate = 0L;
        }
        return bandwidthEstimate;
    }

    public final synchronized void setController(MediaFetchController controller) {
        this.controller = controller;
    }
}
