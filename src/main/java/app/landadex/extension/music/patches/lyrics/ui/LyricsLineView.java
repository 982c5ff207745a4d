package app.landadex.extension.music.patches.lyrics.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * One lyric line of the lyrics panel. It draws its text at {@link #lineAlpha} (animated by
 * {@link LyricsViewSupport#fadeTo}) and shifted by its inner flip, which springs the text from
 * where it was drawn to where a relayout placed it inside its row.
 */
public class LyricsLineView extends TextView {

    /** Running fade of {@link LyricsViewSupport#fadeTo}, or null. */
    ValueAnimator fadeAnimator;
    float lineAlpha = 1f;
    float fadeTargetAlpha = 1f;
    float lineScale = LyricsViewSupport.ACTIVE_LINE_SCALE;

    private final boolean secondary;
    private final LyricsScrollEngine.LyricsItemFlip innerFlip = new LyricsScrollEngine.LyricsItemFlip();
    private float innerTranslation;

    /**
     * @param secondary true for a translation or romanization line, which is never dimmed or
     *                  scaled
     */
    public LyricsLineView(Context context, boolean secondary) {
        super(context);
        this.secondary = secondary;
    }

    public boolean isSecondary() {
        return secondary;
    }

    public boolean isCentered() {
        return (getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL;
    }

    /** Whether the text hugs the right edge, after resolving start and end for the layout direction. */
    public boolean isRightAligned() {
        int gravity = Gravity.getAbsoluteGravity(getGravity(), getLayoutDirection());
        return (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT;
    }

    /** Top of the text within its row: its own top when nested in a row, plus the text's padding. */
    private float innerTop() {
        ViewParent parent = getParent();
        boolean isRow = parent instanceof LinearLayout && parent.getParent() instanceof ScrollView;
        return getTotalPaddingTop() + (isRow ? 0f : getTop());
    }

    /** Remembers where the text is drawn now, so the rebuilt line can flip from there. */
    public void snapshotInnerFlips() {
        innerFlip.lastTop = innerTop() + innerTranslation;
        innerFlip.layers.clear();
    }

    /** Drops any inner flip; the next placement only sets the baseline. */
    public void resetInnerFlips() {
        innerFlip.reset(Float.NaN);
        if (innerTranslation != 0f) {
            innerTranslation = 0f;
            invalidate();
        }
    }

    /** Hands the text's new place to the engine, which may start a spring; true while it runs. */
    public boolean syncInnerFlip(LyricsScrollEngine engine, int rowIndex, boolean animate, float now) {
        engine.onInnerPlaced(innerFlip, rowIndex, innerTop(), animate);
        return updateInnerFlipTranslation(now);
    }

    /** Applies the inner flip at {@code now}; true while it still moves. */
    public boolean updateInnerFlipTranslation(float now) {
        float t = innerFlip.translation(now);
        if (t != innerTranslation) {
            innerTranslation = t;
            invalidate();
        }
        return innerFlip.hasActiveLayers(now);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float alpha = secondary ? 1f : Math.max(0f, Math.min(1f, lineAlpha));
        if (alpha <= 0f) return;
        int save = alpha < 1f
                ? canvas.saveLayerAlpha(0f, Math.min(0f, innerTranslation), getWidth(),
                        getHeight() + Math.max(0f, innerTranslation),
                        Math.round(alpha * 255f))
                : canvas.save();
        canvas.translate(0f, innerTranslation);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (fadeAnimator != null) {
            fadeAnimator.cancel();
            fadeAnimator = null;
        }
        super.onDetachedFromWindow();
    }
}
