/*
 * Puts two EditTexts in an activity, focuses the first, hides the keyboard and takes window focus
 * away. It then registers a WindowFocusListener for the second field and drives window focus
 * through the ActivityController. After the first change, each test flips focus again to show the
 * listener has left the ViewTreeObserver.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * An editable text asked to take focus while its window has none: the listener waits on the view's
 * ViewTreeObserver, focuses the text and opens the keyboard once the window gains focus, and
 * unregisters itself after the first change either way.
 */
@RunWith(RobolectricTestRunner.class)
public class WindowFocusListenerTest {
    private ActivityController<Activity> controller;
    private EditText other;
    private EditText text;
    private InputMethodManager inputMethodManager;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        LinearLayout layout = new LinearLayout(activity);
        other = new EditText(activity);
        text = new EditText(activity);
        layout.addView(other);
        layout.addView(text);
        activity.setContentView(layout);
        // Focus starts on the other field, so if the text is focused later, only the listener can
        // have done it.
        other.requestFocus();
        inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(other.getWindowToken(), 0);
        // The window must lack focus before the listener is added, so that the next change is the
        // one it reacts to.
        controller.windowFocusChanged(false);
    }

    private void waitForWindowFocus() {
        // As ServiceActionTask registers it for a window without focus.
        WindowFocusListener listener = new WindowFocusListener(0);
        listener.view = text;
        text.getViewTreeObserver().addOnWindowFocusChangeListener(listener);
    }

    @Test
    public void gainingWindowFocusFocusesTheTextAndShowsTheKeyboardOnce() {
        waitForWindowFocus();
        controller.windowFocusChanged(true);
        assertTrue(text.isFocused());
        assertTrue(shadowOf(inputMethodManager).isSoftInputVisible());

        // Second round: focus moves away and the window regains focus. The text stays unfocused
        // because the listener has removed itself.
        other.requestFocus();
        controller.windowFocusChanged(false);
        controller.windowFocusChanged(true);
        assertFalse(text.isFocused());
    }

    @Test
    public void losingWindowFocusOnlyUnregisters() {
        waitForWindowFocus();
        controller.windowFocusChanged(false);
        assertFalse(text.isFocused());
        assertFalse(shadowOf(inputMethodManager).isSoftInputVisible());

        // Gaining focus after the loss does nothing, because the loss already unregistered the
        // listener.
        controller.windowFocusChanged(true);
        assertFalse(text.isFocused());
        assertFalse(shadowOf(inputMethodManager).isSoftInputVisible());
    }
}
