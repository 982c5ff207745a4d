/*
 * Checks that CheckableConstraintLayout's checked flag toggles, that getDrawableState includes
 * android.R.attr.state_checked in each checked case tested and lacks it in each unchecked one, and
 * that a repeated setChecked(true) keeps both.
 */
package com.google.android.apps.youtube.music.ui.components.checkbox;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The checkable row: toggling flips the state and the drawable state carries state_checked. */
@RunWith(RobolectricTestRunner.class)
public class CheckableConstraintLayoutTest {
    /**
     * Linear scan for state_checked; the order of the state array and its other entries do not
     * matter.
     */
    private static boolean hasChecked(int[] state) {
        for (int s : state) {
            if (s == android.R.attr.state_checked) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void toggleFlipsTheStateAndTheDrawableStateFollows() {
        CheckableConstraintLayout row = new CheckableConstraintLayout(RuntimeEnvironment.getApplication());
        // A new row starts unchecked.
        assertFalse(hasChecked(row.getDrawableState()));

        row.toggle();
        assertTrue(row.isChecked());
        assertTrue(hasChecked(row.getDrawableState()));

        row.toggle();
        assertFalse(row.isChecked());
        assertFalse(hasChecked(row.getDrawableState()));
    }

    @Test
    public void settingTheSameValueKeepsIt() {
        CheckableConstraintLayout row = new CheckableConstraintLayout(RuntimeEnvironment.getApplication());
        row.setChecked(true);
        // A second setChecked(true) with no change must neither flip the state back nor drop
        // state_checked.
        row.setChecked(true);
        assertTrue(row.isChecked());
        assertTrue(hasChecked(row.getDrawableState()));
    }
}
