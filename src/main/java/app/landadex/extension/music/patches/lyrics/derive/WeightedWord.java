/*
 * Pairs a word with an integer weight as an immutable value. Two instances are equal when both
 * their weight and word match. hashCode delegates to WeightedWordHasher, which combines the same
 * two fields, so equal instances hash alike.
 */
package app.landadex.extension.music.patches.lyrics.derive;

import java.util.Objects;

public final class WeightedWord {
    private final String word;
    private final int weight;

    public WeightedWord(String word, int weight) {
        this.word = word;
        this.weight = weight;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof WeightedWord) {
            WeightedWord other = (WeightedWord) o;
            // Objects.equals lets two instances with null words compare equal when their weights
            // match.
            return this.weight == other.weight && Objects.equals(this.word, other.word);
        }
        return false;
    }

    public final int hashCode() {
        return WeightedWordHasher.hash(this.weight, this.word);
    }

    public final String toString() {
        return "WeightedWord[word=" + this.word + ", weight=" + this.weight + "]";
    }

    public int weight() {
        return this.weight;
    }

    public String word() {
        return this.word;
    }
}
