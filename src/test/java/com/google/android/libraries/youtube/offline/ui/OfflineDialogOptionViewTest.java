package com.google.android.libraries.youtube.offline.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioButton;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An offline dialog option row: its checked state shows on the inner radio button, which screen readers skip. */
@RunWith(RobolectricTestRunner.class)
public class OfflineDialogOptionViewTest {
    /** The row as its layout inflates it: the radio button under its layout id, then onFinishInflate. */
    private static OfflineDialogOptionView inflatedRow(RadioButton radio) {
        OfflineDialogOptionView row = new OfflineDialogOptionView(RuntimeEnvironment.getApplication());
        radio.setId(2131429928);
        row.addView(radio);
        row.onFinishInflate();
        return row;
    }

    @Test
    public void checkingTheRowChecksItsRadioButton() {
        RadioButton radio = new RadioButton(RuntimeEnvironment.getApplication());
        OfflineDialogOptionView row = inflatedRow(radio);
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_NO, radio.getImportantForAccessibility());

        row.setChecked(true);
        assertTrue(row.isChecked());
        assertTrue(radio.isChecked());

        row.setChecked(false);
        assertFalse(radio.isChecked());
    }

    @Test
    public void beforeInflationOnlyTheRowIsChecked() {
        OfflineDialogOptionView row = new OfflineDialogOptionView(RuntimeEnvironment.getApplication());
        row.setChecked(true);
        assertTrue(row.isChecked());
    }
}
