/*
 * Declares paired open and close callbacks, which the two dispatcher implementations invoke.
 */
package unnamed;

public interface OpenCloseListener {
    void onOpen();
    void onClose();
}
