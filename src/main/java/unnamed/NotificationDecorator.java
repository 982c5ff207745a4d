/*
 * Contract for adding a payload's content to a notification builder.
 */
package unnamed;

public interface NotificationDecorator {
    void decorate(NotificationPayload payload, LayersInteractionLogger logger, NotificationPayloadHandler callback, NotificationBuilder builder);
}
