package unnamed;

import java.util.Objects;

/**
 * The id a remote screen's device goes by in the lounge. Two ids are equal when their strings
 * are; toString gives the string.
 */
public final class DeviceIdOption {
    public final String loungeDeviceId;

    public DeviceIdOption(String loungeDeviceId) {
        this.loungeDeviceId = Objects.requireNonNull(loungeDeviceId);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof DeviceIdOption && this.loungeDeviceId.equals(((DeviceIdOption) other).loungeDeviceId);
    }

    @Override
    public final int hashCode() {
        return this.loungeDeviceId.hashCode();
    }

    @Override
    public final String toString() {
        return this.loungeDeviceId;
    }
}
