/*
 * Checks CheckableLinearLayout under Robolectric: toggle and setChecked drive isChecked and the
 * state_checked entry of the drawable state, and both the accessibility node and the accessibility
 * event describe the row as a checked, checkable RadioButton.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.RadioButton;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The checkable row shows its checked state in its drawable state and announces itself as a radio button. */
@RunWith(RobolectricTestRunner.class)
public class CheckableLinearLayoutTest {

    /**
     * JUnit creates a new test-class instance for each test method, so every test starts with its
     * own unchecked row.
     */
    private final CheckableLinearLayout row = new CheckableLinearLayout(RuntimeEnvironment.getApplication());

    private boolean drawableChecked() {
        // getDrawableState lists the active state attributes, and the row counts as checked when
        // state_checked is among them.
        return Arrays.stream(row.getDrawableState()).anyMatch(s -> s == android.R.attr.state_checked);
    }

    @Test
    public void toggleFlipsCheckedAndRefreshesDrawableState() {
        assertFalse(drawableChecked());
        row.toggle();
        assertTrue(row.isChecked());
        assertTrue(drawableChecked());
        row.toggle();
        assertFalse(row.isChecked());
        assertFalse(drawableChecked());
    }

    @Test
    public void accessibilityReportsACheckableRadioButton() {
        row.setChecked(true);
        AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain();
        row.onInitializeAccessibilityNodeInfo(info);
        // Reporting RadioButton's class name lets accessibility services present the row as a
        // radio button. The node and the event must both carry it.
        assertEquals(RadioButton.class.getName(), info.getClassName().toString());
        assertTrue(info.isCheckable());
        assertTrue(info.isChecked());
        AccessibilityEvent event = AccessibilityEvent.obtain();
        row.onInitializeAccessibilityEvent(event);
        assertEquals(RadioButton.class.getName(), event.getClassName().toString());
        assertTrue(event.isChecked());
    }
}
