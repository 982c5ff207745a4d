package unnamed;

/**
 * Maps connectivity to the network status that the quality monitor keeps, and back. Status 1 is
 * the monitor's initial "unknown" status, for which nothing is logged.
 */
public final class NetworkQualityMapping {
    // placeholder: the status numbers for connected and disconnected are not shown by the code
    static final int CONNECTED = 2;
    static final int DISCONNECTED = 3;

    private NetworkQualityMapping() {
    }

    public static int networkStatusOf(boolean isConnected) {
        return isConnected ? CONNECTED : DISCONNECTED;
    }

    public static boolean connectivityOf(int networkStatus) {
        return networkStatus == CONNECTED;
    }
}
