package unnamed;

/**
 * Told when the stored status of an offline video changes; device is null when no device info
 * comes with the change.
 */
public interface VideoStatusListener {
    void onStatusChanged(String videoId, DeviceInfo2 device);
}
