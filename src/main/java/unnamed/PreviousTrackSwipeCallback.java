/*
 * Supplies the primary pager's swipe types to PageChangeCallback: 99176 for forward swipes and
 * 99175 for backward ones.
 */
package unnamed;

public final class PreviousTrackSwipeCallback extends PageChangeCallback {
    @Override
    public final VeType getForwardGesture() {
        return StringResources.createVeType(99176);
    }

    @Override
    public final VeType getBackwardGesture() {
        return StringResources.createVeType(99175);
    }

    public PreviousTrackSwipeCallback(MiniPlayerController controller) {
        super(controller);
    }
}
