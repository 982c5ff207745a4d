/*
 * Immutable value holder. The constructor stores six settings in package-private final fields,
 * which code in this package reads directly, as there are no getters. toString prints every field
 * in declaration order.
 */
package com.google.android.libraries.youtube.media.interfaces;

/**
 * The user's preferences that hold for every playback, handed to the native fetch controller
 * (setPlaybackAgnosticUserPreferences). The quality bounds are network quality codes minus one.
 */
public final class PlaybackAgnosticUserPreferences {
    /**
     * Nothing is checked: a null videoId and any int values are stored as given. Keeping
     * minQuality, preferredQuality and maxQuality in a sensible order is up to the caller.
     */
    public PlaybackAgnosticUserPreferences(boolean drcAudioEnabled, String videoId, int preferredQuality, int minQuality, int maxQuality, int prefetchCount) {
        this.drcAudioEnabled = drcAudioEnabled;
        this.videoId = videoId;
        this.preferredQuality = preferredQuality;
        this.minQuality = minQuality;
        this.maxQuality = maxQuality;
        this.prefetchCount = prefetchCount;
    }

    @Override
    public String toString() {
        return "PlaybackAgnosticUserPreferences" +
            "{" +
                "drcAudioEnabled=" + drcAudioEnabled + "," +
                "videoId=" + videoId + "," +
                "preferredQuality=" + preferredQuality + "," +
                "minQuality=" + minQuality + "," +
                "maxQuality=" + maxQuality + "," +
                "prefetchCount=" + prefetchCount +
            "}";
    }

    final boolean drcAudioEnabled;

    final String videoId;

    final int preferredQuality;

    final int minQuality;

    final int maxQuality;

    final int prefetchCount;
}
