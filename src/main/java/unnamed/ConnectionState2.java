/*
 * Connection phases, from unknown through device detection and connecting to connected.
 */
package unnamed;

public enum ConnectionState2 {
    UNKNOWN,
    DISCONNECTED,
    ACTIVE_DEVICE_DETECTED,
    ACTIVE_DEVICE_DETECTED_WITH_PLAYBACK,
    CONNECTING,
    CONNECTED;
}
