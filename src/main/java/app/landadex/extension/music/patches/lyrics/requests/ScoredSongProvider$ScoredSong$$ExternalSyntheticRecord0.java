/*
 * Combines score, duration, lyrics, title and artist into one hash with the multiplier 31;
 * Objects.hashCode lets null objects count as zero.
 */
package app.landadex.extension.music.patches.lyrics.requests;

import java.util.Objects;

public abstract /* synthetic */ class ScoredSongProvider$ScoredSong$$ExternalSyntheticRecord0 {
    public static /* synthetic */ int computeRecordHash(int score, long durationSec, Object lyrics, Object title, Object artist) {
        return (((((score * 31) + Long.hashCode(durationSec)) * 31) + Objects.hashCode(lyrics)) * 31 + Objects.hashCode(title)) * 31 + Objects.hashCode(artist);
    }
}
