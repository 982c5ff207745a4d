/*
 * Sets up a Robolectric activity whose window has focus and whose whole content is one EditText.
 * The test then watches the input method manager's shadow while InsetsAwareView shows and hides
 * the keyboard for that field.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowInputMethodManager;

/** The soft keyboard for a text field: shown for it, hidden again. */
@RunWith(RobolectricTestRunner.class)
public class InsetsAwareViewTest {
    private EditText field;
    private ShadowInputMethodManager keyboard;

    @Before
    public void setUp() {
        // The window is marked as focused, so the field sits in a focused window when the keyboard
        // is requested.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().windowFocusChanged(true).get();
        field = new EditText(activity);
        activity.setContentView(field);
        // Idling the main looper runs the work posted by setting the content before the test
        // begins.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        keyboard = Shadows.shadowOf((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE));
    }

    @Test
    public void showOpensTheKeyboardForTheFieldAndHideClosesIt() {
        InsetsAwareView control = new InsetsAwareView(field);

        control.show();
        // The looper is drained again so that any work show posted has run before focus and
        // keyboard are checked.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(field.hasFocus());
        assertTrue(keyboard.isSoftInputVisible());

        control.hide();
        // No idling happens before this check, so hide takes effect by the time it returns.
        assertFalse(keyboard.isSoftInputVisible());
    }
}
