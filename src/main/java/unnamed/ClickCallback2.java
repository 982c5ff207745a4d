/*
 * Declares a single no-argument callback, onTapped, for implementers to supply.
 */
package unnamed;

public interface ClickCallback2 {
    void onTapped();
}
