/*
 * Single-method callback receiving one boolean, so a lambda can implement it.
 */
package unnamed;

public interface EnabledChangeListener {
    void onEnabledChanged(boolean enabled);
}
