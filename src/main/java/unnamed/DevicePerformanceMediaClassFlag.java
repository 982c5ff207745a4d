/*
 * Declares one long flag, default 0, on the DevicePerformanceFlags registry.
 */
package unnamed;

public final class DevicePerformanceMediaClassFlag {
    public static final LongFlag mediaClass = DevicePerformanceFlags.factory.createLongFlag("DevicePerformanceFeature__device_performance_media_class", 0L);
}
