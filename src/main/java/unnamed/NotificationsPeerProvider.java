/*
 * Single accessor that hands out a NotificationsSettingsPeer to its callers.
 */
package unnamed;

public interface NotificationsPeerProvider {

    NotificationsSettingsPeer getNotificationsPeer();
}
