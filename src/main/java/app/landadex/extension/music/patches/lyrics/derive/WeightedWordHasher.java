/*
 * Combines a weight and a word into a hash code; a null word adds 0, so weight 2 gives 62.
 */
package app.landadex.extension.music.patches.lyrics.derive;

import java.util.Objects;

public abstract class WeightedWordHasher {
    public static int hash(int weight, Object word) {
        return (weight * 31) + Objects.hashCode(word);
    }
}
