package unnamed;

import kotlin.jvm.functions.Function3;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;

public final class CustomAnimationCombiner implements io.reactivex.functions.Function3 {

    // 0: builds a size state request using a SizeStatePolicy; any other value delegates to an awwa.
    private final int functionId;

    public final Object alternative;

    /**
     * Argument order is (alternative, functionId), the reverse of the field order.
     */
    public CustomAnimationCombiner(Object alternative, int functionId) {
        this.functionId = functionId;
        this.alternative = alternative;
    }

    @Override
    public final Object apply(Object nextPanelAnimation, Object next, Object snap) {
        // A nonzero id never touches the size-state logic; the arguments go to awwa.d unchanged.
        if (functionId != 0) {
            return ((Function3) alternative).invoke(nextPanelAnimation, next, snap);
        }

        final Optional nextAnimation = (Optional) nextPanelAnimation;
        final PanelState5 resolvedSizeState = (PanelState5) next;
        final ImmutableSet currentSnapState = (ImmutableSet) snap;
        // Reading the static field initializes SizeStateViewModel.
        int defaultFlags = SizeStateViewModel.DEFAULT_FLAGS;

        // A pending animation request wins, unless the resolved state is HIDDEN.
        if (nextAnimation.isPresent() && resolvedSizeState != PanelState5.HIDDEN) {
            return Optional.of(
                    SizeStateRequest.of(
                            (PanelState5) nextAnimation.get(),
                            null));
        }

        // A panel that does not support wrap content falls back to its default snap state.
        else if (resolvedSizeState == PanelState5.WRAP_CONTENT
                && !currentSnapState.contains(EngagementPanelSnapState.ENGAGEMENT_PANEL_SNAP_STATE_WRAP_CONTENT)) {
            return Optional.of(SizeStateRequest.of(((SizeStatePolicy) alternative).defaultSnapState(currentSnapState), null));
        } else {
            // No override: neither an animation request applies nor a wrap-content fallback is
            // needed.
            return Optional.absent();
        }
    }
}
