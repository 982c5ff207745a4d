/*
 * Reads four inset values from the config inherited from LayoutBase: top and left come from its
 * join-delete pair, and bottom and right come from its indexing tokenizer config.
 */
package unnamed;

public final class InsetsHolder extends LayoutBase {
    public final int getTopInset() {
        // Each getter returns 0 when its source sub-config is null, so a missing sub-config gives
        // zero insets instead of a NullPointerException.
        JoinDeletePair deepCopy = config.joinDeletePair;
        return deepCopy == null ? 0 : deepCopy.deletePropagationType;
    }

    public final int getBottomInset() {
        IndexingTokenizerConfig indexingTokenizerConfig = config.indexingTokenizerConfig;
        return indexingTokenizerConfig == null ? 0 : indexingTokenizerConfig.indexingType;
    }

    public final int getLeftInset() {
        JoinDeletePair joinDeletePair = config.joinDeletePair;
        return joinDeletePair == null ? 0 : joinDeletePair.joinableValueType;
    }

    public final int getRightInset() {
        IndexingTokenizerConfig indexingTokenizerConfig = config.indexingTokenizerConfig;
        return indexingTokenizerConfig == null ? 0 : indexingTokenizerConfig.tokenizerType;
    }

    public InsetsHolder(PropertyConfigData videoData) {
        super(videoData);
    }
}
