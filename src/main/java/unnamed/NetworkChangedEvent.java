/*
 * Network event recording whether connectivity is up, tagged with a network handle; equality and
 * hashing combine both fields.
 */
package unnamed;

public final class NetworkChangedEvent implements NetworkEvent {
    public final boolean isConnected;
    private final long networkHandle;

    /**
     * Takes the handle first and then the flag, the order used when DispatchFunction8 case 0
     * builds this event.
     */
    public NetworkChangedEvent(long networkHandle, boolean isConnected) {
        this.networkHandle = networkHandle;
        this.isConnected = isConnected;
    }

    @Override
    public final long getNetworkHandle() {
        return this.networkHandle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkChangedEvent)) {
            return false;
        }
        NetworkChangedEvent networkChangedEvent = (NetworkChangedEvent) obj;
        return this.networkHandle == networkChangedEvent.networkHandle && this.isConnected == networkChangedEvent.isConnected;
    }

    @Override
    public final int hashCode() {
        return (Long.hashCode(this.networkHandle) * 31) + Boolean.hashCode(this.isConnected);
    }

    @Override
    public final String toString() {
        return "NetworkChanged(networkHandle=" + this.networkHandle + ", isConnected=" + this.isConnected + ")";
    }
}
