/*
 * Responds to a confirmation prompt: only the decline choice acts, sending the delete request with
 * false and logging a generic click, while accept and dismissal do nothing.
 */
package unnamed;

final class InteractionClickListener implements ConfirmationListener {
    final CommandProto endpoint;
    final Object data;
    final DeletePlaylistCommandResolver presenter;

    public InteractionClickListener(DeletePlaylistCommandResolver presenter, CommandProto endpoint, Object data) {
        this.endpoint = endpoint;
        this.data = data;
        this.presenter = presenter;
    }

    @Override
    public final void onAccept() {
    }

    @Override
    public final void onDecline() {
        DeletePlaylistCommandResolver presenter = this.presenter;
        presenter.sendDeleteRequest(this.endpoint, this.data, false);
        LoggingClient loggingClient = presenter.loggingClient;
        InteractionLogger interactionLogger = loggingClient.getInteractionLogger();

        // The click is logged against a visual element of type 267122 created for this event,
        // after the request has been sent.
        VisualElementWrapper visualElement = new VisualElementWrapper(VeTypeRegistry.createVeType(267122));
        interactionLogger.logInteraction(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, visualElement, null);
    }

    @Override
    public final void onDismissed(boolean z) {
    }
}
