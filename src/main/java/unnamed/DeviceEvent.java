/*
 * Base for an event that pairs a change type with the devices it affects.
 */
package unnamed;

public abstract class DeviceEvent {
    public abstract DeviceEventType getType();

    public abstract ItemList getDevices();
}
