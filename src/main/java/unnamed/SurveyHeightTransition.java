/*
 * Animates a container change by measuring the view's height at the start and end of a transition
 * under one shared key. When both heights exist, the scene root's translationY starts at the
 * height difference and eases to zero. For example, a start height of 300 and an end height of 500
 * start the root 200 pixels down and slide it up into place. If either capture is missing there is
 * no animation.
 */
package unnamed;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import androidx.transition.Transition;
import androidx.transition.TransitionValues;

import java.util.Map;

public final class SurveyHeightTransition extends Transition {
    private static final void captureHeight(TransitionValues transitionValues) {
        View view = transitionValues.view;
        Integer height = view.getHeight();
        Map<String, Object> map = transitionValues.values;
        map.put("hatsSurveyView:HEIGHT", height);
    }

    @Override
    public final Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        // Returning null tells the transition framework not to animate, here when a view appears
        // or disappears and has only one capture.
        if (startValues == null || endValues == null) {
            return null;
        }
        Map<String, Object> startValuesMap = startValues.values;
        Map<String, Object> endValuesMap = endValues.values;
        Integer startHeight = (Integer) startValuesMap.get("hatsSurveyView:HEIGHT");
        Integer endHeight = (Integer) endValuesMap.get("hatsSurveyView:HEIGHT");
        if (startHeight != null && endHeight != null) {
            // The offset is end minus start, so a shrinking view (start 500, end 300) starts at
            // -200 and moves down to zero.
            Animator animator = ObjectAnimator.ofFloat(sceneRoot, "translationY", new float[]{endHeight.intValue() - startHeight.intValue(), 0.0F});
            FastOutSlowInInterpolator interpolator = new FastOutSlowInInterpolator();
            animator.setInterpolator(interpolator);
            return animator;
        }
        return null;
    }

    @Override
    public final void captureStartValues(TransitionValues transitionValues) {
        captureHeight(transitionValues);
    }

    @Override
    public final void captureEndValues(TransitionValues transitionValues) {
        captureHeight(transitionValues);
    }
}
