/*
 * Covers two things. The ad progress text view starts disabled with progress hidden, and its
 * progress delegate's reset disables it, makes it unclickable, empties its text and zeroes its
 * drawable padding. A ButtonState's executor passes tasks straight to the executor it wraps unless
 * enable was called first, in which case the task does not reach it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.youtube.ads.player.ui.AdProgressTextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ad progress text's shown state, and the executor gate a managed executor service is built on. */
@RunWith(RobolectricTestRunner.class)
public class ButtonStateTest {
    @Test
    public void aProgressTextStartsHiddenAndAResetHidesAndEmptiesIt() {
        AdProgressTextView view = new AdProgressTextView(RuntimeEnvironment.getApplication());
        assertFalse(view.isEnabled());
        assertFalse(view.isProgressShown());

        view.setEnabled(true);
        view.setClickable(true);
        view.setText("0:05");
        // The view is first made enabled, clickable and non-empty so that each assertion below
        // shows something the reset undid.
        view.progressDelegate.reset();

        assertFalse(view.isEnabled());
        assertFalse(view.isClickable());
        assertEquals("", view.getText().toString());
        assertEquals(0, view.getCompoundDrawablePadding());
    }

    @Test
    public void tasksPassStraightThroughUnlessTheStateWasEnabledFirst() {
        List<Runnable> ran = new ArrayList<>();
        Runnable task = () -> {};

        ButtonState direct = new ButtonState(ran::add);
        // Without enable, the task reaches the wrapped executor, which records it in ran.
        direct.newExecutor().execute(task);
        assertEquals(1, ran.size());

        ButtonState deferred = new ButtonState(ran::add);
        deferred.enable();
        assertTrue(deferred.enabled);
        deferred.newExecutor().execute(task);
        // Both states share ran, so the count staying 1 shows the deferred task never reached the
        // wrapped executor.
        assertEquals(1, ran.size());
    }
}
