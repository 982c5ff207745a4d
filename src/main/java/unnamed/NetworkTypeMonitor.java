package unnamed;

/**
 * Told the network type the telephony display info implies; NetworkTypeListener passes 10 for a
 * fast (5G-class) override network and 5 otherwise.
 */
public interface NetworkTypeMonitor {
    void updateNetworkType(int networkType);
}
