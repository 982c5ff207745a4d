/*
 * Callbacks for a found DIAL device and for finding having finished.
 */
package unnamed;

public interface DeviceFinderListener {
    void onDeviceFound(DialDevice device);
    void onFinished();
}
