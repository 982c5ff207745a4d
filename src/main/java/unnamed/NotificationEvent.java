/*
 * Triggers passed to handleEvent; NotificationEventConverter maps them by declaration order.
 */
package unnamed;

public enum NotificationEvent {
    USER_CHANGED,
    LOCALE_CHANGED,
    FCM_TOKEN_CHANGED,
    OS_SETTINGS_CHANGED,
    DEVICE_START,
    APP_UPDATED,
    TIMEZONE_CHANGED,
    EOM_STATE_CHANGED;
}
