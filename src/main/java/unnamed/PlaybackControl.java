/*
 * Interface for setting a connecting flag, querying connection, and connect/disconnect
 * notifications.
 */
package unnamed;

public interface PlaybackControl {
    void setConnecting(boolean isConnecting);

    boolean isConnected();

    void onConnected();

    void onDisconnected();
}
