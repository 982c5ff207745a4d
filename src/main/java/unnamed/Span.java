package unnamed;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class Span extends AtomicInteger {
    private Span parentSpan;
    public final Span root;
    public int depth;
    int status = 2;
    public volatile long endTimeNanos;
    public final String name;
    public final long startTimeNanos;
    public final String category;
    public final Extras clock;
    public final String phase;
    private final int flags;
    public boolean sampled;
    public volatile LayoutBuilder currentMetadata;
    public static final MetadataAccessor NO_ACCESSOR;

    static {
        MetadataAccessor accessor;
        try {
            accessor = new ReflectiveMetadataAccessor();
        } catch (RuntimeException e) {
            accessor = new SynchronizedMetadataAccessor();
        } catch (Error e) {
            accessor = new SynchronizedMetadataAccessor();
        }
        NO_ACCESSOR = accessor;
    }

    /**
     * Reads bit 62 of an end timestamp. Zero means not finished and throws. Long.MIN_VALUE sets
     * only bit 63, so it reads as false.
     */
    private static boolean isSampledFlag(long value) {
        if (value == 0L) {
            throw new IllegalStateException();
        }
        return (value & 0x4000000000000000L) != 0L;
    }

    /**
     * Counters are written only when flags is nonzero and both maps are non-empty. A key present
     * with a null value throws NullPointerException on unboxing.
     */
    private final void copyCounters(GeneratedMessageLite.Builder builder, Map maxValues, Map totalCounts) {
        this.phase.isEmpty();
        this.category.isEmpty();
        if (this.flags != 0 && !maxValues.isEmpty() && !totalCounts.isEmpty()) {
            if (maxValues.containsKey(this.phase)) {
                int i = (Integer)maxValues.get(this.phase);
                BuilderAccess.copyOnWrite(builder);
                SpanMessage message = (SpanMessage)BuilderAccess.instance(builder);
                message.b |= 0x800;
                message.statusCode = i;
            }
            if (totalCounts.containsKey(this.category)) {
                int i = (Integer)totalCounts.get(this.category);
                BuilderAccess.copyOnWrite(builder);
                SpanMessage message = (SpanMessage)BuilderAccess.instance(builder);
                message.b |= 0x1000;
                message.statusLength = i;
            }

            BuilderAccess.copyOnWrite(builder);
            SpanMessage message = (SpanMessage)BuilderAccess.instance(builder);
            message.b |= 0x2000;
            message.attributeCount = this.flags;
        }
    }

    public final int getDepth() {
        // Spans without a root report -1; all other spans report their root's depth, not their
        // own.
        return this.root == null ? -1 : this.root.depth;
    }

    /**
     * Follows the chain through each node's state until it is null, putting host as the key and
     * pending as the value.
     */
    public final Extras getMetadata() {
        Object metadata = NO_ACCESSOR.get(this);
        if (metadata == null) {
            return ExtrasImpl.EMPTY;
        }
        ExtrasSetter setter = ExtrasImpl.EMPTY.toBuilder();
        while (metadata != null) {
            LayoutBuilder entry = (LayoutBuilder)metadata;
            Object key = entry.host;
            Object value = entry.pending;
            setter.put((ExtraKey)key, value);
            metadata = entry.state;
        }
        return ((Extras)setter).freeze();
    }

    final void setParentInfo(int depth, Span parentSpan) {
        this.depth = depth;
        this.parentSpan = parentSpan;
    }

    public final boolean isFinished() {
        // The second constructor sets Long.MIN_VALUE when initialState is not 2, so such spans
        // count as finished from creation.
        return this.endTimeNanos != 0L;
    }

    /**
     * Slot 0 holds the ancestor at depth n and the last slot holds this span. For example, depth 3
     * and n 1 gives length 3 for depths 1..3. If n exceeds depth + 1, NegativeArraySizeException
     * is thrown. A gap in parent depths leaves null slots.
     */
    public final Span[] getAncestorsAtDepth(int n) {
        Span[] result = new Span[this.depth + 1 - n];
        Span current = this;
        while (current != null) {
            int depth = current.depth;
            if (depth < n) {
                break;
            }
            result[depth - n] = current;
            current = current.parentSpan;
        }
        return result;
    }

    public final SpanMessage toProto(int endTime, Map maxValues, Map totalCounts) {
        GeneratedMessageLite.Builder builder;
        // Status 4 writes the counters first and always reads the sampled bit, so an endTimeNanos
        // of 0 throws here. The other path sets end fields only once the span is finished.
        if (this.status == 4) {
            builder = (GeneratedMessageLite.Builder)SpanMessage.DEFAULT_INSTANCE.newBuilderForType();
            this.copyCounters(builder, maxValues, totalCounts);
            String name = this.name;
            BuilderAccess.copyOnWrite(builder);
            SpanMessage message = (SpanMessage)BuilderAccess.instance(builder);
            name.getClass();
            message.b |= 1;
            message.name = name;

            int depth = this.depth;
            BuilderAccess.copyOnWrite(builder);
            message = (SpanMessage)BuilderAccess.instance(builder);
            message.b |= 2;
            message.startTime = depth;

            BuilderAccess.copyOnWrite(builder);
            message = (SpanMessage)BuilderAccess.instance(builder);
            message.b |= 4;
            message.endTime = endTime;

            int status = this.status;
            BuilderAccess.copyOnWrite(builder);
            message = (SpanMessage)BuilderAccess.instance(builder);
            int kind = status - 1;
            // kind is status - 1; a status of 0 throws NullPointerException.
            if (status == 0) {
                throw null;
            }
            message.kind = kind;
            message.b |= 0x200;

            boolean sampled = isSampledFlag(this.endTimeNanos);
            BuilderAccess.copyOnWrite(builder);
            message = (SpanMessage)BuilderAccess.instance(builder);
            message.b |= 0x100;
            message.sampled = sampled;

            long millis = this.startTimeNanos / 1000000L;
            BuilderAccess.copyOnWrite(builder);
            message = (SpanMessage)BuilderAccess.instance(builder);
            message.b |= 8;
            message.traceIdHigh = millis;
            return (SpanMessage)builder.build();
        }

        builder = (GeneratedMessageLite.Builder)SpanMessage.DEFAULT_INSTANCE.newBuilderForType();
        String name = this.name;
        BuilderAccess.copyOnWrite(builder);
        SpanMessage message = (SpanMessage)BuilderAccess.instance(builder);
        name.getClass();
        message.b |= 1;
        message.name = name;

        int depth = this.depth;
        BuilderAccess.copyOnWrite(builder);
        message = (SpanMessage)BuilderAccess.instance(builder);
        message.b |= 2;
        message.startTime = depth;

        BuilderAccess.copyOnWrite(builder);
        message = (SpanMessage)BuilderAccess.instance(builder);
        message.b |= 4;
        message.endTime = endTime;

        int status = this.status;
        BuilderAccess.copyOnWrite(builder);
        message = (SpanMessage)BuilderAccess.instance(builder);
        int kind = status - 1;
        if (status == 0) {
            throw null;
        }
        message.kind = kind;
        message.b |= 0x200;

        boolean ended = this.sampled;
        BuilderAccess.copyOnWrite(builder);
        message = (SpanMessage)BuilderAccess.instance(builder);
        message.b |= 0x400;
        message.ended = ended;

        long millis = this.startTimeNanos / 1000000L;
        BuilderAccess.copyOnWrite(builder);
        message = (SpanMessage)BuilderAccess.instance(builder);
        message.b |= 8;
        message.traceIdHigh = millis;

        long endNanos = this.endTimeNanos;
        if (endNanos != 0L) {
            // The top two bits are cleared before converting to milliseconds. For example, (1L <<
            // 62) | 5_000_000 gives 5.
            long endMillis = (endNanos & 0x3fffffffffffffffL) / 1000000L;
            BuilderAccess.copyOnWrite(builder);
            message = (SpanMessage)BuilderAccess.instance(builder);
            message.b |= 0x20;
            message.traceIdLow = endMillis;

            boolean sampled = isSampledFlag(endNanos);
            BuilderAccess.copyOnWrite(builder);
            message = (SpanMessage)BuilderAccess.instance(builder);
            message.b |= 0x100;
            message.sampled = sampled;
        }

        this.copyCounters(builder, maxValues, totalCounts);
        return (SpanMessage)builder.build();
    }

    public Span(Span parentSpan, String name, int flags, long startTimeNanos, Extras clock) {
        this.sampled = false;
        this.endTimeNanos = 0L;
        // The root is the parent if the parent has a depth, otherwise the parent's root. Depth
        // stays -1 until setParentInfo runs; a null parent throws.
        Span root = parentSpan.depth >= 0 ? parentSpan : parentSpan.root;
        this.root = root;
        this.name = name;
        this.depth = -1;
        this.phase = "B";
        this.category = "a";
        this.flags = flags;
        this.startTimeNanos = startTimeNanos;
        this.clock = clock;
    }

    public Span(String name, int flags, Extras clock, int initialState) {
        this.root = null;
        this.name = name;
        this.depth = 0;
        this.phase = "B";
        this.category = "a";
        this.flags = flags;
        this.startTimeNanos = 0L;
        this.clock = clock;
        // Any initialState other than 2 marks the span ended with Long.MIN_VALUE, which is nonzero
        // with the sampled bit clear.
        if (initialState != 2) {
            this.endTimeNanos = Long.MIN_VALUE;
        } else {
            this.endTimeNanos = 0L;
        }
    }
}
