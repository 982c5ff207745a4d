/*
 * Checks SurveyHeightTransition, an androidx Transition that animates translationY when the survey
 * view's height changes. The helper lays the view out at a given height and then captures start or
 * end values into a TransitionValues. createAnimator compares the two captures and returns an
 * ObjectAnimator, or null when the end capture is missing or holds no values.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.widget.FrameLayout;
import androidx.transition.TransitionValues;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The survey container's height change: it slides in from the height difference back to its place. */
@RunWith(RobolectricTestRunner.class)
public class SurveyHeightTransitionTest {

    /**
     * The capture sees the height only through this layout call, so layout must come before
     * capture; the same view is laid out again at the new height before the end capture.
     */
    private static TransitionValues captured(SurveyHeightTransition transition, View view, int height, boolean start) {
        view.layout(0, 0, 100, height);
        TransitionValues values = new TransitionValues(view);
        if (start) {
            transition.captureStartValues(values);
        } else {
            transition.captureEndValues(values);
        }
        return values;
    }

    @Test
    public void aGrowingSurveyStartsOffsetByTheHeightChange() {
        SurveyHeightTransition transition = new SurveyHeightTransition();
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        View survey = new View(RuntimeEnvironment.getApplication());
        TransitionValues start = captured(transition, survey, 200, true);
        TransitionValues end = captured(transition, survey, 500, false);

        // The root is an unattached FrameLayout passed as the scene root.
        ObjectAnimator animator = (ObjectAnimator) transition.createAnimator(root, start, end);

        PropertyValuesHolder holder = animator.getValues()[0];
        // Sampling the animator at play time 0 and at its full duration reads both ends: growing
        // from 200 to 500 starts 500 - 200 = 300 pixels down and ends at 0.
        animator.setCurrentPlayTime(0);
        float[] fromTo = {(Float) animator.getAnimatedValue(), 0f};
        animator.setCurrentPlayTime(animator.getDuration());
        fromTo[1] = (Float) animator.getAnimatedValue();
        assertArrayEquals(new float[] {300f, 0f}, fromTo, 0f);
        assertEquals("translationY", holder.getPropertyName());
    }

    @Test
    public void aMissingCaptureGivesNoAnimation() {
        SurveyHeightTransition transition = new SurveyHeightTransition();
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        View survey = new View(RuntimeEnvironment.getApplication());
        TransitionValues start = captured(transition, survey, 200, true);

        // A null end capture and an end TransitionValues that was never captured into both give no
        // animator.
        assertNull(transition.createAnimator(root, start, null));
        assertNull(transition.createAnimator(root, start, new TransitionValues(survey)));
    }
}
