/*
 * Applies one of five actions chosen by caseIndex, each casting target and payload to the types
 * that case expects. Only case 3 reads the builder: it takes the tracking parameters from the
 * builder's message to log a generic click and then cancels a slider dialog. The other cases
 * ignore the builder and drive a presenter, a view or a deferred action.
 */
package unnamed;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class MultiTaskConsumer implements BuilderModifier {
    public final Object target;
    public final Object payload;
    // Selects which of the bundled handlers this instance runs.
    private final int caseIndex;

    public MultiTaskConsumer(Object target, Object payload, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void modifyBuilder(GeneratedMessageLite.Builder builder) {
        switch (this.caseIndex) {
            case 0:
                ModalFirstTimeUnicornPasswordPresenter modalFirstTimeUnicornPasswordPresenter = (ModalFirstTimeUnicornPasswordPresenter) this.target;
                VisualElementWrapper visualElementWrapper = (VisualElementWrapper) this.payload;
                // The interaction is logged before the password is submitted, as in case 1 before
                // the navigator is cancelled.
                modalFirstTimeUnicornPasswordPresenter.logInteraction(visualElementWrapper);
                modalFirstTimeUnicornPasswordPresenter.submitPassword();
                return;
            case 1:
                ModalFirstTimeUnicornPasswordPresenter modalFirstTimeUnicornPasswordPresenter2 = (ModalFirstTimeUnicornPasswordPresenter) this.target;
                VisualElementWrapper visualElementWrapper2 = (VisualElementWrapper) this.payload;
                modalFirstTimeUnicornPasswordPresenter2.logInteraction(visualElementWrapper2);
                modalFirstTimeUnicornPasswordPresenter2.navigator.cancel();
                return;
            case 2:
                ((ChallengeOptionView) this.target).applyState((SharedStateHolder) this.payload);
                return;
            case 3:
                InteractionLoggingGestureType gestureType = InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK;
                // BuilderAccess.instance returns the message held by the builder; its
                // trackingParams become the visual element for the click.
                VisualElementWrapper visualElementWrapper3 = new VisualElementWrapper(((TrackedMessage) BuilderAccess.instance(builder)).trackingParams, null);
                ((LayersInteractionLogger) this.payload).onEvent(gestureType, visualElementWrapper3, null);
                ((SliderDialogViews) this.target).dialog.cancel();
                return;
            default:
                ((Runnable) this.payload).run();
                ((DeferredActionState) this.target).completed = true;
                ((DeferredActionState) this.target).callback.onComplete();
                return;
        }
    }
}
