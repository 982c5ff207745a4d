/*
 * Dialog listener that reacts only to decline: it closes the dialog and logs a generic click on a
 * visual element built from veId. Accept and dismiss do nothing.
 */
package unnamed;

public final class LoggingCallback3 implements DialogListener {

    final DialogCloser closeAction;
    final ServiceHelper endpointHolder;
    final int veId;

    public LoggingCallback3(DialogCloser closeAction, ServiceHelper endpointHolder, int veId) {
        this.closeAction = closeAction;
        this.endpointHolder = endpointHolder;
        this.veId = veId;
    }

    @Override
    public final void onAccept() {
    }

    @Override
    public final void onDecline() {
        // The dialog is closed before logging, the same order as case 0 of ClickActionListener.
        this.closeAction.close();
        int veId = this.veId;
        ((InteractionLoggerProvider) this.endpointHolder.primary).getLayersInteractionLogger().logInteraction(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, new VisualElementWrapper(VeTypeRegistry.createVeType(veId)), null);
    }

    @Override
    public final void onDismissed(boolean dismissed) {
    }
}
