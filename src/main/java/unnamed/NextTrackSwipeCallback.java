/*
 * Supplies the mini-player pager's swipe types to PageChangeCallback: 173811 for forward swipes
 * and 173810 for backward ones.
 */
package unnamed;

public final class NextTrackSwipeCallback extends PageChangeCallback {
    @Override
    public final VeType getForwardGesture() {
        return StringResources.createVeType(173811);
    }

    @Override
    public final VeType getBackwardGesture() {
        return StringResources.createVeType(173810);
    }

    public NextTrackSwipeCallback(MiniPlayerController controller) {
        super(controller);
    }
}
