/*
 * Paints a filled highlight behind lines of an EditText, one horizontal span per line taken from
 * lineSpans. In one mode draw unions one rectangle per line, with per-corner rounding that
 * flattens corners where neighbouring lines share an edge. In the other it traces a single outline
 * around all spans and lets a CornerPathEffect round it. Both modes reuse the same path fields and
 * paint on every call, and take line tops and bottoms from the EditText's layout shifted by its
 * top padding.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.widget.EditText;

import java.util.Optional;

public final class HighlightPainter {
    public final StringBuilder textBuffer = new StringBuilder();
    public int cornerRadius;
    public int padding;
    public final Paint paint;
    /**
     * Holds a span per line index; a line with no span is skipped in both drawing modes.
     */
    public final LineSpanStore lineSpans = new LineSpanStore();
    private final Path linePath = new Path();
    public boolean roundedCorners;

    public final int getColor() {
        return this.paint.getColor();
    }

    private final Path path = new Path();
    public final UiUtils2 uiUtils;

    public HighlightPainter() {
        this.uiUtils = new UiUtils2(null);
        Paint paint = new Paint();
        this.paint = paint;
        // FILL_AND_STROKE with a 1 px stroke grows the filled shape by half a pixel on each side.
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(1.0f);
    }

    /**
     * Draws lines firstLine through lastLine inclusive.
     */
    public final void draw(Canvas canvas, EditText editText, int firstLine, int lastLine) {
        if (this.roundedCorners) {
            // Clears any CornerPathEffect left from the outline mode, since rounding here is built
            // into each rectangle.
            this.paint.setPathEffect(null);
            float radius = this.cornerRadius;
            this.path.reset();
            int textAlignment = editText.getTextAlignment();
            // Left edges of neighbouring lines line up unless the text is end-aligned or centred.
            boolean mergeLeftEdges = !(textAlignment != 5 && (textAlignment == 6 || textAlignment == 4 || (editText.getGravity() & 7) == 1));

            // Right edges merge only for TEXT_ALIGNMENT_VIEW_END (6), where lines end at the same
            // x.
            int textAlignment2 = editText.getTextAlignment();
            boolean mergeRightEdges = false;
            if (textAlignment2 == 6) {
                mergeRightEdges = true;
            } else if (textAlignment2 != 5 && textAlignment2 != 4) {
                editText.getGravity();
            }
            for (int line = firstLine; line <= lastLine; line++) {
                LineSpanStore spans = this.lineSpans;
                Optional span = spans.spanAt(line);
                if (span.isPresent()) {
                    float left = ((LineSpan) span.get()).start;
                    float lineTop = lineTop(editText, line);
                    float right = ((LineSpan) span.get()).end;
                    float lineBottom = lineBottom(editText, line);
                    // Radius is capped at half the line height so the two corners on one side
                    // cannot overlap; e.g. cornerRadius 20 and a 30 px line give 15.
                    float min = Math.min(radius, (lineBottom - lineTop) / 2.0f);
                    Path path = this.linePath;
                    path.reset();
                    if (min > 0.0f) {
                        Optional previous = line > firstLine ? spans.spanAt(line - 1) : Optional.empty();
                        Optional next = line < lastLine ? spans.spanAt(line + 1) : Optional.empty();
                        // A corner is squared off when the neighbouring line's span has the same
                        // edge within 0.001 px, so stacked rectangles join without notches; e.g.
                        // two lines both starting at x 12.0 get a flat bottom-left on the upper
                        // line and a flat top-left on the lower.
                        float topLeft = (mergeLeftEdges && previous.isPresent() && Math.abs(left - ((LineSpan) previous.get()).start) < 0.001f) ? 0.0f : min;
                        float bottomLeft = (mergeLeftEdges && next.isPresent() && Math.abs(left - ((LineSpan) next.get()).start) < 0.001f) ? 0.0f : min;
                        float topRight = (mergeRightEdges && previous.isPresent() && Math.abs(right - ((LineSpan) previous.get()).end) < 0.001f) ? 0.0f : min;
                        if (mergeRightEdges && next.isPresent() && Math.abs(right - ((LineSpan) next.get()).end) < 0.001f) {
                            // From here min serves as the bottom-right radius.
                            min = 0.0f;
                        }
                        // Radii are x,y pairs in the order top-left, top-right, bottom-right,
                        // bottom-left.
                        path.addRoundRect(left, lineTop, right, lineBottom, new float[]{topLeft, topLeft, topRight, topRight, min, min, bottomLeft, bottomLeft}, Path.Direction.CW);
                    } else {
                        path.addRect(left, lineTop, right, lineBottom, Path.Direction.CW);
                    }
                    // The first line replaces the path contents and later lines are unioned in, so
                    // overlapping rectangles merge into one shape; if the first line has no span
                    // the path stays empty from the reset and the unions still build the shape.
                    if (line == firstLine) {
                        this.path.set(path);
                    } else {
                        this.path.op(this.linePath, Path.Op.UNION);
                    }
                }
            }
            canvas.drawPath(this.path, this.paint);
            return;
        }
        // Outline mode: the path runs down the right side of the spans, then back up the left
        // side, and the path effect rounds every bend by cornerRadius.
        this.paint.setPathEffect(new CornerPathEffect(this.cornerRadius));
        this.path.reset();
        LineSpanStore spans = this.lineSpans;
        Optional firstSpan = spans.spanAt(firstLine);
        if (firstSpan.isPresent()) {
            this.path.moveTo(((LineSpan) firstSpan.get()).start, lineTop(editText, firstLine));
        }
        for (int line = firstLine; line <= lastLine; line++) {
            Optional span = spans.spanAt(line);
            if (span.isPresent()) {
                // Each line adds its top-right then bottom-right corner, walking downwards.
                this.path.lineTo(((LineSpan) span.get()).end, lineTop(editText, line));
                this.path.lineTo(((LineSpan) span.get()).end, lineBottom(editText, line));
            }
        }
        // The walk back runs from lastLine up to firstLine, adding bottom-left then top-left, so
        // the outline closes at the first line's start.
        while (lastLine >= firstLine) {
            Optional span = spans.spanAt(lastLine);
            if (span.isPresent()) {
                this.path.lineTo(((LineSpan) span.get()).start, lineBottom(editText, lastLine));
                this.path.lineTo(((LineSpan) span.get()).start, lineTop(editText, lastLine));
            }
            lastLine--;
        }
        this.path.close();
        canvas.drawPath(this.path, this.paint);
    }

    /**
     * Vertical positions come from the layout plus top padding; horizontal span values are used as
     * stored.
     */
    private static float lineTop(EditText editText, int i) {
        return editText.getLayout().getLineTop(i) + editText.getPaddingTop();
    }

    private static float lineBottom(EditText editText, int i) {
        return editText.getLayout().getLineBottom(i) + editText.getPaddingTop();
    }
}
