/*
 * Finds an item's index, reports whether it is enabled, and selects an item.
 */
package unnamed;

public interface PlaybackCallbacks {
   int indexOf(PlaybackItem item);

   boolean isEnabled();

   void setSelected(PlaybackItem item);
}
