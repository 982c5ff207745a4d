/*
 * Function4 that turns a size state request plus the latest height, screen height and an optional
 * flag into a Flowable of animated offsets. PanelSizeController applies it through withLatestFrom
 * and switchMaps the result, so a new request replaces the running animation. Each returned stream
 * ends with an absent Optional.
 */
package unnamed;

import io.reactivex.internal.operators.flowable.FlowableJust;
import io.reactivex.functions.Function4;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Flowable;
import com.google.common.base.Optional;

public final class PanelOffsetCombiner implements Function4 {
    public final SlideAnimationController sizer;

    public PanelOffsetCombiner(SlideAnimationController sizer) {
        this.sizer = sizer;
    }

    @Override
    public final Object apply(Object o, Object o2, Object o3, Object value) {
        Flowable observable;
        SizeStateRequest request = (SizeStateRequest) o;
        int height = (Integer) o2;
        int screenHeight = (Integer) o3;
        Optional optional = (Optional) value;
        // An explicit false skips animation, and the result is a single absent. An absent flag or
        // true animates. This is the reverse of computeStateHeight, which skips on true.
        if (optional.isPresent() && !(Boolean) optional.get()) {
            Optional absent = Optional.absent();
            int bufferSize = Flowable.bufferSize();
            observable = new FlowableJust(absent);
            Function assemblyHook = RxJavaPlugins.getOnFlowableAssembly();
        } else {
            Optional customAnimation = request.customAnimation;
            Flowable animation;
            if (customAnimation.isPresent()) {
                animation = (Flowable) customAnimation.get();
            } else {
                SlideAnimationController controller = this.sizer;
                int targetOffset = PanelSizeController.selectByState(screenHeight, 0, 0, 0, request.sizeState);
                long duration = controller.durationMs;
                Integer startOffset = 0;
                int bufferSize = Flowable.bufferSize();
                // The start-offset stream is a single 0 rather than the controller's observed
                // start offset.
                FlowableJust startOffsets = new FlowableJust(startOffset);
                Function assemblyHook = RxJavaPlugins.getOnFlowableAssembly();
                animation = controller.animate(height, targetOffset, duration, startOffsets,
                        SlideAnimationController.DEFAULT_INTERPOLATOR);
            }
            Flowable mapped = animation.map(new ResultMapper6(19));
            Optional absent = Optional.absent();
            FlowableJust fallback = new FlowableJust(absent);
            Function assemblyHook = RxJavaPlugins.getOnFlowableAssembly();
            // When the animation completes, the appended absent follows, so subscribers see an
            // absent after the last animated value.
            observable = mapped.concatWith(fallback);
        }
        return observable;
    }
}
