/*
 * Single-method source of a PanelCallbacks2 for open and close notifications.
 */
package unnamed;

public interface PanelCallbackProvider {
	PanelCallbacks2 getCallbacks();
}
