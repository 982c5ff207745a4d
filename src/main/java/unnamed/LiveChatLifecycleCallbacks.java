/*
 * Notifies a live chat part when it is activated or deactivated.
 */
package unnamed;

public interface LiveChatLifecycleCallbacks {
	public void onActivated();
    public void onDeactivated();
}
