/*
 * Feeds one fixed WindowInsets value, with system bars of 40 at the top and 60 at the bottom and a
 * 900 keyboard at the bottom, through ImeInsetsListener. The shared InsetsState flag is set in one
 * test and left at its default in the other. Each test then checks the returned insets and the
 * content view's bottom margin.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Insets;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A sheet's insets listener: during an IME animation the keyboard height is left out of the bottom inset; otherwise the content margin is reset. */
@RunWith(RobolectricTestRunner.class)
public class ImeInsetsListenerTest {
    private final InsetsState state = new InsetsState();
    private final ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(10, 10);
    private final View content = new View(RuntimeEnvironment.getApplication());
    private final View decor = new View(RuntimeEnvironment.getApplication());
    private final WindowInsets insets = new WindowInsets.Builder()
            .setInsets(WindowInsets.Type.systemBars(), Insets.of(0, 40, 0, 60))
            .setInsets(WindowInsets.Type.ime(), Insets.of(0, 0, 0, 900))
            .build();

    @Test
    public void duringImeAnimationBottomInsetIsTheSystemBarHeight() {
        // Setting the flag selects the animation case; the other test leaves it at its default.
        state.supported = true;
        params.bottomMargin = 300;
        WindowInsets out = new ImeInsetsListener(state, params, content).onApplyWindowInsets(decor, insets);
        // The combined bottom inset would include the 900-pixel keyboard; only the system bars' 60
        // is left, and the top 40 is kept.
        assertEquals(60, out.getSystemWindowInsetBottom());
        assertEquals(40, out.getSystemWindowInsetTop());
        // The margin is left untouched during the animation.
        assertEquals(300, params.bottomMargin);
    }

    @Test
    public void outsideAnimationMarginIsResetAndInsetsPassThrough() {
        params.bottomMargin = 300;
        WindowInsets out = new ImeInsetsListener(state, params, content).onApplyWindowInsets(decor, insets);
        // Outside the animation the margin is zeroed, the params are set on the content view, and
        // the insets come back with the same bottom.
        assertEquals(0, params.bottomMargin);
        assertEquals(params, content.getLayoutParams());
        assertEquals(insets.getSystemWindowInsetBottom(), out.getSystemWindowInsetBottom());
    }
}
