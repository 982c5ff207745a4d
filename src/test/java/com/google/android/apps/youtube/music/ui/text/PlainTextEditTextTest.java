/*
 * Tests the paste handling of a plain text field inside a real activity. setUp fills the field
 * with "hello world" and puts a two-item clip on the system clipboard, the first item bold and the
 * second plain. The tests then check that every item is joined, the bold style is dropped, and
 * which range is replaced, depending on whether the field has focus.
 */
package com.google.android.apps.youtube.music.ui.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Pasting into the plain text field: the clip's text only, over the selection or the whole field. */
@RunWith(RobolectricTestRunner.class)
public class PlainTextEditTextTest {
    private Activity activity;
    private PlainTextEditText field;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        field = new PlainTextEditText(activity);
        activity.setContentView(field);
        field.setText("hello world");
        SpannableString bold = new SpannableString("big");
        // The bold span the paste must not carry over; the test later counts StyleSpans to show it
        // was stripped.
        bold.setSpan(new StyleSpan(1), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClipData clip = ClipData.newPlainText("", bold);
        // A second item, so the paste must join all items: "big" followed by "!".
        clip.addItem(new ClipData.Item("!"));
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(clip);
    }

    @Test
    public void pasteReplacesTheSelectionWithTheClipsTextWithoutStyles() {
        field.requestFocus();
        // Selection from 11 back to 6, with start after end, covers "world"; the result shows the
        // reversed range is still replaced.
        field.setSelection(11, 6);

        assertTrue(field.onTextContextMenuItem(android.R.id.paste));

        assertEquals("hello big!", field.getText().toString());
        assertEquals(0, field.getText().getSpans(0, field.length(), StyleSpan.class).length);
        // The cursor lands after the pasted text: 6 plus the 4 characters of "big!" gives 10.
        assertEquals(10, field.getSelectionStart());
    }

    @Test
    public void withoutFocusThePasteReplacesTheWholeText() {
        // Without focus, and unable to take it, the field replaces all of "hello world" rather
        // than a selection.
        field.clearFocus();
        field.setFocusable(false);

        assertTrue(field.onTextContextMenuItem(android.R.id.paste));

        assertEquals("big!", field.getText().toString());
    }
}
