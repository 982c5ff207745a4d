/*
 * Plain JUnit tests, without Robolectric, build AccessibilityState through the of(boolean)
 * factory, the three-argument constructor and AccessibilityStateBuilder. They check its fields,
 * equality and hash codes between these values, and the message the builder gives when required
 * properties are unset.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

/** The player's accessibility state: with the accessibility player on, the controls may not hide. */
public class AccessibilityStateTest {
    @Test
    public void enabledStateKeepsControlsShown() {
        AccessibilityState state = AccessibilityState.of(true);
        assertTrue(state.isAccessibilityPlayerEnabled);
        assertFalse(state.canHidePlayerControls);
        assertFalse(state.isTestOnlyState);
    }

    @Test
    public void disabledStateLetsControlsHide() {
        AccessibilityState state = AccessibilityState.of(false);
        assertFalse(state.isAccessibilityPlayerEnabled);
        assertTrue(state.canHidePlayerControls);
        // Equality with a value built directly ties of(false) to exactly these three arguments;
        // the hash check below keeps hashCode in step with equals.
        assertEquals(new AccessibilityState(false, false, true), state);
        assertEquals(new AccessibilityState(false, false, true).hashCode(), state.hashCode());
        assertNotEquals(AccessibilityState.of(true), state);
    }

    @Test
    public void builderNamesTheMissingProperties() {
        AccessibilityStateBuilder builder = new AccessibilityStateBuilder();
        // Only testOnlyState is set, so the other four required properties are reported as
        // missing.
        builder.setTestOnlyState(false);
        try {
            builder.build();
            fail();
        } catch (IllegalStateException e) {
            // The missing names follow the colon, separated by single spaces, in this order.
            assertEquals("Missing required properties: isAccessibilityPlayerEnabled rotateShortsFeedEnabled canHidePlayerControls controlsHideDelayMs", e.getMessage());
        }
    }
}
