package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.Gravity;

import com.google.android.libraries.youtube.rendering.ui.spec.typography.YouTubeAppCompatTextView;

/**
 * Text view that shows a rolling number value.
 */
public final class RollingTextView extends YouTubeAppCompatTextView {

    public boolean animating;
    public boolean allowWrap;

    public int lineLimit;
    public float digitWidth;
    public float maxWidth;

    public RollingNumberValue value;

    public RollingTextView(Context context) {
        super(context);
        this.animating = false;
        this.allowWrap = false;
        this.value = RollingNumberValue.of("");
    }

    /**
     * Shows the value as an image span of the given bitmap, or as plain text on up to two lines
     * when wrapping is allowed and the text is wider than the line limit.
     *
     * @param bitmap The bitmap to display.
     */
    public final void renderWithBitmap(Bitmap bitmap) {
        // Plain wrapped text is used only when wrapping is allowed, a positive line limit is set
        // and the measured width exceeds it. Otherwise the bitmap is shown.
        if (allowWrap && lineLimit > 0 && digitWidth > lineLimit) {
            // Already showing this text on two lines, so the text is not set again.
            boolean isMultiline = getMaxLines() == 2 && value.text.contentEquals(getText());

            if (isMultiline) {
                return;
            }

            setSingleLine(false);
            setMaxLines(2);
            setPadding(0, 0, 0, 0);
            setGravity(Gravity.CENTER);
            setText(value.text);
        } else {
            setSingleLine(true);
            setMaxLines(1);
            setGravity(0);
            SpannableString string = new SpannableString(value.text);
            // The span covers the whole text, so the bitmap is drawn in place of the characters.
            ImageSpan span = new ImageSpan(getContext(), bitmap, 0);
            string.setSpan(span, 0, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            applyWidthPadding(bitmap.getWidth());
            setText(string);
        }
    }

    protected final void applyWidthPadding(float width) {
        // Left padding is half the spare width, never negative. Example: maxWidth 120 and width 80
        // give 20.
        setPadding((int) Math.max((maxWidth - width) / 2.0f, 0.0f), 0, 0, 0);
    }

    public final void bind(RollingNumberValue value, float maxWidth, float digitWidth) {
        this.digitWidth = digitWidth;
        this.maxWidth = maxWidth;
        applyWidthPadding(digitWidth);
        this.value = value;
        setText(value.text);
    }
}
