/*
 * Exercises a show/hide controller for one view with a scripted animator whose fades complete only
 * when a test calls the saved callback. Each controller gets a listener that appends every
 * reported state to states, so the list shows which transitions were announced and in what order.
 * A view with no window switches at once, while an attached view stays in the hiding state until
 * its fade ends.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Showing and hiding a view: its state (0 hidden, 1 showing, 2 shown, 3 hiding) and the listeners told of it. */
@RunWith(RobolectricTestRunner.class)
public class ViewVisibilityController2Test {
    /**
     * States in the order listeners received them; each test instance has its own list.
     */
    private final List<Integer> states = new ArrayList<>();
    // The fade's end, held until the test lets the fade finish.
    private CompletionCallback3 fadeEnd;

    // A stand-in animator whose fades end only when the test calls fadeEnd.
    private final AnimationHelper animator = new AnimationHelper() {
        @Override
        public void fadeIn(View view, long duration, CompletionCallback3 callback) {
            fadeEnd = callback;
        }

        @Override
        public void fadeOut(View view, long duration, CompletionCallback3 callback) {
            fadeEnd = callback;
        }

        @Override
        public void cancelAnimation(View view) {}

        @Override
        public void clearAnimations() {}
    };

    private ViewVisibilityController2 controller(View view) {
        ViewVisibilityController2 controller = new ViewVisibilityController2(view, 200, animator);
        // The listener's second argument is ignored; only the state number is kept.
        controller.addListener((state, c) -> states.add(state));
        return controller;
    }

    @Test
    public void theStartingStateFollowsTheView() {
        View gone = new View(RuntimeEnvironment.getApplication());
        gone.setVisibility(View.GONE);

        // A new view is VISIBLE by default, which maps to 2 (shown), while GONE maps to 0.
        assertEquals(2, controller(new View(RuntimeEnvironment.getApplication())).visibilityState);
        assertEquals(0, controller(gone).visibilityState);
    }

    @Test
    public void aDetachedViewIsHiddenAtOnceAndListenersAreToldOnlyOfChanges() {
        View view = new View(RuntimeEnvironment.getApplication());
        ViewVisibilityController2 controller = controller(view);

        controller.setVisible(false, true);
        // A repeat request for the state already reached must not notify again, so states ends
        // with a single 0.
        controller.setVisible(false, false);

        assertEquals(View.GONE, view.getVisibility());
        assertTrue(controller.isHidden());
        assertEquals(List.of(0), states);
    }

    @Test
    public void anAttachedViewFadesOutAndIsHiddenWhenTheFadeEnds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        FrameLayout root = new FrameLayout(activity);
        root.addView(view);
        activity.setContentView(root);
        // Built after the view is attached, so it starts at 2 and the hide below goes through the
        // animator.
        ViewVisibilityController2 controller = controller(view);

        controller.setVisible(false, true);
        assertEquals(3, controller.visibilityState);
        assertEquals(View.VISIBLE, view.getVisibility());

        // Completing the saved fade moves the controller from 3 to 0 and the view to GONE.
        fadeEnd.onComplete();

        assertEquals(View.GONE, view.getVisibility());
        assertEquals(List.of(3, 0), states);
    }
}
