/*
 * Implements a live child span whose Span record holds name, depth, timing, status and extras. All
 * spans of one trace share a single TraceData, and each span remembers either an explicit Owner
 * or, when none is given, the thread that created it. startChild builds the next Span, links it
 * onto the trace's leaf chain by compare-and-set, and samples it only when it shares this span's
 * owner or thread. end stamps the elapsed time into the Span once, putExtra pushes entries onto
 * the Span's head list, and close hands the span to the runtime and clears its ownership.
 */
package unnamed;

import java.lang.ref.Reference;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

public final class ChildSpan implements Clock2 {
    private final Span state;
    public final TraceData trace;
    public final Clock2 parent;
    public Owner owner;
    public Thread ownerThread;

    /**
     * Child constructor: the TraceData is shared with the parent rather than created anew.
     */
    private ChildSpan(Span span, ChildSpan childSpan, TraceOptions traceOptions) {
        this.state = span;
        this.trace = childSpan.trace;
        this.parent = childSpan;
        Owner owner = traceOptions.owner;
        // Exactly one of owner and ownerThread is set. Without an explicit owner, the span is
        // bound to the constructing thread.
        if (owner == null) {
            this.owner = null;
            this.ownerThread = Thread.currentThread();
            return;
        }
        this.owner = owner;
        this.ownerThread = null;
    }

    @Override
    public final Clock2 getParent() {
        return this.parent;
    }

    public final int getDepth() {
        return this.state.depth;
    }

    @Override
    public final String getName() {
        return this.state.name;
    }

    @Override
    public final void close() {
        // Ownership is cleared only after the runtime close, so a closed span reports neither an
        // owner nor an owner thread.
        TraceRuntime.closeChild(this);
        this.ownerThread = null;
        this.owner = null;
    }

    @Override
    public final String getTraceIdString() {
        TraceData traceData = this.trace;
        String str = traceData.idString;
        // The string form is computed lazily and cached on the shared TraceData, so later spans of
        // the same trace reuse it.
        if (str == null) {
            str = SpanBase.idToString(traceData.traceId);
            traceData.idString = str;
        }
        return str;
    }

    @Override
    public final Thread getOwnerThread() {
        return this.ownerThread;
    }

    @Override
    public final UUID getTraceId() {
        return this.trace.traceId;
    }

    @Override
    public final Owner getOwner() {
        return this.owner;
    }

    @Override
    public final Extras getExtras() {
        Span span = this.state;
        return Extras.merge(span.clock, span.getMetadata());
    }

    @Override
    public final ExtraValue getExtraValue(ExtraKey<?> extraKey) {
        return Extras.extraValue(extraKey, getExtras());
    }

    @Override
    public final long getDurationMillis() {
        // Measures the whole trace, not this span, and integer division truncates: 2,999,999 ns
        // reports 2 ms.
        return this.trace.elapsedNanos() / 1000000;
    }

    @Override
    public final Extras getInitialExtras() {
        throw null;
    }

    @Override
    public final void end(boolean z) {
        long elapsedNanos = this.trace.elapsedNanos();
        Span span = this.state;
        // j is this span's own elapsed time, counted from its recorded start.
        long j = elapsedNanos - span.startTimeNanos;
        // A second end on the same span throws IllegalStateException.
        if (!span.isFinished()) {
            boolean z2 = true;
            // z2 just mirrors z. With j = 5000 and z true, the stored value is 5000 | 2^62 |
            // Long.MIN_VALUE, and elapsed values above 2^62 - 1 lose their high bits.
            if (true != z) {
                z2 = false;
            }
            // Top bit marks the span as ended, the next bit carries the flag, the rest the elapsed time.
            span.endTimeNanos = (j & 4611686018427387903L) | (z2 ? 4611686018427387904L : 0) | Long.MIN_VALUE;
            // The fence keeps this wrapper reachable until the write above is complete.
            Reference.reachabilityFence(this);
            return;
        }
        throw new IllegalStateException();
    }

    @Override
    public final void setStatus(int i) {
        this.state.status = i;
    }

    @Override
    public final Clock2 startChild(String str, int i, Extras extras, TraceOptions traceOptions) {
        TraceData traceData = this.trace;
        traceData.register(this);
        Span span2 = this.state;
        // The new Span starts at the trace's current elapsed time and takes this span's state as
        // its parent record.
        Span span3 = new Span(span2, str, i, traceData.elapsedNanos(), extras);
        AtomicReference atomicReference;
        Span span;
        boolean z;
        // Reads the current leaf and sets the new span's depth to the leaf's depth plus one. The
        // loop retries whenever another thread moved the leaf between the read and the
        // compare-and-set.
        do {
            atomicReference = traceData.leaf;
            span = (Span) atomicReference.get();
            z = true;
            int depth = span.depth + 1;
            // Beyond the dispatcher's depth limit the span is not linked into the chain.
            if (depth >= traceData.dispatcher.maxDepth) {
                // An unlinked span gets depth Integer.MIN_VALUE and no parent, and spanCount rises
                // under the trace's lock. The loop then exits without a compare-and-set, so the
                // leaf is left unchanged. For example, with maxDepth 3 and a leaf at depth 2,
                // depth 3 is refused.
                span3.setParentInfo(Integer.MIN_VALUE, null);
                synchronized (traceData) {
                    traceData.spanCount++;
                }
                break;
            }
            span3.setParentInfo(depth, span);
        } while (!SharedHelpers.compareAndSetValue(atomicReference, span, span3));
        ChildSpan childSpan2 = new ChildSpan(span3, this, traceOptions);
        Clock2 parentTrace = childSpan2.parent;
        boolean z2 = TraceRuntime.checksEnabled;
        parentTrace.getClass();
        ExtraKey.checkArgument(childSpan2.ownerThread != null || childSpan2.owner != null, "isSynchronousChild should not be called if the trace has been closed on its creation thread.");
        Owner owner = childSpan2.owner;
        ChildSpan parentSpan = (ChildSpan) parentTrace;
        // The child is sampled only if it has the same Owner as this span or, having no owner, the
        // same creating thread. A child started with another Owner, or on another thread than a
        // closed or thread-bound parent, is not sampled.
        span3.sampled = (owner != null ? owner != parentSpan.owner : parentSpan.ownerThread != childSpan2.ownerThread) ? false : z;
        return childSpan2;
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void putExtra(ExtraKey<?> extraKey, Object obj) {
        TraceData traceData = this.trace;
        traceData.register(this);
        LayoutBuilder layoutBuilder = new LayoutBuilder(extraKey, obj);
        Span span;
        SpanAccessor spanAccessor;
        LayoutBuilder layoutBuilder2;
        // Prepends the new entry: the current head becomes its successor. The compare-and-set
        // retries if another thread changed the head in between.
        do {
            span = this.state;
            spanAccessor = Span.NO_ACCESSOR;
            layoutBuilder2 = spanAccessor.getHead(span);
            if (layoutBuilder2 != null) {
                layoutBuilder.state = layoutBuilder2;
            }
        } while (!spanAccessor.casHead(span, layoutBuilder2, layoutBuilder));
        Reference.reachabilityFence(this);
    }

    @Override
    public final String toString() {
        return TraceRuntime.describe(this);
    }

    /**
     * Constructor for the first span of a trace, which has no parent.
     */
    public ChildSpan(Span span, TraceData traceData, TraceOptions traceOptions) {
        this.state = span;
        this.trace = traceData;
        this.parent = null;
        Owner owner = traceOptions.owner;
        if (owner == null) {
            this.owner = null;
            this.ownerThread = Thread.currentThread();
            return;
        }
        this.owner = owner;
        this.ownerThread = null;
    }
}
