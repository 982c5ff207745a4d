/*
 * Single-method callback that receives the PlaybackItemInfo of a changed item.
 */
package unnamed;

public interface ItemChangeListener {
    void onItemChanged(PlaybackItemInfo item);
}
