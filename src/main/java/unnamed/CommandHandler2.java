/*
 * Wraps an elements host as a forwarding host that also carries an interaction logger and logging
 * session state, which is null when CommandHandlerFactoryWithoutData builds it.
 */
package unnamed;

public final class CommandHandler2 extends ForwardingElementsHost {

    public final InteractionLogger2 interactionLogger;
    public final SessionState loggingClientData;

    public CommandHandler2(ElementsHost2 elementsHost, InteractionLogger2 interactionLogger, SessionState loggingClientData) {
        super(elementsHost);
        this.interactionLogger = interactionLogger;
        this.loggingClientData = loggingClientData;
    }
}
