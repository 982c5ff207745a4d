/*
 * Static helpers for notification registration: reading the cached account entity's config,
 * clearing the stored registration timestamp, and logging failures at severe level with their
 * cause.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

/** Utility class for internal Notification utility methods. */
public final class NotificationRegistrationUtils {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/notification/push/util/NotificationUtils");

    /**
     * Returns null when the store holds no entity; otherwise the entity's config, or
     * DEFAULT_INSTANCE when that is unset, so only a missing entity yields null.
     */
    static ObakeConfig extractSettings(CachedEntityStore store) {
        ObakeConfig obakeConfig = null;
        if (store.getEntity() != null) {
            ObakeConfig obakeConfig2 = store.getEntity().obakeConfig;
            obakeConfig = obakeConfig2 == null ? ObakeConfig.DEFAULT_INSTANCE : obakeConfig2;
        }
        return obakeConfig;
    }

    @Deprecated
    public static void resetRegistrationTimestamp(NotificationSource notificationSource) {
        // Sets the timestamp to 0 without waiting; the future's outcome goes to the ErrorReporter4
        // callback.
        FutureCallbacks.addCallback(notificationSource.setTimestamp(0L), new ErrorReporter4(5));
    }

    /**
     * Logs the throwable as the cause at severe level.
     */
    public static void logInvalidateRegistrationError(Throwable th) {
        SharedHelpers.logDebugWithCause(logger.atSevere(), "Failed to invalidate gcm registration timestamp", "com/google/android/libraries/youtube/notification/push/util/NotificationUtils", "invalidateRegistration", '\u0098', "NotificationUtils.java", th);
    }

    public static void logSaveLastChangedTimeError(Throwable th) {
        SharedHelpers.logDebugWithCause(logger.atSevere(), "Failed to save enabledness changed timestamp", "com/google/android/libraries/youtube/notification/push/util/NotificationUtils", "maybeSaveLastChangedTime", '\u0080', "NotificationUtils.java", th);
    }
}
