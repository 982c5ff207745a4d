/*
 * Edit text with two drawing modes. Outlined mode draws the text twice through drawLayoutWith,
 * first as a stroke in the painter's background color and then filled in the text color; it
 * replaces the normal text draw and widens the measured size by the stroke width. Otherwise, with
 * the custom background on, onDraw builds per-line horizontal spans in the HighlightPainter's
 * store, cached by a hash of text and style, and has the painter draw each run of consecutive text
 * lines before the normal draw. While customBackground is set, background color changes go to the
 * painter's paint instead of the view background.
 */
package com.google.android.libraries.youtube.creation.common.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.DynamicLayout;
import android.text.Editable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import java.util.Optional;

import java.util.Arrays;
import java.util.PriorityQueue;

import unnamed.LineSpanStore;
import unnamed.UiUtils2;
import unnamed.LineSpan;
import unnamed.HighlightPainter;
import unnamed.LogCategory2;
import unnamed.Severity;
import unnamed.ErrorReportConfig;

public class RoundedCornersEditText extends AppCompatEditText {
    private final Paint strokePaint = new Paint();
    private final Paint fillPaint = new Paint();
    private final TextPaint strokeTextPaint = new TextPaint(this.strokePaint);
    private final TextPaint fillTextPaint = new TextPaint(this.fillPaint);
    /**
     * Shared with the painter: onDraw writes its hash and spans, setHighlighted copies the
     * highlight state into it, and its background color feeds both the outline stroke and
     * getBackground.
     */
    public final HighlightPainter cornerHelper = new HighlightPainter();
    public Paint.Join strokeJoin = Paint.Join.MITER;
    /**
     * While true, setBackgroundColor, getBackground and setTextSize go through the painter and
     * padding logic instead of the framework background.
     */
    public boolean customBackground = true;
    public boolean outlined = false;
    public float strokeMiter = 2.0f;
    public boolean highlighted = false;
    private boolean strokeOnMeasure = false;
    /**
     * Stroke width as a fraction of the text size, converted in getStrokeWidth.
     */
    private float strokeWidthRatio = 0.0625f;

    public RoundedCornersEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final float getStrokeWidth() {
        // Treats ratio × text size as dp; for example, the default 0.0625 with text size 48 gives
        // 3 dp, which is 6 px at density 2.
        return TypedValue.applyDimension(1, this.strokeWidthRatio * getTextSize(), getResources().getDisplayMetrics());
    }

    protected final void drawLayoutWith(TextPaint tp, Canvas canvas) {
        tp.baselineShift = getBaseline();
        Editable text = getText();
        // When there is no text or no layout, an error is logged and this pass draws nothing.
        if (text == null || getLayout() == null) {
            ErrorReportConfig.log(Severity.ERROR, LogCategory2.creation, "RoundedCornersEditText: Text or layout is null");
            return;
        }
        // Rebuilds a layout from the current text with the given paint but with the view's width,
        // alignment and spacing, so the stroke and fill passes share one line layout.
        DynamicLayout layout = DynamicLayout.Builder.obtain(text.toString(), tp, getLayout().getWidth()).setAlignment(getLayout().getAlignment()).setLineSpacing(getLayout().getSpacingAdd(), getLayout().getSpacingMultiplier()).build();
        canvas.save();
        float strokeWidth = getStrokeWidth();
        // Shifts by twice the stroke width horizontally and half of it vertically; the canvas is
        // restored after drawing.
        canvas.translate(strokeWidth + strokeWidth, strokeWidth / 2.0f);
        layout.draw(canvas);
        canvas.restore();
    }

    /**
     * Requests a layout as well as a redraw because in outlined mode the stroke width changes the
     * measured size.
     */
    public final void setStrokeStyle(float ratio, Paint.Join join, float miter) {
        this.strokeWidthRatio = ratio;
        this.strokeJoin = join;
        this.strokeMiter = miter;
        requestLayout();
        invalidate();
    }

    public final void setHighlighted(boolean highlighted) {
        // A repeated call with the same value skips the redraw.
        if (this.highlighted != highlighted) {
            this.highlighted = highlighted;
            this.cornerHelper.highlighted = highlighted;
            invalidate();
        }
    }

    public final Drawable getBackground() {
        if (this.customBackground) {
            // Returns a new ColorDrawable on each call, holding the painter's current color.
            return new ColorDrawable(this.cornerHelper.getBackgroundColor());
        }
        return super.getBackground();
    }

    public final void setStrokeOnMeasure(boolean enabled) {
        // Stored as true only when outlined is false at call time, but onMeasure reads it only
        // while outlined is set, so it takes effect only if outlined is turned on afterwards.
        this.strokeOnMeasure = enabled & (this.outlined ^ true);
    }

    protected final void onDraw(Canvas canvas) {
        if (this.outlined) {
            Paint outlineStrokePaint = this.strokePaint;
            // Each pass starts from the view's own paint, so font, size and typeface match the
            // displayed text.
            outlineStrokePaint.set(getPaint());
            outlineStrokePaint.setStrokeWidth(getStrokeWidth());
            outlineStrokePaint.setColor(this.cornerHelper.getBackgroundColor());
            outlineStrokePaint.setStyle(Paint.Style.STROKE);
            outlineStrokePaint.setStrokeJoin(this.strokeJoin);
            // The miter limit is applied only for miter joins.
            if (this.strokeJoin == Paint.Join.MITER) {
                outlineStrokePaint.setStrokeMiter(this.strokeMiter);
            }
            TextPaint outlineStrokeTextPaint = this.strokeTextPaint;
            outlineStrokeTextPaint.set(outlineStrokePaint);
            drawLayoutWith(outlineStrokeTextPaint, canvas);
            Paint textFillPaint = this.fillPaint;
            textFillPaint.set(getPaint());
            textFillPaint.setColor(getCurrentTextColor());
            TextPaint textFillTextPaint = this.fillTextPaint;
            textFillTextPaint.set(textFillPaint);
            // super.onDraw is not called in outlined mode, so these two passes are the only text
            // drawn.
            drawLayoutWith(textFillTextPaint, canvas);
        } else {
            if (this.customBackground) {
                HighlightPainter painter = this.cornerHelper;
                Paint cornerPaint = painter.backgroundPaint;
                // A transparent color (0) or empty text draws no background.
                if (!(cornerPaint.getColor() == 0 || getText().length() == 0)) {
                    int[] screenLocation = {0, 0};
                    getLocationOnScreen(screenLocation);
                    StringBuilder sb = painter.keyBuilder;
                    sb.delete(0, sb.length());
                    // The key combines text, color, size, screen position, typeface, alignment and
                    // highlight state; an equal hash reuses the stored spans.
                    int requestHash = sb.append(getText()).append(cornerPaint.getColor()).append(getTextSize()).append(Arrays.toString(screenLocation)).append(getTypeface()).append(getTextAlignment()).append(painter.highlighted).toString().hashCode();
                    // Recompute the line spans only when text, color, position or style changed
                    if (requestHash != painter.lastHash) {
                        painter.lastHash = requestHash;
                        UiUtils2 uiUtils = painter.uiUtils;
                        LineSpanStore lineSpanBuilder = painter.lineSpans;
                        lineSpanBuilder.spanCount = 0;
                        PriorityQueue priorityQueue = (PriorityQueue) lineSpanBuilder.context;
                        priorityQueue.clear();
                        int lineCount = getLineCount();
                        int length = getText().length();
                        for (int i = 0; i < lineCount; i++) {
                            int lineStart = getLayout().getLineStart(i);
                            // A line that starts at the end of the text or at a newline (10) gets
                            // an empty span.
                            if (lineStart == length || getText().charAt(lineStart) == 10) {
                                lineSpanBuilder.addSpan(0.0f, 0.0f);
                            } else {
                                // Example: at text size 40, each line's padded left and right
                                // edges are pushed out by 8 px.
                                lineSpanBuilder.addSpan(getLayout().getLineLeft(i) + ((float) getPaddingLeft()) - (getTextSize() * 0.2f), getLayout().getLineRight(i) + ((float) getPaddingLeft()) + (getTextSize() * 0.2f));
                            }
                        }
                        // The limit is 0.6 × text size, 24 px at size 40, and is passed to
                        // clampPoint with each span polled from the queue and its neighbours above
                        // and below.
                        float maxDelta = getTextSize() * 0.6f;
                        while (true) {
                            LineSpan singleSpan = (LineSpan) priorityQueue.poll();
                            if (singleSpan == null) {
                                break;
                            }
                            Optional adjacentSpan = lineSpanBuilder.spanAt(singleSpan.lineIndex - 1);
                            if (adjacentSpan.isPresent()) {
                                UiUtils2.clampPoint(lineSpanBuilder, singleSpan, (LineSpan) adjacentSpan.get(), maxDelta);
                            }
                            Optional followingSpan = lineSpanBuilder.spanAt(singleSpan.lineIndex + 1);
                            if (followingSpan.isPresent()) {
                                UiUtils2.clampPoint(lineSpanBuilder, singleSpan, (LineSpan) followingSpan.get(), maxDelta);
                            }
                        }
                    }
                    int runLength = 0;
                    int startRow = 0;
                    int next;
                    for (int j = 0; j < getLineCount(); j = next) {
                        next = j + 1;
                        int lineStart2 = getLayout().getLineStart(j);
                        if (lineStart2 != getLayout().getLineEnd(j)) {
                            if (getText().charAt(lineStart2) == 10) {
                                if (runLength > 0) {
                                    int previous = j - 1;
                                    painter.drawRun(canvas, this, startRow, previous);
                                    runLength = 0;
                                    j = previous;
                                }
                                startRow = next;
                            } else if (j == getLineCount() - 1) {
                                painter.drawRun(canvas, this, startRow, j);
                            } else {
                                runLength++;
                            }
                        } else if (runLength > 0) {
                            int previous = j - 1;
                            painter.drawRun(canvas, this, startRow, previous);
                            runLength = 0;
                            j = previous;
                        }
                    }
                }
            }
            // Normal text is drawn after the painted background, so it appears on top.
            super.onDraw(canvas);
        }
    }

    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (this.outlined) {
            int measuredWidth = getMeasuredWidth();
            // Example: a measured width of 200 with a 6 px stroke gives 206, or 226 when
            // strokeOnMeasure is set (220 + 6).
            if (this.strokeOnMeasure) {
                measuredWidth = (int) (((float) measuredWidth) * 1.1f);
            }
            int width = (int) getStrokeWidth();
            // Both dimensions grow by the stroke width to leave room for the outline.
            setMeasuredDimension(measuredWidth + width, getMeasuredHeight() + width);
        }
    }

    public final void setBackgroundColor(int color) {
        if (this.customBackground) {
            this.cornerHelper.backgroundPaint.setColor(color);
            invalidate();
            return;
        }
        super.setBackgroundColor(color);
    }

    public final void setTextSize(int unit, float size) {
        if (this.customBackground) {
            // Example: size 20 gives 16 of horizontal padding on each side and none vertically.
            int padding = (int) (size * 0.8f);
            setPadding(padding, 0, padding, 0);
        }
        super.setTextSize(unit, size);
    }
}
