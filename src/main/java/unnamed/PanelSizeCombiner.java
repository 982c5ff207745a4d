/*
 * Function5 adapter that PanelSizeController uses when the mini player offset stream is not
 * enabled. It unpacks the request, target offset, expanded and wrap content offsets and route
 * flag, then calls computeStateHeight with 0 as the mini player offset, so
 * EXPANDED_WITH_MINI_PLAYER animates toward 0.
 */
package unnamed;
import io.reactivex.functions.Function5;
import com.google.common.base.Optional;

public final class PanelSizeCombiner implements Function5 {
    public final SlideAnimationController layout;

    public PanelSizeCombiner(SlideAnimationController layout) {
        this.layout = layout;
    }

    @Override
    public final Object apply(Object o, Object o2, Object o3, Object o4, Object value) {
        SizeStateRequest request = (SizeStateRequest) o;
        int currentOffset = (Integer) o2;
        int expandedOffset = (Integer) o3;
        int wrapContentOffset = (Integer) o4;
        Optional optional = (Optional) value;
        SlideAnimationController controller = layout;
        return PanelSizeController.computeStateHeight(controller, request, currentOffset, expandedOffset, 0, wrapContentOffset, optional);
    }
}
