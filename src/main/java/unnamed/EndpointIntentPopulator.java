/*
 * Writes a notification action's click command into an Intent through
 * StreamingUtils.putNavigationEndpoint, passing the stored interaction logger and a flag read from
 * the action config; a missing click command is replaced by the default command instance.
 */
package unnamed;

import android.content.Intent;

/**
 * {@link PairConsumer} which populates the intent with the action's click command.
 */
public final class EndpointIntentPopulator implements PairConsumer {
  public final LayersInteractionLogger eventLogger;
  public final NotificationActionConfig config;

  public EndpointIntentPopulator(LayersInteractionLogger eventLogger, NotificationActionConfig config) {
    this.eventLogger = eventLogger;
    this.config = config;
  }

  @Override
  public final void populateIntent(Object o, Object o2) {
    NotificationActionProto notificationAction = (NotificationActionProto) o;
    Intent intent = (Intent) o2;
    CommandProto commandOnClick =
        notificationAction.onClickCommand == null
            ? CommandProto.DEFAULT_INSTANCE
            : notificationAction.onClickCommand;
    NotificationActionConfig actionType = this.config;
    // Only bit 0x4000 of the config flags decides the last argument; e.g. flags 0x4001 give true
    // and 0x0001 give false.
    StreamingUtils.putNavigationEndpoint(intent, commandOnClick, eventLogger, (actionType.flags & 0x4000) != 0);
  }
}
