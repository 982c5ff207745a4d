/*
 * Marker type for events that setting controls post; ServiceSettingChangedEvent implements it.
 */
package unnamed;

public abstract interface PlayerSettingControlEvent {
}
