/*
 * When a subscriber attaches, emits the controller's current player-state value, then creates a
 * BitrateStateListener over the same emitter, stores it on the controller and registers it on that
 * state.
 */
package unnamed;

public final class HandoffSubscriber implements SubscribeHandler {
    public final BitrateQualityController handoffState;

    public HandoffSubscriber(BitrateQualityController bitrateQualityController) {
        this.handoffState = bitrateQualityController;
    }

    @Override
    public final void onSubscribe(StateEmitter emitter) {
        BitrateQualityController controller = this.handoffState;
        RequestHelper priorityManager = controller.playerState;
        emitter.emit(priorityManager.isTrue());
        controller.listener = new BitrateStateListener(emitter);
        priorityManager.addListener(controller.listener);
    }
}
