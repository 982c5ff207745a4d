/*
 * Carries a track's title, artist, album and duration. Equality and hashing use only title and
 * artist, compared exactly, while cacheKey lowercases both; artist "AB" with title "Song" gives
 * "ab song". Album and duration affect only toString.
 */
package app.landadex.extension.music.patches.lyrics.model;

import java.util.Locale;
import java.util.Objects;

public record TrackInfo(String title, String artist, String album, int durationSeconds) {
    public String cacheKey() {
        return artist.toLowerCase(Locale.ROOT) + " " + title.toLowerCase(Locale.ROOT);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof TrackInfo track &&
                title.equals(track.title) &&
                artist.equals(track.artist);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, artist);
    }

    @Override
    public String toString() {
        return artist + " - " + title + " (" + durationSeconds + "s)";
    }
}
