/*
 * Receives the new item count after a list change. GiftItemListener calls it with the list size.
 */
package unnamed;

public interface SizeListener {
    void onSizeChanged(int i);
}
