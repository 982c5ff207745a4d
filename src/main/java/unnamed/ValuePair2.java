/*
 * An immutable pair of a string key and a LikeStatus value, with the same shape as KeyedValue3.
 */
package unnamed;

public class ValuePair2 {
    public final String key;
    public final LikeStatus value;

    public ValuePair2(String key, LikeStatus value) {
        this.key = key;
        this.value = value;
    }
}
