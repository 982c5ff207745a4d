/*
 * Declares a single no-argument callback, onDismiss, for implementers to supply.
 */
package unnamed;

public interface ActionCallback9 {
    void onDismiss();
}
