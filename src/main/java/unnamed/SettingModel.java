/*
 * Marker type for requested setting values passed to SettingControl.applyModel and carried by
 * ServiceSettingChangedEvent.
 */
package unnamed;

public abstract interface SettingModel {
}
