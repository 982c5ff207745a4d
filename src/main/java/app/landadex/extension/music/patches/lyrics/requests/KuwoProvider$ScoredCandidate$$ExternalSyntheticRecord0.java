/*
 * Combines six values into one hash code: duration starts the sum, then for score, musicId, title,
 * artist and album in turn the running result is multiplied by 31 and that value's hash is added,
 * with a null object adding 0.
 */
package app.landadex.extension.music.patches.lyrics.requests;

import java.util.Objects;

public abstract class KuwoProvider$ScoredCandidate$$ExternalSyntheticRecord0 {
  public static int m(int duration, int score, Object musicId, Object title, Object artist, Object album) {
    return (((((((duration * 31) + score) * 31) + Objects.hashCode(musicId)) * 31) + Objects.hashCode(title)) * 31
            + Objects.hashCode(artist))
        * 31
        + Objects.hashCode(album);
  }
}
