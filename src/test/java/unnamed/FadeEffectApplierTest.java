/*
 * Drives FadeEffectApplier.applyFade and release against views that record every setRenderEffect
 * call, so each test can count effects set and cleared. applyFade returns whether a fade is in
 * force, and the applier's applied field follows the effect's state. The applier remembers the
 * view it last faded, so a call on another view, or a release, clears that remembered view first.
 * A view whose setRenderEffect throws shows the applier giving up for all later calls.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.RenderEffect;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The edge fade on a view: set, kept when unchanged, moved, cleared, and given up after a failure. */
@RunWith(RobolectricTestRunner.class)
public class FadeEffectApplierTest {
    // Records each render effect it is given (null for a clear); `fails` makes setting one throw.
    private static final class EffectView extends View {
        final List<RenderEffect> effects = new ArrayList<>();
        boolean fails;

        EffectView(Context context) {
            super(context);
        }

        @Override
        public void setRenderEffect(RenderEffect effect) {
            // Only a non-null effect throws, so clears still go through on a failing view and are
            // recorded.
            if (fails && effect != null) {
                throw new IllegalStateException("no shader");
            }
            effects.add(effect);
        }
    }

    private static EffectView view() {
        return new EffectView(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aFadeIsSetOnceForTheSameParametersAndRemovedWhenNothingIsLeftToFade() {
        FadeEffectApplier fade = new FadeEffectApplier();
        EffectView view = view();

        assertTrue(fade.applyFade(view, true, false, 100, 20, 20, 1f, 1f));
        // The same parameters a second time count as no change, so no new effect is set; that is
        // why only one entry appears below.
        assertTrue(fade.applyFade(view, true, false, 100, 20, 20, 1f, 1f));
        assertEquals(1, view.effects.size());
        assertTrue(fade.applied);

        // Zero strength on both edges: nothing to fade, the effect comes off.
        assertTrue(fade.applyFade(view, true, false, 100, 20, 20, 0f, -1f));
        assertEquals(2, view.effects.size());
        assertNull(view.effects.get(1));
        // applied drops to false once the effect is cleared, even though applyFade returned true
        // for that call.
        assertFalse(fade.applied);
    }

    @Test
    public void movingToAnotherViewClearsTheFirst() {
        FadeEffectApplier fade = new FadeEffectApplier();
        EffectView first = view();
        EffectView second = view();

        // Both calls use the same parameters, so only the change of view can cause the clear.
        fade.applyFade(first, false, false, 100, 10, 0, 1f, 0f);
        fade.applyFade(second, false, false, 100, 10, 0, 1f, 0f);

        // Entry 0 is the fade and entry 1 is the clear issued when the applier moved to the second
        // view, which got its fade once.
        assertNull(first.effects.get(1));
        assertEquals(1, second.effects.size());
    }

    @Test
    public void releaseClearsTheRememberedViewEvenWhenAskedForAnother() {
        FadeEffectApplier fade = new FadeEffectApplier();
        EffectView faded = view();
        EffectView other = view();
        fade.applyFade(faded, true, true, 100, 10, 10, 0.5f, 0.5f);

        // release clears the remembered view, not the one passed in, so other receives no call at
        // all.
        fade.release(other);

        assertNull(faded.effects.get(1));
        assertTrue(other.effects.isEmpty());
        assertFalse(fade.applied);
    }

    @Test
    public void afterAFailedEffectNoFadeIsTriedAgain() {
        FadeEffectApplier fade = new FadeEffectApplier();
        EffectView failing = view();
        failing.fails = true;

        // The throw is caught inside applyFade, which reports false instead of propagating it.
        assertFalse(fade.applyFade(failing, true, false, 100, 20, 20, 1f, 1f));
        EffectView working = view();
        // The failure is held by the applier, not the view: a working view gets no setRenderEffect
        // call either.
        assertFalse(fade.applyFade(working, true, false, 100, 20, 20, 1f, 1f));
        assertTrue(working.effects.isEmpty());
    }
}
