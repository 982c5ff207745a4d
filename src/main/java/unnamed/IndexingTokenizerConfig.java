/*
 * Immutable key that pairs an indexing type with a tokenizer type and is compared by value.
 */
package unnamed;

import java.util.Objects;

public final class IndexingTokenizerConfig extends EntryKey {
    public final int indexingType;
    public final int tokenizerType;

    public IndexingTokenizerConfig(int indexingType, int tokenizerType) {
        super(null);
        this.indexingType = indexingType;
        this.tokenizerType = tokenizerType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Both fields must match; comparing the boxed tokenizerType values with Objects.equals
        // gives the same result as ==.
        return obj instanceof IndexingTokenizerConfig
                && this.indexingType == ((IndexingTokenizerConfig) obj).indexingType
                && Objects.equals(Integer.valueOf(this.tokenizerType), Integer.valueOf(((IndexingTokenizerConfig) obj).tokenizerType));
    }

    @Override
    public final int hashCode() {
        // Matches equals, and order matters: (1, 2) hashes to 994 and (2, 1) to 1024, and the two
        // are unequal.
        return Objects.hash(this.indexingType, this.tokenizerType);
    }

    @Override
    public final String toString() {
        // For (1, 2) this gives {indexingType: 1, tokenizerType: 2}.
        return "{indexingType: " + this.indexingType + ", tokenizerType: " + this.tokenizerType + "}";
    }
}
