/*
 * Two-method callback receiving the PlayerEventHandler that was added or removed.
 */
package unnamed;

public interface ItemListener {
    void onRemoved(PlayerEventHandler item);

    void onAdded(PlayerEventHandler item);
}
