/*
 * Exposes a single getter that returns an engagement panel controller.
 */
package unnamed;

public interface InteractionLoggerProvider {

    EngagementPanelController getInteractionLogger();
}
