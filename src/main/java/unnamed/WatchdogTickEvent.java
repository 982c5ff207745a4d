/*
 * Network event with no payload beyond its network handle; two ticks are equal exactly when their
 * handles match, and the hash is the handle's Long hash.
 */
package unnamed;

public final class WatchdogTickEvent implements NetworkEvent {
    private final long networkHandle;

    public WatchdogTickEvent(long networkHandle) {
        this.networkHandle = networkHandle;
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
        if (!(obj instanceof WatchdogTickEvent)) {
            return false;
        }
        return this.networkHandle == ((WatchdogTickEvent) obj).networkHandle;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.networkHandle);
    }

    @Override
    public final String toString() {
        return "WatchdogTick(networkHandle=" + this.networkHandle + ")";
    }
}
