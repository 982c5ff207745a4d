/*
 * Base for segment mutations that rewrite one selected attribute. It works both on the entries of
 * a ScheduleEvent and on the tags of an InsetsAnimationState. Each path selects the first item
 * that matches the selector and passes it, possibly null, to the subclass's transform. It then
 * clears the list on a builder and refills it. A non-null result is refilled through
 * collectMatchesWith with a callback carrying the new value; a null result is refilled through
 * collectMatches alone.
 */
package unnamed;

import java.util.List;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public abstract class SegmentAttributeUpdater extends SegmentMutation {

    private final FieldRef selector;

    public SegmentAttributeUpdater(final long targetId, final FieldRef selector) {
        super(targetId);
        this.selector = selector;
    }

    public abstract Object transform(Object value);

    @Override
    public final ScheduleEvent updateSegment(final ScheduleEvent span) {
        final ProtobufList entries = span.entries;
        final FieldRef selector = this.selector;
        // value is null when no entry matches, so transform has to accept null.
        final Object value = SpanUtils.selectFirst(entries, selector);
        final Object newValue = transform(value);
        final GeneratedMessageLite.Builder spanBuilder = span.toBuilder();
        AttributeBuilders.getItems(spanBuilder);
        AttributeBuilders.clearItems(spanBuilder);
        AttributeBuilders.getItems(spanBuilder);
        // The original span.entries is read here because the builder's copy was cleared above. The
        // callback kind is 2 on this path and 3 on the tag path.
        final List addition = newValue != null ?
                SpanUtils.collectMatchesWith(
                        span.entries, selector, new CallbackAdapter7(newValue, 2))
                : SpanUtils.collectMatches(
                        span.entries, selector);
        AttributeBuilders.addAllItems(addition, spanBuilder);
        return AttributeBuilders.buildEvent(spanBuilder);
    }

    @Override
    public final InsetsAnimationState updateSourceTiming(
            final InsetsAnimationState segmentMessage) {
        final ProtobufList tags = segmentMessage.tags;
        final FieldRef selector = this.selector;
        final Object oldValue = SpanUtils.selectFirst(tags, selector);
        final Object newValue = transform(oldValue);
        final SamplingInfoBuilder builder = (SamplingInfoBuilder) segmentMessage.toBuilder();
        // The tag list on the builder is cleared in the same way before the refill, so the result
        // never holds old and new tags together.
        TimelineOps.wrapUnmodifiableTags(builder);
        BuilderAccess.copyOnWrite(builder);
        ((InsetsAnimationState) BuilderAccess.instance(builder)).tags = MessageAccess.emptyProtobufList();
        TimelineOps.wrapUnmodifiableTags(builder);
        final List addition = newValue != null ?
                SpanUtils.collectMatchesWith(
                        segmentMessage.tags, selector, new CallbackAdapter7(newValue, 3))
                : SpanUtils.collectMatches(
                        segmentMessage.tags, selector);
        builder.addAllItems(addition);
        return TimelineOps.buildSegment(builder);
    }
}
