package unnamed;

/**
 * What NetworkMonitor last heard from the connectivity callback: UNKNOWN until the first callback,
 * then AVAILABLE or UNAVAILABLE.
 */
public enum NetworkState {
    UNKNOWN,
    AVAILABLE,
    UNAVAILABLE
}
