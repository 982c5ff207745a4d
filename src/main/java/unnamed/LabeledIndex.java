/*
 * Pairs a string key with an int index. cachedIndex starts as null.
 */
package unnamed;

final class LabeledIndex {
    final String key;
    final int index;
    Integer cachedIndex = null;

    public LabeledIndex(String key, int index) {
        this.key = key;
        this.index = index;
    }
}
