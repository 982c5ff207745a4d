/*
 * Mutable holder whose fields are copied together from an AdPlaybackUpdate.
 */
package unnamed;

public final class AdPlaybackSettings {
    public int slotId;
    public boolean muted;
    public float volume;
    public int durationMs;
    public int trackType;

    public AdPlaybackSettings() {
    }

    /**
     * synchronized, so all five fields are replaced as one step with respect to other synchronized
     * callers on this instance. Plain field reads take no lock.
     */
    public final synchronized void updateFrom(AdPlaybackUpdate adPlaybackUpdate) {
        this.slotId = adPlaybackUpdate.slotId;
        // A mapped format of 0 is treated as unmapped and replaced with track type 1.
        int format = Maps.mapMediaFormat(adPlaybackUpdate.trackType);
        if (format != 0) {
            this.trackType = format;
        } else {
            this.trackType = 1;
        }
        this.muted = adPlaybackUpdate.muted;
        this.volume = adPlaybackUpdate.volume;
        this.durationMs = adPlaybackUpdate.durationMs;
    }

    public AdPlaybackSettings(int i) {
    }
}
