/*
 * Attaches a SelectionSpanWatcher over the whole text, with a RoundedLabelSpan covering "@label"
 * at offsets 3 to 9. Each test moves the selection with Selection and checks where a collapsed
 * cursor ends up. Stepping into the label from either side jumps to its far edge. Plain text, the
 * label's own edges and range selections stay as set.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The comment composer keeps a collapsed cursor out of a RoundedLabelSpan label. */
@RunWith(RobolectricTestRunner.class)
public class SelectionSpanWatcherTest {

  private SpannableStringBuilder text;

  @Before
  public void setUp() {
    text = new SpannableStringBuilder("hi @label and more");
    text.setSpan(new RoundedLabelSpan("@label", 4f, 2f, 100f, Color.GRAY, false), 3, 9,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    // The watcher spans the whole text, inclusive at both ends.
    text.setSpan(new SelectionSpanWatcher(), 0, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
  }

  @Test
  public void movingForwardIntoLabelJumpsToItsEnd() {
    Selection.setSelection(text, 3);

    // Going from 3 to 4 is a forward step into the label, so the cursor lands on 9.
    Selection.setSelection(text, 4);

    assertEquals(9, Selection.getSelectionStart(text));
    assertEquals(9, Selection.getSelectionEnd(text));
  }

  @Test
  public void movingBackIntoLabelJumpsToItsStart() {
    Selection.setSelection(text, 9);

    // Going from 9 to 8 is a backward step, so the cursor lands on the label's start, 3.
    Selection.setSelection(text, 8);

    assertEquals(3, Selection.getSelectionEnd(text));
  }

  @Test
  public void rangeSelectionPlainTextAndLabelEdgeAreLeftAlone() {
    Selection.setSelection(text, 0);
    Selection.setSelection(text, 1);
    assertEquals(1, Selection.getSelectionEnd(text));
    Selection.setSelection(text, 3);
    assertEquals(3, Selection.getSelectionEnd(text));

    // The range 2 to 5 reaches into the label, but it is kept as given.
    Selection.setSelection(text, 2, 5);
    assertEquals(2, Selection.getSelectionStart(text));
    assertEquals(5, Selection.getSelectionEnd(text));
  }
}
