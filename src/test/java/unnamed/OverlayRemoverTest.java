/*
 * Checks OverlayRemover with views attached to a Robolectric activity: each highlight is recorded
 * in its overlays list, and the remover listens for the view's detach. A drawable that still has a
 * callback is taken as one that is still in a view overlay.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Debug highlights drawn on view overlays come off when replaced or when their view leaves the window. */
@RunWith(RobolectricTestRunner.class)
public class OverlayRemoverTest {
    private FrameLayout root;
    private final OverlayRemover remover = new OverlayRemover();

    @Before
    public void setUp() {
        // The root is placed in a real activity window so its views report attached and their
        // detach callbacks fire.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        root = new FrameLayout(activity);
        activity.setContentView(root);
    }

    /** Highlights view the way the elements debugger does. */
    private Drawable highlight(View view) {
        Drawable ring = new ColorDrawable(Color.RED);
        remover.overlays.add(Pair.create(view, ring));
        // The remover itself is the attach-state listener, so detaching the view reaches it.
        view.addOnAttachStateChangeListener(remover);
        view.getOverlay().add(ring);
        return ring;
    }

    @Test
    public void detachingTheViewTakesItsHighlightOffOnce() {
        View view = new View(root.getContext());
        root.addView(view);
        assertTrue(view.isAttachedToWindow());
        Drawable ring = highlight(view);
        assertNotNull(ring.getCallback());

        root.removeView(view);
        // Removing the view from the root fires the detach callback, and the ring leaves the
        // overlay.
        assertNull(ring.getCallback());

        // The ring is put back by hand and the view detached again; its callback stays set, so the
        // remover acted only on the first detach.
        root.addView(view);
        view.getOverlay().add(ring);
        root.removeView(view);
        assertNotNull(ring.getCallback());
    }

    @Test
    public void removeOverlaysTakesOffEveryRecordedHighlight() {
        View first = new View(root.getContext());
        View second = new View(root.getContext());
        root.addView(first);
        root.addView(second);
        Drawable firstRing = highlight(first);
        Drawable secondRing = highlight(second);

        // Both views are still attached, and removeOverlays clears every recorded highlight
        // without any detach.
        remover.removeOverlays();

        assertNull(firstRing.getCallback());
        assertNull(secondRing.getCallback());
    }
}
