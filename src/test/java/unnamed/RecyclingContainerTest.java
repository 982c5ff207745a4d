/*
 * borrow sets up a pooled RippleView: it takes the view from recycledViews, maps key and view in
 * both directions, and gives the view an invalidate listener plus a RippleDrawable background with
 * the view as its callback. release must undo each of these and put the view back in the pool.
 * Releasing the same key again, or a key never borrowed, must change nothing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.RippleDrawable;
import java.lang.ref.WeakReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The pool of ripple views a pressed drawable borrows from and hands back on release. */
@RunWith(RobolectricTestRunner.class)
public class RecyclingContainerTest {
    /** Borrows a pooled view for key the way RippleHostDrawable does on a press. */
    private static RippleView borrow(RecyclingContainer container, Object key) {
        // A new container's pool is not empty: after one borrow and one release it holds exactly
        // one view.
        RippleView view = (RippleView) container.recycledViews.remove(0);
        container.viewsByKey.put(key, view);
        // The reverse map holds the key through a WeakReference, so the view does not keep its key
        // alive.
        container.keysByView.put(view, new WeakReference<>(key));
        view.invalidateListener = () -> {};
        view.backgroundDrawable = new RippleDrawable(ColorStateList.valueOf(Color.GRAY), null, null);
        // Setting the view as callback links drawable and view; release must break this link from
        // both sides.
        view.backgroundDrawable.setCallback(view);
        view.setBackground(view.backgroundDrawable);
        return view;
    }

    @Test
    public void releaseResetsTheViewAndReturnsItToThePool() {
        RecyclingContainer container = new RecyclingContainer(RuntimeEnvironment.getApplication());
        Object key = new Object();
        RippleView view = borrow(container, key);
        RippleDrawable ripple = view.backgroundDrawable;

        container.release(key);

        assertNull(view.invalidateListener);
        assertNull(view.backgroundDrawable);
        assertNull(view.getBackground());
        // The old drawable is checked as well, because the view no longer refers to it after
        // release.
        assertNull(ripple.getCallback());
        assertFalse(container.viewsByKey.containsKey(key));
        assertFalse(container.keysByView.containsKey(view));
        assertEquals(1, container.recycledViews.size());
        assertSame(view, container.recycledViews.get(0));
    }

    @Test
    public void releasingAnUnknownOrReleasedKeyChangesNothing() {
        RecyclingContainer container = new RecyclingContainer(RuntimeEnvironment.getApplication());
        Object key = new Object();
        borrow(container, key);
        container.release(key);

        container.release(key);
        container.release(new Object());

        assertEquals(1, container.recycledViews.size());
        // Both sizes match the state right after the first release, so the extra calls had no
        // effect.
        assertEquals(1, container.activeViews.size());
    }
}
