package com.google.android.libraries.youtube.common.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.common.flogger.GoogleLogger;

/**
 * The app's text view. Links in its text can be highlighted while pressed, and long text can be
 * truncated with an ellipsis at the end.
 */
public class YouTubeTextView extends TextView {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/common/ui/YouTubeTextView");

    /** Whether a pressed link gets linkHighlightColor as its background. */
    public boolean linkHighlightEnabled;

    public int linkHighlightColor;

    /** Set by the link movement method when a link consumed the current touch. */
    public boolean linkTouchHandled;

    public YouTubeTextView(Context context) {
        super(context);
    }

    public YouTubeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YouTubeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public YouTubeTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /** Truncated text ends in an ellipsis; otherwise it is cut off at the last line. */
    public void setTruncationEnabled(boolean enabled) {
        setEllipsize(enabled ? TextUtils.TruncateAt.END : null);
    }

    /** A click whose touch a link already handled is not performed again on the view. */
    @Override
    public boolean performClick() {
        if (this.linkTouchHandled) {
            this.linkTouchHandled = false;
            return true;
        }
        return super.performClick();
    }
}
