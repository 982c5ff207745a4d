package unnamed;

import com.google.common.base.Optional;

/**
 * Handles Notification registration with FCM and Innertube.
 */
public interface RegistrationHandler {
    void handleEvent(NotificationEvent event);

    /**
     * FcmNotificationRegistrar persists the token and raises FCM_TOKEN_CHANGED only when it
     * changed.
     */
    void onTokenReceived(String token);

    Optional registerToken();

    void refreshRegistration();

    void resetRegistration();
}
