/*
 * Checks a helper built around one view. Its show gives that view focus and asks the input method
 * manager for the soft keyboard, and its hide closes the keyboard. Tests run under Robolectric and
 * read keyboard state from the shadow input method manager. Built with a null view, both calls
 * must return without doing anything.
 */
package unnamed;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowInputMethodManager;

/** Shows and hides the soft keyboard for a view: a text field takes focus and gets the keyboard. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardFocusHelperTest {
    /**
     * Puts the field in a layout that becomes the activity's content, so the field is attached to
     * the window before focus is requested.
     */
    private EditText attachedField(Activity activity) {
        FrameLayout root = new FrameLayout(activity);
        EditText field = new EditText(activity);
        root.addView(field);
        activity.setContentView(root);
        return field;
    }

    private ShadowInputMethodManager imm(Activity activity) {
        // Casting the service to InputMethodManager lets Robolectric return its shadow, which
        // tracks whether soft input is visible.
        return Shadows.shadowOf((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE));
    }

    @Test
    public void showFocusesTheFieldAndOpensTheKeyboard() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().windowFocusChanged(true).get();
        EditText field = attachedField(activity);
        // Idling the main looper runs pending work from setting the content, so the field is in
        // place before show.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        new KeyboardFocusHelper(field).show();
        // A second idle lets any work that show posts to the main looper run before the checks.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(field.hasFocus());
        assertTrue(imm(activity).isSoftInputVisible());
    }

    @Test
    public void hideClosesTheKeyboard() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().windowFocusChanged(true).get();
        EditText field = attachedField(activity);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        KeyboardFocusHelper helper = new KeyboardFocusHelper(field);
        helper.show();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        helper.hide();
        // hide is checked without idling, so it has to close the keyboard right away.
        assertFalse(imm(activity).isSoftInputVisible());
    }

    @Test
    public void nullViewDoesNothing() {
        KeyboardFocusHelper helper = new KeyboardFocusHelper(null);
        helper.show();
        helper.hide();
    }
}
