/*
 * An immutable pair of a ScreenToken and a DeviceIdOption with value-based equality and hashing,
 * so two instances built from equal parts compare equal.
 */
package unnamed;

public final class CloudScreenInfo {
    public final DeviceIdOption loungeDeviceId;
    public final ScreenToken screenId;

    public CloudScreenInfo(ScreenToken token, DeviceIdOption loungeDeviceId) {
        this.screenId = token;
        this.loungeDeviceId = loungeDeviceId;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            return (o instanceof CloudScreenInfo) && this.screenId.equals(((CloudScreenInfo) o).screenId) && this.loungeDeviceId.equals(((CloudScreenInfo) o).loungeDeviceId);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines both hashes in a fixed order with the odd multiplier 1000003, so swapping
        // equal-hashing parts can change the result.
        return ((this.screenId.hashCode() ^ 1000003) * 1000003) ^ this.loungeDeviceId.hashCode();
    }

    @Override
    public final String toString() {
        DeviceIdOption loungeDeviceId2 = this.loungeDeviceId;
        return "LocalStorageCloudScreenInfo{screenId=" + this.screenId + ", loungeDeviceId=" + loungeDeviceId2 + "}";
    }

    public CloudScreenInfo() {
        // `throw null` raises NullPointerException, so no instance can be made without both parts.
        throw null;
    }
}
