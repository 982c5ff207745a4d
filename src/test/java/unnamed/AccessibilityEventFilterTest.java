/*
 * The test class installs an AccessibilityEventFilter on a bare View through ViewCompat. One test
 * checks that a click event and the node info both carry the Button class name; the other checks
 * that a TYPE_VIEW_SELECTED event is left with no class name at all.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import androidx.core.view.ViewCompat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The like/dislike views' delegate: they read as buttons, and the selection events of each status flip are dropped. */
@RunWith(RobolectricTestRunner.class)
public class AccessibilityEventFilterTest {
    private final View likeView = new View(RuntimeEnvironment.getApplication());

    public AccessibilityEventFilterTest() {
        // Set in the constructor because JUnit makes a new test instance for each method, so each
        // test gets a new view with the delegate.
        ViewCompat.setAccessibilityDelegate(likeView, new AccessibilityEventFilter());
    }

    @Test
    public void otherEventsReadAsButton() {
        AccessibilityEvent event = new AccessibilityEvent(AccessibilityEvent.TYPE_VIEW_CLICKED);
        likeView.onInitializeAccessibilityEvent(event);
        assertEquals(Button.class.getName(), event.getClassName());
        AccessibilityNodeInfo info = likeView.createAccessibilityNodeInfo();
        // The node info path is checked separately from the event path, and both must name Button.
        assertEquals(Button.class.getName(), info.getClassName());
    }

    @Test
    public void selectionEventIsNotFilledIn() {
        AccessibilityEvent event = new AccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
        likeView.onInitializeAccessibilityEvent(event);
        // A null class name shows nothing was filled in for this event, not even the view's own
        // default class name.
        assertNull(event.getClassName());
    }
}
