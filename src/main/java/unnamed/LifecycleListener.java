/*
 * Callback contract with two notifications, one for connecting and one for disconnecting.
 */
package unnamed;

public interface LifecycleListener {
    void onConnect();
    void onDisconnect();
}
