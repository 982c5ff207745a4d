package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Paint;
import android.text.SpannableString;
import android.view.View;
import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Text field input filter: records the text and selection being edited, and drops a space typed when the
 * last line already fills the field (within 10 px).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class TrailingSpaceFilterTest {

    private static final String TEXT = "abcdefghij";
    private static final SpannableString DEST = new SpannableString(TEXT);

    /** A laid-out field of the given width holding TEXT on one line. */
    private static TrailingSpaceFilter filterFor(int width, InputState state) {
        EditText edit = new EditText(RuntimeEnvironment.getApplication());
        edit.setPadding(0, 0, 0, 0);
        edit.setText(TEXT);
        edit.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        edit.layout(0, 0, width, 200);
        TrailingSpaceFilter filter = new TrailingSpaceFilter(state);
        filter.editText = edit;
        return filter;
    }

    @Test
    public void spaceIsDroppedWhenTheLastLineFillsTheField() {
        float lineWidth = new Paint().measureText(TEXT);
        TrailingSpaceFilter filter = filterFor((int) lineWidth + 8, new InputState());

        assertEquals("", filter.filter(" ", 0, 1, DEST, 10, 10));
        assertEquals("", filter.filter("x\u3000", 0, 2, DEST, 10, 10));
        assertNull(filter.filter("k", 0, 1, DEST, 10, 10));
        assertNull(filter.filter(" ", 0, 1, DEST, 0, 0));
    }

    @Test
    public void spaceIsKeptWhileTheLastLineHasRoom() {
        float lineWidth = new Paint().measureText(TEXT);
        TrailingSpaceFilter filter = filterFor((int) lineWidth + 40, new InputState());

        assertNull(filter.filter(" ", 0, 1, DEST, 10, 10));
    }

    @Test
    public void editedTextAndSelectionAreRecordedWithoutAField() {
        InputState state = new InputState();
        TrailingSpaceFilter filter = new TrailingSpaceFilter(state);

        assertNull(filter.filter(" ", 0, 1, DEST, 3, 5));
        assertEquals(TEXT, state.text);
        assertEquals(3, state.selectionStart);
        assertEquals(5, state.selectionEnd);
    }
}
