package unnamed;

import java.util.Locale;

import com.google.common.base.Preconditions;

/**
 * Identifies a playback and formats it, together with a position, as a compact string.
 */
public final class PlaybackKey implements TimeStringFormatter {
    public final long durationMs;
    public final boolean isLive;
    public final int trackType;
    public final String contentId;
    public final String adId;
    public boolean isPreloaded;

    public PlaybackKey(long durationMs, boolean isLive, int trackType, String videoId, String adId) {
        // The video id is required. adId may be null and then prints as "null".
        Preconditions.checkArgument(videoId != null);
        this.durationMs = durationMs;
        this.isLive = isLive;
        this.trackType = trackType;
        this.contentId = videoId;
        this.adId = adId;
        this.isPreloaded = false;
    }

    @Override
    public final String formatTime(long positionUs) {
        // Locale.US fixes '.' as the decimal separator. Both times are divided by 1000, so
        // positionUs 12345 gives "t.12.345" and durationMs 200000 gives "m.200.000".
        return String.format(
                Locale.US,
                "t.%.3f;m.%.3f;g.%d;tt.%d;np.%d;c.%s;ad.%s",
                positionUs / 1000.0,
                durationMs / 1000.0,
                isLive ? 1 : 0,
                trackType,
                isPreloaded ? 1 : 0,
                contentId,
                adId);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof PlaybackKey) {
            PlaybackKey o = (PlaybackKey) other;
            // Equality is the formatted string at position 0, so it covers every field, including
            // the mutable isPreloaded. Changing isPreloaded changes both equals and hashCode.
            // Durations are compared after rounding to three decimals.
            return this.formatTime(0L).equals(o.formatTime(0L));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.formatTime(0L).hashCode();
    }

    @Override
    public final String toString() {
        return this.formatTime(0L);
    }
}
