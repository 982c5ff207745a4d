/*
 * An immutable pair of a string key and its LikeStatus value.
 */
package unnamed;

public class KeyedValue3 {
    public final String key;
    public final LikeStatus value;

    public KeyedValue3(String key, LikeStatus value) {
        this.key = key;
        this.value = value;
    }
}
