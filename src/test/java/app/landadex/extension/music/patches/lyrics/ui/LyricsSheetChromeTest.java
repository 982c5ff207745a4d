/*
 * Covers the helpers that build the share sheet's controls: a top bar holding a back button and a
 * title, an interactive background, and a drawable back arrow. attachInteractiveBackground sets a
 * RippleDrawable whose first layer is a StateListDrawable. The tests switch that layer between the
 * empty and the focused state set to see what it shows. Legacy graphics mode lets the Robolectric
 * canvas shadow record drawn paths.
 */
package app.landadex.extension.music.patches.lyrics.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.landadex.extension.shared.StringRef;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The share sheet's chrome: the top bar's back button and title, and the focus ring over a control's background. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class LyricsSheetChromeTest {
    /**
     * A state set holding only state_focused, fed to the state list to select its focused entry.
     */
    private static final int[] FOCUSED = {android.R.attr.state_focused};

    // The state layer under the ripple that attachInteractiveBackground sets.
    private static StateListDrawable states(View view) {
        // Fails with ClassCastException if the background is not a ripple or if its layer 0 is not
        // a state list.
        return (StateListDrawable) ((RippleDrawable) view.getBackground()).getDrawable(0);
    }

    @Test
    public void theTopBarShowsTheTitleAndItsBackButtonRunsTheAction() {
        Context context = RuntimeEnvironment.getApplication();
        AtomicInteger backs = new AtomicInteger();

        // The Runnable passed in is what the back button runs; counting its calls shows it runs
        // once per click.
        LinearLayout bar = LyricsSheetChrome.createTopBar(context, "Share", backs::incrementAndGet);

        // The bar's first child is the back button and its second the title, an order these casts
        // rely on.
        ImageView back = (ImageView) bar.getChildAt(0);
        // The description is looked up through StringRef by key, so it matches whatever that key
        // resolves to.
        assertEquals(StringRef.str("landadex_music_lyrics_share_back"), back.getContentDescription());
        assertEquals("Share", ((TextView) bar.getChildAt(1)).getText().toString());
        back.performClick();
        assertEquals(1, backs.get());
    }

    @Test
    public void aFocusedControlGetsTheRingOverItsFillAndOtherwiseShowsTheFillAlone() {
        View button = new View(RuntimeEnvironment.getApplication());
        GradientDrawable fill = new GradientDrawable();

        // The float and colour arguments are not checked here; only the drawable each state shows
        // is.
        LyricsSheetChrome.attachInteractiveBackground(button, fill, 20f, 0x22000000);

        StateListDrawable states = states(button);
        states.setState(new int[0]);
        // With no state the fill appears by itself.
        assertTrue(states.getCurrent() instanceof GradientDrawable);
        states.setState(FOCUSED);
        // When focused, a two-layer drawable shows, its bottom layer a GradientDrawable.
        LayerDrawable ring = (LayerDrawable) states.getCurrent();
        assertEquals(2, ring.getNumberOfLayers());
        assertTrue(ring.getDrawable(0) instanceof GradientDrawable);
    }

    @Test
    public void withoutAFillOnlyTheFocusedStateShowsTheRing() {
        View back = new View(RuntimeEnvironment.getApplication());

        // A null fill leaves the unfocused state without the ring.
        LyricsSheetChrome.attachInteractiveBackground(back, null, 24f, 0x33FFFFFF);

        StateListDrawable states = states(back);
        states.setState(FOCUSED);
        Drawable ring = states.getCurrent();
        states.setState(new int[0]);
        // The unfocused state shows a different drawable from the focused ring, so the ring
        // appears only on focus.
        assertNotSame(ring, states.getCurrent());
        assertTrue(ring instanceof GradientDrawable);
    }

    @Test
    public void theBackArrowDrawsOnlyWithinNonEmptyBounds() {
        LyricsSheetChrome.BackArrowDrawable arrow = new LyricsSheetChrome.BackArrowDrawable();
        Canvas canvas = new Canvas(Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888));

        // A new drawable has empty bounds, so nothing is drawn.
        arrow.draw(canvas);
        assertFalse(shadowOf(canvas).hasDrawnPath());
        // Once bounds of 48 by 48 are set, drawing records a path on the same canvas.
        arrow.setBounds(0, 0, 48, 48);
        arrow.draw(canvas);
        assertTrue(shadowOf(canvas).hasDrawnPath());
    }
}
