/*
 * Copies the push config's timeout onto the builder only when it is positive; a null config or a
 * timeout of zero or less leaves the builder unchanged.
 */
package unnamed;

public final class PushConfigApplier implements NotificationDecorator {
    @Override
    public final void decorate(PushConfig pushConfig, LayersInteractionLogger layersInteractionLogger, NotificationContext notificationContext, NotificationBuilder notificationBuilder) {
        if (pushConfig != null) {
            int i = (pushConfig.options == null ? PushOptions.DEFAULT_INSTANCE : pushConfig.options).timeout;
            if (i > 0) {
                notificationBuilder.timeout = i;
            }
        }
    }
}
