/*
 * Immutable snapshot of connectivity as built by NetworkStateMonitor.notifyStatusChanged, with
 * equals and hashCode computed field by field.
 */
package unnamed;

public final class ConnectivityStatus
{
    private final boolean connectedOrConnecting;
    public final boolean connected;
    public final boolean temporarilyUnmetered;
    public final boolean chargeable;
    public final boolean dataSaverEnabled;
    public final int connectionType;
    public final int detailedNetworkType;
    
    public ConnectivityStatus(final boolean connectedOrConnecting, final boolean connected, final boolean temporarilyUnmetered, final boolean chargeable, final boolean dataSaverEnabled, final int connectionType, final int detailedNetworkType) {
        this.connectedOrConnecting = connectedOrConnecting;
        this.connected = connected;
        this.temporarilyUnmetered = temporarilyUnmetered;
        this.chargeable = chargeable;
        this.dataSaverEnabled = dataSaverEnabled;
        this.connectionType = connectionType;
        this.detailedNetworkType = detailedNetworkType;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o != this) {
            if (o instanceof ConnectivityStatus) {
                final ConnectivityStatus connectivityStatus = (ConnectivityStatus)o;
                // All seven fields take part, including the private connectedOrConnecting, so two
                // snapshots that differ only in that flag are unequal.
                if (this.connectedOrConnecting == connectivityStatus.connectedOrConnecting && this.connected == connectivityStatus.connected && this.temporarilyUnmetered == connectivityStatus.temporarilyUnmetered && this.chargeable == connectivityStatus.chargeable && this.dataSaverEnabled == connectivityStatus.dataSaverEnabled && this.connectionType == connectivityStatus.connectionType && this.detailedNetworkType == connectivityStatus.detailedNetworkType) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Each field is folded into the running value by XOR and a multiply by 1000003; booleans
        // contribute 1231 for true and 1237 for false, the same values as Boolean.hashCode, and
        // the two int fields contribute their raw values.
        return ((((((1000003 ^ (this.connectedOrConnecting ? 1231 : 1237)) * 1000003 ^ (true != this.connected ? 1237 : 1231)) * 1000003 ^ (true != this.temporarilyUnmetered ? 1237 : 1231)) * 1000003 ^ (true != this.chargeable ? 1237 : 1231)) * 1000003 ^ (true != this.dataSaverEnabled ? 1237 : 1231)) * 1000003 ^ this.connectionType) * 1000003 ^ this.detailedNetworkType;
    }
    
    @Override
    public final String toString() {
        // detailedNetworkType is printed as the stored value minus one, e.g. 117 prints as 116,
        // while connectionType is printed unchanged.
        return "ConnectivityStatus{connectedOrConnecting=" + this.connectedOrConnecting + ", connected=" + this.connected + ", temporarilyUnmetered=" + this.temporarilyUnmetered + ", chargeable=" + this.chargeable + ", dataSaverEnabled=" + this.dataSaverEnabled + ", connectionType=" + this.connectionType + ", detailedNetworkType=" + Integer.toString(this.detailedNetworkType - 1) + "}";
    }
    
    /**
     * Every call throws NullPointerException, so instances come only from the seven-argument
     * constructor.
     */
    public ConnectivityStatus() {
        throw null;
    }
}
