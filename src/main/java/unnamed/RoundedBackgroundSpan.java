/*
 * Paints a rounded background behind the span's text. setLayout builds a Path from the current
 * Layout: one rectangle per covered line, trimmed to the span's start and end, padded, and rounded
 * at the span's outer ends. draw fills it with the anti-aliased paint and reset drops it. A line
 * whose lookup throws IndexOutOfBoundsException is logged and left out, while the other lines are
 * still drawn.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ImageSpan;

public final class RoundedBackgroundSpan extends LayoutSpan {
    private final float radius;
    private final RectF padding;
    private final Paint paint;
    private final ElementsLogger reporter;
    private Path path;

    public RoundedBackgroundSpan(int color, float radius, RectF padding, ElementsLogger reporter) {
        this.radius = radius;
        this.padding = padding;
        this.paint = new Paint();
        this.reporter = reporter;
        this.paint.setColor(color);
        this.paint.setAntiAlias(true);
    }

    private final Path createPath(Layout layout) {
        // No path, and so no drawing, for an empty layout, non-Spanned text, a detached span, or
        // one starting at or after the end of the laid-out text.
        if (layout.getLineCount() == 0) {
            return null;
        }

        CharSequence text = layout.getText();
        if (!(text instanceof Spanned)) {
            return null;
        }
        Spanned spannedText = (Spanned) text;

        int textLength = layout.getLineEnd(layout.getLineCount() - 1);
        int startOffset = spannedText.getSpanStart(this);

        if (startOffset == -1 || startOffset >= textLength) {
            return null;
        }

        int endOffset = spannedText.getSpanEnd(this);
        if (endOffset == -1) {
            // A missing end is taken as the end of the laid-out text.
            endOffset = textLength;
        }

        int startLine = layout.getLineForOffset(startOffset);
        int endLine = Math.min(layout.getLineCount() - 1, layout.getLineForOffset(endOffset));

        // Direction comes from the first character only and applies to every line, deciding which
        // edge is trimmed and how padding and corners mirror.
        boolean isRtl = layout.isRtlCharAt(startOffset);

        Path path = new Path();

        for (int i = startLine; i <= endLine; i++) {
            try {
                RectF lineRect = SharedHelpers.getLineRectF(layout, i);
                // Capped at half the untrimmed line's height and width.
                float min = ProtoHelpers.minOfFloats(lineRect.height() / 2.0f, lineRect.width() / 2.0f, this.radius);

                if (i == startLine) {
                    float primaryHorizontal = layout.getPrimaryHorizontal(startOffset);

                    if (isRtl) {
                        lineRect.right = primaryHorizontal;
                    } else {
                        lineRect.left = primaryHorizontal;
                    }
                }

                if (i == endLine) {
                    // Start of the first suffix span at the text end that begins at or before the end offset
                    int suffixStart = 0;
                    if (spannedText.length() != 0) {
                        int textLengthMinusOne = spannedText.length() - 1;
                        SuffixSpan[] suffixSpans = spannedText.getSpans(textLengthMinusOne, textLengthMinusOne, SuffixSpan.class);

                        int index = 0;
                        int length = suffixSpans.length;
                        while (index < length) {
                            int candidateStart = spannedText.getSpanStart(suffixSpans[index]);
                            if (endOffset >= candidateStart) {
                                suffixStart = candidateStart;
                                break;
                            }
                            index++;
                        }
                    }
                    // Without a suffix the end line is trimmed only when the span ends before the
                    // line does; otherwise it keeps its full width.
                    if (endOffset < layout.getLineEnd(endLine) && suffixStart == 0) {
                        UiHelper.setRectEdge(isRtl, layout.getPrimaryHorizontal(endOffset), lineRect);
                    } else if (suffixStart > 0) {
                        UiHelper.setRectEdge(isRtl, layout.getPrimaryHorizontal(suffixStart), lineRect);
                    }
                }

                RectF rect = new RectF();
                RectF padding = this.padding;
                if (padding == null) {
                    // Without given padding, the span's outer ends get horizontal padding equal to
                    // the corner radius and inner edges none, swapped for RTL; given padding
                    // applies unchanged to every line.
                    rect.left = i == startLine ? min : 0.0f;
                    rect.top = 0.0f;
                    rect.right = i == endLine ? min : 0.0f;
                    rect.bottom = 0.0f;
                    if (isRtl) {
                        float f = rect.left;
                        rect.left = rect.right;
                        rect.right = f;
                    }
                    padding = rect;
                }
                lineRect.set(lineRect.left - padding.left, lineRect.top - padding.top, lineRect.right + padding.right, lineRect.bottom + padding.bottom);

                if (i == startLine) {
                    // A single-line span rounds all four corners; otherwise first and last lines
                    // use the helper radii sets chosen by direction, and middle lines are plain
                    // rectangles.
                    if (startLine == endLine) {
                        path.addRoundRect(lineRect, new float[]{min, min, min, min, min, min, min, min}, Path.Direction.CW);
                    } else {
                        path.addRoundRect(lineRect, isRtl ? SharedHelpers.topRoundedRadii(min) : SharedHelpers.bottomRoundedRadii(min), Path.Direction.CW);
                    }
                } else if (i == endLine) {
                    path.addRoundRect(lineRect, isRtl ? SharedHelpers.bottomRoundedRadii(min) : SharedHelpers.topRoundedRadii(min), Path.Direction.CW);
                } else {
                    path.addRect(lineRect, Path.Direction.CW);
                }
            } catch (IndexOutOfBoundsException e) {
                // Logged rather than rethrown so one bad line does not abort the path; the message
                // records line, lengths, offsets, line range, direction and span counts.
                this.reporter.logVerboseWithThrowable(LogType.LOG_TYPE_INTERNAL_DEBUG_WARNING, CommandListener2.DEFAULT, e, "IOOBDiagnostics: line:%s tl:%s lc:%s so:%s eo:%s fl:%s ll:%s rtl:%s sp:%s isp:%s esp:%s", Integer.valueOf(i), Integer.valueOf(spannedText.length()), Integer.valueOf(layout.getLineCount()), Integer.valueOf(startOffset), Integer.valueOf(endOffset), Integer.valueOf(startLine), Integer.valueOf(endLine), Boolean.valueOf(isRtl), Integer.valueOf(spannedText.getSpans(0, spannedText.length(), Object.class).length), Integer.valueOf(spannedText.getSpans(0, spannedText.length(), ImageSpan.class).length), Integer.valueOf(spannedText.getSpans(0, spannedText.length(), LayoutSpan.class).length));
            }
        }

        return path;
    }

    @Override
    public final void draw(Canvas canvas) {
        if (this.path != null) {
            canvas.drawPath(this.path, this.paint);
        }
    }

    @Override
    public final void setLayout(Layout layout, CharSequence charSequence) {
        this.path = createPath(layout);
    }

    @Override
    public final void reset() {
        this.path = null;
    }
}
