/*
 * Builds CommandHandler2 wrappers around an elements host, each sharing one interaction logger.
 */
package unnamed;

public final class CommandHandlerFactoryWithoutData implements ElementsWrapperFactory {

    public final InteractionLogger2 interactionLogger;

    public CommandHandlerFactoryWithoutData(InteractionLogger2 interactionLogger) {
        this.interactionLogger = interactionLogger;
    }

    @Override
    public final ForwardingElementsHost createWrapper(ElementsHost2 elementsHost) {
        // Passes null session state, unlike WrapperFactoryWithData, which passes its stored state.
        return new CommandHandler2(elementsHost, interactionLogger, null);
    }
}
