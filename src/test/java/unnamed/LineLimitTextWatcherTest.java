/*
 * Puts two EditTexts of the same fixed width into a laid-out activity, attaches a
 * LineLimitTextWatcher to the target, and edits the target's Editable directly. An accepted edit
 * is copied into the measured field. An edit past the line limit is reverted and the cursor moved
 * back, and the watcher stays attached for later edits. The third test shows that one field can be
 * both measured and target, and that its cursor hides when it empties.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A sticker's text field refuses an edit that would take its text past the line limit. */
@RunWith(RobolectricTestRunner.class)
public class LineLimitTextWatcherTest {
    private EditText measured;
    private EditText target;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        measured = new EditText(activity);
        target = new EditText(activity);
        // Both fields get the same 500-pixel width, so a line count measured in one matches what
        // the other would show.
        root.addView(measured, new LinearLayout.LayoutParams(500, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(target, new LinearLayout.LayoutParams(500, ViewGroup.LayoutParams.WRAP_CONTENT));
        activity.setContentView(root);
        // An explicit measure and layout give the fields real widths, so wrapped line counts can
        // be computed.
        root.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        root.layout(0, 0, 500, 1000);
    }

    @Test
    public void anEditWithinTheLimitStaysAndIsMeasuredInTheOtherField() {
        // The limit is 3 lines, and the measured field is separate from the one being edited.
        target.addTextChangedListener(new LineLimitTextWatcher(measured, target, "Sticker", 3));
        target.setText("one\ntwo");
        // Appending brings the text to exactly three lines, which is within the limit.
        target.getText().append("\nthree");

        assertEquals("one\ntwo\nthree", target.getText().toString());
        // The measured field received a copy of the target's text.
        assertEquals("one\ntwo\nthree", measured.getText().toString());
        // The cursor stays visible while the field holds text.
        assertTrue(target.isCursorVisible());
    }

    @Test
    public void anEditPastTheLimitIsUndoneAndTheCursorGoesBackToWhereItStarted() {
        target.addTextChangedListener(new LineLimitTextWatcher(measured, target, "Sticker", 3));
        target.setText("one\ntwo\nthree");
        // Inserting at offset 3 would make four lines, so the old text is restored and the cursor
        // goes back to offset 3, where the insert began.
        target.getText().insert(3, "\nfour");

        assertEquals("one\ntwo\nthree", target.getText().toString());
        assertEquals(3, target.getSelectionStart());

        // The watcher is back in place for the next edit.
        target.getText().insert(0, "x");
        // The measured field only gets the new text if the watcher ran for this edit.
        assertEquals("xone\ntwo\nthree", measured.getText().toString());
    }

    @Test
    public void oneFieldCanMeasureItselfAndTheCursorHidesWhenItEmpties() {
        // One field serves as both the measured field and the target, with a limit of 1.
        target.addTextChangedListener(new LineLimitTextWatcher(target, target, "Sticker", 1));
        target.setText("one");
        target.getText().append("\ntwo");
        // The second line was rejected.
        assertEquals("one", target.getText().toString());

        target.getText().clear();
        // A field that has been emptied hides its cursor.
        assertFalse(target.isCursorVisible());
    }
}
