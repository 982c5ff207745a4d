/*
 * Tells whether a device event reports devices that appeared or devices that disappeared.
 */
package unnamed;

public enum DeviceEventType {
    EVENT_TYPE_ADD,
    EVENT_TYPE_REMOVE
}
