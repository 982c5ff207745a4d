package unnamed;

/**
 * How a registration receives notifications: FCM alone, or FCM together with fetching
 * (RegistrationCheckHelper.selectDeliveryMode picks one; the registration steps carry it and log its
 * name).
 */
public enum NotificationTransport {
    FCM,
    FCM_AND_FETCH
}
