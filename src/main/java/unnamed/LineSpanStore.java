package unnamed;

import java.util.ArrayList;
import java.util.Optional;
import java.util.PriorityQueue;

/**
 * The highlight span of each text line, by line index, kept between draws. A pass resets spanCount
 * and clears the queue, then adds one span a line; the queue holds the same spans ordered by
 * length (LineSpan's order), shortest first, for the pass that evens out neighbours.
 */
public final class LineSpanStore {
    private final ArrayList spans = new ArrayList();
    public int spanCount;
    public final PriorityQueue context = new PriorityQueue();

    /** Adds the span of the next line, reusing the object a previous pass left at that index. */
    public final void addSpan(float start, float end) {
        int index = this.spanCount;
        LineSpan span;
        if (index < this.spans.size()) {
            span = (LineSpan) this.spans.get(index);
            span.start = start;
            span.end = end;
        } else {
            span = new LineSpan(index, start, end);
            this.spans.add(span);
        }
        this.spanCount = index + 1;
        this.context.add(span);
    }

    /** The span of the given line, or empty when this pass has none for it. */
    public final Optional spanAt(int line) {
        if (line < 0 || line >= this.spanCount) {
            return Optional.empty();
        }
        return Optional.of(this.spans.get(line));
    }
}
