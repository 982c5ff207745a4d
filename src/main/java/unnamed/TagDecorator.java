/*
 * Copies the tag and the showWhen setting onto the builder when a tag is present.
 */
package unnamed;

public final class TagDecorator implements NotificationDecorator {
    @Override
    public final void decorate(NotificationData notification, LayersInteractionLogger interactionLogger, NotificationKey notificationIdentifiers, NotificationBuilder builder) {
        NotificationSettings settings;
        if (notification != null) {
            NotificationSettings notificationSettings = notification.settings;
            if (notificationSettings == null) {
                settings = NotificationSettings.DEFAULT_INSTANCE;
            } else {
                settings = notificationSettings;
            }
            // Either the hasTag flag or a non-empty tag counts as present. With neither (for
            // example, hasTag false and tag ""), the builder keeps its previous values.
            if (settings.hasTag || !settings.tag.isEmpty()) {
                builder.tag = settings.tag;
                builder.showWhen = settings.showWhen;
            }
        }
    }
}
