/*
 * Installs NoClickAccessibilityDelegate on a TextView and dispatches a focus event to see what the
 * view puts into it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;
import androidx.core.view.ViewCompat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The delegate that clears click flags still lets the view fill the event, so its text is announced. */
@RunWith(RobolectricTestRunner.class)
public class NoClickAccessibilityDelegateTest {

    @Test
    public void populatedEventCarriesTheViewText() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        view.setText("Song description");
        ViewCompat.setAccessibilityDelegate(view, new NoClickAccessibilityDelegate());
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        // Population runs through the delegate; one text entry equal to the view's text shows the
        // delegate passed population on to the view.
        view.dispatchPopulateAccessibilityEvent(event);
        assertEquals(1, event.getText().size());
        assertEquals("Song description", event.getText().get(0).toString());
    }
}
