package unnamed;

/**
 * Why a remote-screen session ended or failed to start: the session's end path and the DIAL
 * screen lookup pass one of these along with a more detailed DisconnectReason.
 */
public enum DisconnectType {
    UNKNOWN,
    NETWORK,
    LAUNCH_FAIL_DEVICE_BUSY,
    LAUNCH_FAIL_TIMEOUT,
    LOUNGE_SERVER_CONNECTION_ERROR
}
