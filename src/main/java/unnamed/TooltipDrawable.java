/*
 * Draws a tooltip: a Material shape with centered text and an optional arrow on its bottom edge.
 * anchorTo records the anchor's root view position on screen and the visible window frame.
 * calculateHorizontalOffset uses them to slide the body back inside that frame, and
 * buildArrowShape moves the arrow the opposite way so it still points at the same spot. setText
 * marks the cached text width dirty, getIntrinsicWidth measures it again, and draw applies scale,
 * offsets and text on each frame.
 */
package unnamed;

import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.MarkerEdgeTreatment;
import com.google.android.material.shape.OffsetEdgeTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.MaterialShapeDrawable;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

public final class TooltipDrawable extends MaterialShapeDrawable implements TooltipCallback
{
    public int arrowSize;
    public boolean arrowEnabled;
    public final Context context;
    public float scaleX;
    public int horizontalPadding;
    public float scaleY;
    public int minWidth;
    /**
     * Pivot values are fractions of the bounds; 0.5 and 0.5 scale about the center.
     */
    public float pivotX;
    public int minHeight;
    public int edgeMargin;
    public final View.OnLayoutChangeListener layoutChangeListener;
    public final TextDrawableHelper textHelper;
    public float pivotY;
    /**
     * Text alpha in the range 0 to 1. It is applied as alpha × 255, but only when a text
     * appearance is set.
     */
    public float alpha;
    /**
     * Screen x of the anchored root view; it stays 0 until anchorTo runs.
     */
    private int anchorX;
    /**
     * Visible window frame in screen coordinates, filled by anchorTo.
     */
    private final Rect windowFrame;
    private final Paint.FontMetrics fontMetrics;
    private CharSequence text;

    @Override
    protected final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // The arrow position depends on the bounds, so the bottom edge is rebuilt each time they
        // change. Without arrowEnabled the shape is kept as it is.
        if (this.arrowEnabled) {
            final ShapeAppearanceModel model = this.getShapeAppearanceModel();
            final ShapeAppearanceModel.Builder shapeAppearanceBuilder = new ShapeAppearanceModel.Builder(model);
            shapeAppearanceBuilder.setBottomEdge(this.buildArrowShape());
            this.setShapeAppearanceModel(shapeAppearanceBuilder.build());
        }
    }

    public TooltipDrawable(final Context context, final int defStyleRes) {
        super(ShapeAppearanceModel.builder(context, null, 0, defStyleRes).build());
        this.fontMetrics = new Paint.FontMetrics();
        this.textHelper = new TextDrawableHelper(this);
        this.layoutChangeListener = new LayoutChangeDispatcher(this, 14, null);
        this.windowFrame = new Rect();
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.pivotX = 0.5f;
        this.pivotY = 0.5f;
        this.alpha = 1.0f;
        this.context = context;
        this.textHelper.textPaint.density = context.getResources().getDisplayMetrics().density;
        // Center alignment is what lets draw pass centerX as the text's x coordinate.
        this.textHelper.textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Returns the shift that keeps the body inside the window frame with edgeMargin to spare,
     * checking the right side first. Example: frame right 1080, bounds right 300, anchorX 800 and
     * margin 16 give 1080 − 300 − 800 − 16 = −36, a 36 px shift left. Frame left 0, bounds left
     * 10, anchorX 0 and margin 16 give +6.
     */
    private float calculateHorizontalOffset() {
        float offset;
        if (this.windowFrame.right - this.getBounds().right - this.anchorX - this.edgeMargin < 0) {
            offset = this.windowFrame.right - this.getBounds().right - this.anchorX - this.edgeMargin;
        }
        else {
            offset = 0.0f;
            if (this.windowFrame.left - this.getBounds().left - this.anchorX + this.edgeMargin > 0) {
                offset = this.windowFrame.left - this.getBounds().left - this.anchorX + this.edgeMargin;
            }
        }
        return offset;
    }

    public final EdgeTreatment buildArrowShape() {
        // Negated so the arrow moves against the body shift: a −36 body shift puts the arrow 36 px
        // right of center.
        final float offset = -this.calculateHorizontalOffset();
        // The limit keeps the marker, about arrowSize × √2 wide, inside the edge. Width 200 and
        // arrowSize 10 allow at most (200 − 14.14) / 2 ≈ 92.93 either way.
        final float maxOffset = (float)((this.getBounds().width() - this.arrowSize * 1.4142135623730951) / 2.0);
        return new OffsetEdgeTreatment(new MarkerEdgeTreatment(this.arrowSize), Math.min(Math.max(offset, -maxOffset), maxOffset));
    }

    @Override
    public final int getIntrinsicHeight() {
        // Height is at least the text size, or minHeight if that is larger.
        return (int)Math.max(this.textHelper.textPaint.getTextSize(), this.minHeight);
    }

    @Override
    public final int getIntrinsicWidth() {
        // Padding is counted on both sides. With padding 12, text width 80 and minWidth 60, the
        // result is max(104, 60) = 104.
        final int padding = this.horizontalPadding << 1;
        final CharSequence charSequence = this.text;
        float textWidth = 0.0f;
        if (charSequence != null) {
            final TextDrawableHelper textHelper = this.textHelper;
            final CharSequence plainText = charSequence.toString();
            // The measured width is cached in the helper and measured again only after setText
            // marks it dirty. A null text counts as width 0.
            if (!textHelper.textWidthDirty) {
                textWidth = textHelper.textWidth;
            }
            else {
                if (plainText != null) {
                    textWidth = textHelper.textPaint.measureText(plainText, 0, plainText.length());
                }
                textHelper.textWidth = textWidth;
                if (plainText != null) {
                    final float ascent = textHelper.textPaint.getFontMetrics().ascent;
                }
                textHelper.textWidthDirty = false;
                textWidth = textHelper.textWidth;
            }
        }
        return (int)Math.max(padding + textWidth, this.minWidth);
    }

    @Override
    public final boolean onStateChange(final int[] state) {
        return super.onStateChange(state);
    }

    public final void setText(final CharSequence charSequence) {
        // Equal text is ignored, so it causes no re-measure or redraw.
        if (!TextUtils.equals(this.text, charSequence)) {
            this.text = charSequence;
            this.textHelper.textWidthDirty = true;
            this.invalidateSelf();
        }
    }

    /**
     * Must run before drawing for the frame-based offset and arrow position to match the current
     * window.
     */
    public final void anchorTo(View rootView) {
        final int[] array = { 0, 0 };
        rootView.getLocationOnScreen(array);
        this.anchorX = array[0];
        rootView.getWindowVisibleDisplayFrame(this.windowFrame);
    }

    @Override
    public final void onCallbackInvalidated() {
        this.invalidateSelf();
    }

    @Override
    public final void draw(final Canvas canvas) {
        canvas.save();
        final float horizontalOffset = this.calculateHorizontalOffset();
        // Lifts the body by arrowSize × (√2 − 1), about 4.14 px for arrowSize 10.
        final float verticalOffset = (float)(-(this.arrowSize * 1.4142135623730951 - this.arrowSize));
        // Scaling comes before the translate, so the offsets are scaled too. The pivot is the
        // bounds point at pivotX and pivotY.
        canvas.scale(this.scaleX, this.scaleY, this.getBounds().left + this.getBounds().width() * this.pivotX, this.getBounds().top + this.getBounds().height() * this.pivotY);
        canvas.translate(horizontalOffset, verticalOffset);
        super.draw(canvas);
        if (this.text != null) {
            final float centerY = this.getBounds().centerY();
            final TextDrawableHelper textHelper = this.textHelper;
            final Paint.FontMetrics fontMetrics = this.fontMetrics;
            final TextPaint textPaint = textHelper.textPaint;
            textPaint.getFontMetrics(fontMetrics);
            // Half of descent + ascent is negative because ascent is negative. Subtracting it
            // lowers the baseline so the glyphs center on centerY: ascent −20 and descent 6 give
            // −7, putting the baseline at centerY + 7.
            final float textOffset = (fontMetrics.descent + fontMetrics.ascent) / 2.0f;
            if (textHelper.textAppearance != null) {
                textPaint.drawableState = this.getState();
                final Context context = this.context;
                // The text appearance updates the paint from the drawable state. Alpha is set
                // after it, so the tooltip's own alpha wins on this path.
                textHelper.textAppearance.updateDrawState(context, textPaint, textHelper.fontCallback);
                textPaint.setAlpha((int)(this.alpha * 255.0f));
            }
            canvas.drawText(this.text, 0, this.text.length(), this.getBounds().centerX(), (int)(centerY - textOffset), textPaint);
        }
        // Pairs with the save at the start so the scale and translate do not leak into later
        // drawing.
        canvas.restore();
    }
}
