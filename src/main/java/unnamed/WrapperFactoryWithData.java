/*
 * Builds CommandHandler2 wrappers that carry both the interaction logger and the logging session
 * state given here, unlike CommandHandlerFactoryWithoutData, which passes null state.
 */
package unnamed;

public final class WrapperFactoryWithData implements ElementsWrapperFactory {

    public final InteractionLogger2 interactionLogger;
    public final SessionState loggingClientData;

    public WrapperFactoryWithData(InteractionLogger2 interactionLogger, SessionState loggingClientData) {
        this.interactionLogger = interactionLogger;
        this.loggingClientData = loggingClientData;
    }

    @Override
    public final ForwardingElementsHost createWrapper(ElementsHost2 elementsHost) {
        return new CommandHandler2(elementsHost, interactionLogger, loggingClientData);
    }
}
