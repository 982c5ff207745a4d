/*
 * Makes ClickableSpans in a YouTubeTextView respond to touch. On press it highlights and selects
 * the span under the finger; on release it clears the selection and runs the span's click. Any
 * other action, or a touch on no span, falls back to the platform Touch handling.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.content.ActivityNotFoundException;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.method.Touch;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.google.android.libraries.youtube.common.ui.YouTubeTextView;

public final class LinkTouchMethod extends LinkMovementMethod {

    private static LinkTouchMethod instance;

    /**
     * Created lazily on first call and then shared by every caller.
     */
    public static MovementMethod getInstance() {
        if (instance == null) {
            instance = new LinkTouchMethod();
        }
        return instance;
    }

    public final boolean onTouchEvent(TextView view, Spannable buffer, MotionEvent motion) {
        int x;
        int y;
        int offset;
        int action = motion.getActionMasked();

        // Only down and up are examined for links; other actions go straight to Touch.
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_UP) {
            return Touch.onTouchEvent(view, buffer, motion);
        }

        // Character offset under the touch point
        x = (int) motion.getX() - view.getTotalPaddingLeft() + view.getScrollX();
        // Converts view coordinates to layout coordinates: e.g. x 120 with left padding 20 and
        // scroll 0 gives 100.
        y = (int) motion.getY() - view.getTotalPaddingTop() + view.getScrollY();
        Layout layout = view.getLayout();
        int line = layout.getLineForVertical(y);
        offset = layout.getOffsetForHorizontal(line, x);

        // If a span was touched, handle styling and result
        ClickableSpan[] links =
                buffer.getSpans(offset, offset, ClickableSpan.class);
        if (links.length > 0) {
            // Only the first span at the offset is used, and the view must be a YouTubeTextView
            // for the cast to succeed.
            ClickableSpan link = links[0];
            YouTubeTextView ytTextView = (YouTubeTextView) view;
            if (ytTextView.linkHighlightEnabled && link instanceof ColoredClickableSpan) {
                ColoredClickableSpan colorSpan = (ColoredClickableSpan) link;
                // Action 0 is ACTION_DOWN, so the highlight is applied on press and cleared to 0
                // on release.
                colorSpan.backgroundColor = action == 0 ? ytTextView.linkHighlightColor : 0;
                ytTextView.invalidate();
            }

            if (action == MotionEvent.ACTION_DOWN) {
                Selection.setSelection(buffer, buffer.getSpanStart(link), buffer.getSpanEnd(link));
            } else {
                Selection.removeSelection(buffer);
                try {
                    link.onClick(ytTextView);
                } catch (ActivityNotFoundException e) {
                    ((GoogleLogger.Api) YouTubeTextView.logger.atWarning().withInjectedLogSite(
                        "com/google/android/libraries/youtube/common/ui/YouTubeTextView$ThruLinkMovementMethod",
                        "onTouchEvent",
                        486,
                        "YouTubeTextView.java")).log("Activity was not found for browser intent.");
                }
            }

            ytTextView.linkTouchHandled = true;

            return true;
        }

        // Returns false regardless of what Touch.onTouchEvent reports.
        Selection.removeSelection(buffer);
        Touch.onTouchEvent(view, buffer, motion);
        return false;
    }
}
