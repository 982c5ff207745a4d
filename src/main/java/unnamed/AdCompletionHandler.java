/*
 * Bridges ad events to a StartPageController held as owner. onAdStateChanged sends a selection
 * either to handleTarget or to cancelPendingRefresh. handleAdCompleteEvent takes the controller's
 * pending target when an ad ends and passes it to setSelectedTarget only when the ad's exit reason
 * allows it.
 */
package unnamed;

import java.util.Optional;

public final class AdCompletionHandler {
    public final Object owner;

    public AdCompletionHandler(Object obj) {
        this.owner = obj;
    }

    /**
     * A null selection value cancels the pending refresh instead of handling a target.
     */
    public final void onAdStateChanged(SelectionState selectionState) {
        Optional optional = Optional.ofNullable(selectionState.value);
        if (optional.isPresent()) {
            ((StartPageController) this.owner).handleTarget((TargetEndpoint) optional.get());
        } else {
            ((StartPageController) this.owner).cancelPendingRefresh();
        }
    }

    @EventSubscriber
    public void handleAdCompleteEvent(AdRenderRequest event) {
        StartPageController controller = (StartPageController) this.owner;
        SelectionState selectionState = (SelectionState) controller.libraryState;
        Object target = selectionState.value;
        Optional optional;
        // The pending target is cleared before the ad checks, so it is used up even when the ad is
        // missing or the exit reason rejects it; for example a non-interactive ad ending with
        // VIDEO_ERROR drops the target without selecting it.
        if (target != null && event != null) {
            selectionState.value = null;
            AdMetadata ad = event.ad;
            if (ad != null) {
                AdExitReason exitReason = event.exitReason;
                // Interactive ads only count when the user skipped or muted; others unless they failed.
                if (ad.isInteractive() ? exitReason == AdExitReason.USER_SKIPPED || exitReason == AdExitReason.USER_MUTED : exitReason != AdExitReason.VIDEO_ERROR) {
                    optional = Optional.ofNullable(target);
                } else {
                    optional = Optional.empty();
                }
            } else {
                optional = Optional.empty();
            }
        } else {
            optional = Optional.empty();
        }
        if (optional.isPresent()) {
            controller.setSelectedTarget((TargetEndpoint) optional.get());
        }
    }
}
