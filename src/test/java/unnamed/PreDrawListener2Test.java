/*
 * Checks PreDrawListener2.attach, which returns a listener that runs an action once, on the view's
 * next pre-draw dispatch. The listener also handles window detachment, where it drops the action
 * before it runs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.view.View;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Runs its action once on the view's next pre-draw pass, then removes itself. */
@RunWith(RobolectricTestRunner.class)
public class PreDrawListener2Test {

    /**
     * The view is never attached to a window, yet its ViewTreeObserver still dispatches pre-draw.
     */
    private final View view = new View(RuntimeEnvironment.getApplication());
    private final AtomicInteger runs = new AtomicInteger();

    @Test
    public void actionRunsOnlyOnTheFirstPreDraw() {
        PreDrawListener2.attach(view, runs::incrementAndGet);

        view.getViewTreeObserver().dispatchOnPreDraw();
        view.getViewTreeObserver().dispatchOnPreDraw();

        assertEquals(1, runs.get());
    }

    @Test
    public void detachingTheViewFromItsWindowCancelsTheAction() {
        PreDrawListener2 listener = PreDrawListener2.attach(view, runs::incrementAndGet);

        // Detach is called directly on the listener, as the view would call it on leaving its
        // window.
        listener.onViewDetachedFromWindow(view);
        view.getViewTreeObserver().dispatchOnPreDraw();

        assertEquals(0, runs.get());
    }

    @Test
    public void nullViewIsRejected() {
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> PreDrawListener2.attach(null, runs::incrementAndGet));
        // A null view fails at once with this message.
        assertEquals("view == null", e.getMessage());
    }
}
