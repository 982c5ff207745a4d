/*
 * Runs FadePageTransformer on fresh views at pager offsets and reads back the alpha it sets.
 * alphaAt makes a new view per call, so no earlier alpha carries over.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Pages fade with their distance from the centre, on either side. */
@RunWith(RobolectricTestRunner.class)
public class FadePageTransformerTest {

    private static float alphaAt(float position) {
        View page = new View(RuntimeEnvironment.getApplication());
        new FadePageTransformer().transformPage(page, position);
        return page.getAlpha();
    }

    @Test
    public void centredPageIsOpaqueAndFadesAlikeOnBothSides() {
        assertEquals(1f, alphaAt(0f), 1e-6f);
        // 0.375 is halfway to the 0.75 cutoff and gives 0.5; -0.375 gives the same, so only the
        // distance from centre counts.
        assertEquals(0.5f, alphaAt(0.375f), 1e-6f);
        assertEquals(0.5f, alphaAt(-0.375f), 1e-6f);
    }

    @Test
    public void pagesFromThreeQuartersAwayAndOffScreenAreHidden() {
        // Alpha reaches 0 at 0.75 and stays 0 beyond it, including offsets of more than a full
        // page on either side.
        assertEquals(0f, alphaAt(0.75f), 1e-6f);
        assertEquals(0f, alphaAt(-0.9f), 1e-6f);
        assertEquals(0f, alphaAt(1.5f), 1e-6f);
        assertEquals(0f, alphaAt(-2f), 1e-6f);
    }
}
