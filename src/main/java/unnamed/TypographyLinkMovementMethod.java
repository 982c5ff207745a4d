/*
 * Link-handling movement method for text views that holds no state, shared through one static
 * instance. A finger-down or finger-up event is mapped to a character offset in the layout, and
 * that offset is checked for a clickable span. On a hit, down selects the span's text and up
 * clears the selection and fires the span's click; either way the view's linkClicked flag is set.
 * A miss, or any other action, is handed to Touch.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.google.android.libraries.youtube.rendering.ui.spec.typography.YouTubeAppCompatTextView;

public final class TypographyLinkMovementMethod extends LinkMovementMethod {
    /**
     * The method keeps no fields, so every text view can share this one instance.
     */
    public static final TypographyLinkMovementMethod INSTANCE = new TypographyLinkMovementMethod();

    @Override
    public final boolean onTouchEvent(TextView view, Spannable text, MotionEvent event) {
        int action = event.getActionMasked();
        boolean handled = true;
        // Values 0 and 1 are MotionEvent.ACTION_DOWN and ACTION_UP. Moves and cancels skip the
        // span lookup.
        if (action == 0 || action == 1) {
            int eventX = (int) event.getX();
            int eventY = (int) event.getY();
            // The touch point is moved into layout coordinates: total padding is subtracted and
            // scroll is added. For example, x 120 with 16 padding and 0 scroll gives 104.
            int touchX = eventX - view.getTotalPaddingLeft();
            int touchY = eventY - view.getTotalPaddingTop();
            int scrollX = touchX + view.getScrollX();
            int scrollY = touchY + view.getScrollY();
            Layout layout = view.getLayout();
            // The vertical position picks the line, and the horizontal position then picks the
            // character offset on that line.
            int touchOffset = layout.getOffsetForHorizontal(layout.getLineForVertical(scrollY), scrollX);
            ClickableSpan[] spans = text.getSpans(touchOffset, touchOffset, ClickableSpan.class);
            if (spans.length > 0) {
                // When spans overlap at the offset, only the first one returned is used.
                ClickableSpan link = spans[0];
                // The view must be a YouTubeAppCompatTextView. Any other TextView that touches a
                // link fails here with a ClassCastException.
                YouTubeAppCompatTextView textView = (YouTubeAppCompatTextView) view;
                if (action == 0) {
                    // Finger-down highlights the whole span range; finger-up clears that highlight
                    // before running the click.
                    Selection.setSelection(text, text.getSpanStart(link), text.getSpanEnd(link));
                } else {
                    Selection.removeSelection(text);
                    try {
                        link.onClick(textView);
                    } catch (ActivityNotFoundException e) {
                        // When no activity can handle the link, a warning is logged and the touch
                        // still counts as handled, with linkClicked set below.
                        SharedHelpers.logAtSite(YouTubeAppCompatTextView.logger.atWarning(), "Activity was not found for browser intent.",
                                "com/google/android/libraries/youtube/rendering/ui/spec/typography/YouTubeAppCompatTextView$ThruLinkMovementMethod",
                                "onTouchEvent", '\u01c6', "YouTubeAppCompatTextView.java", e);
                    }
                }
                textView.linkClicked = true;
            } else {
                Selection.removeSelection(text);
                Touch.onTouchEvent(view, text, event);
                // Touch still gets the event for scrolling, but returning false tells the caller
                // that no link consumed it.
                handled = false;
            }
            return handled;
        }
        // Every action other than down or up, such as a move, returns whatever Touch reports.
        return Touch.onTouchEvent(view, text, event);
    }
}
