/*
 * Sends synthetic MotionEvents at point (0,0) to the LinkTouchMethod singleton over a laid-out
 * text view, with a counting ClickableSpan at the start or the end of the text. A down event makes
 * the span's range the buffer selection without clicking. An up event clicks the span, clears the
 * selection and sets the view's linkTouchHandled flag. A click that throws
 * ActivityNotFoundException still reports the touch as handled, and a touch on plain text returns
 * false.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ActivityNotFoundException;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import com.google.android.libraries.youtube.common.ui.YouTubeTextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** A touch on a link in a text view: down selects the link, up fires it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class LinkTouchMethodTest {
    private int clicks;

    /**
     * Counts clicks in the outer test's field; with noActivity set, the click throws after
     * counting.
     */
    private final class Link extends ClickableSpan {
        final boolean noActivity;

        Link(boolean noActivity) {
            this.noActivity = noActivity;
        }

        @Override
        public void onClick(View widget) {
            clicks++;
            if (noActivity) {
                throw new ActivityNotFoundException();
            }
        }
    }

    /**
     * Measures and lays out the view at 1000 by 200, so it has a text layout for mapping touch
     * points to character offsets.
     */
    private static YouTubeTextView laidOut(Spannable text) {
        YouTubeTextView view = new YouTubeTextView(RuntimeEnvironment.getApplication());
        view.setText(text, TextView.BufferType.SPANNABLE);
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 200);
        return view;
    }

    private static boolean touch(TextView view, Spannable buffer, int action) {
        // Every event lands at x=0, y=0, the start of the first line, so the touch hits the
        // character at offset 0.
        return LinkTouchMethod.getInstance().onTouchEvent(view, buffer, MotionEvent.obtain(0, 0, action, 0f, 0f, 0));
    }

    @Test
    public void downSelectsTheLinkAndUpFiresIt() {
        SpannableString text = new SpannableString("link text");
        // The span covers "link", offsets 0 to 4, which includes the touched offset 0.
        text.setSpan(new Link(false), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        YouTubeTextView view = laidOut(text);

        assertTrue(touch(view, text, MotionEvent.ACTION_DOWN));
        // The selection spans exactly the link's range, 0 to 4.
        assertEquals(0, Selection.getSelectionStart(text));
        assertEquals(4, Selection.getSelectionEnd(text));
        assertEquals(0, clicks);

        assertTrue(touch(view, text, MotionEvent.ACTION_UP));
        assertEquals(1, clicks);
        // A start of -1 means no selection remains after the click.
        assertEquals(-1, Selection.getSelectionStart(text));
        assertTrue(view.linkTouchHandled);
    }

    @Test
    public void aLinkWithNoActivityToOpenItIsLoggedNotThrown() {
        SpannableString text = new SpannableString("link text");
        text.setSpan(new Link(true), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // An up with no down before it still fires the link, and the thrown exception does not
        // escape, so the call returns true.
        assertTrue(touch(laidOut(text), text, MotionEvent.ACTION_UP));
        assertEquals(1, clicks);
    }

    @Test
    public void aTouchOffAnyLinkIsLeftToTheView() {
        SpannableString text = new SpannableString("text link");
        // The link starts at offset 5, so the touch at offset 0 falls on plain text.
        text.setSpan(new Link(false), 5, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        YouTubeTextView view = laidOut(text);

        assertFalse(touch(view, text, MotionEvent.ACTION_UP));
        assertEquals(0, clicks);
        assertFalse(view.linkTouchHandled);
    }
}
