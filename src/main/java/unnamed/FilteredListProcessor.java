/*
 * Rewrites a composition's segment list behind two experiment flags. Segments are optionally
 * filtered by FilterPredicate10 and MediaFilterPredicate, mapped by TimelineItemMapper, then
 * mapped again by SwitchFunction13 with the draft's duration and written back in place of the old
 * list. Finally each qualifying segment gets a range from ThresholdPresets passed to
 * CompositionDraftUtils.updateItem, keyed by its timestamp.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import java.time.Duration;
import java.util.Optional;
import java.util.stream.Collector;
import java.util.stream.Stream;

import java.util.List;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.MessageAccess;

public final class FilteredListProcessor implements CompositionTransform {
    private final ExperimentFlags2 config;
    private final SessionHolder2 context;

    public FilteredListProcessor(ExperimentFlags2 config, SessionHolder2 context) {
        super();
        this.config = config;
        this.context = context;
    }

    @Override
    public Composition transform(Composition draft) {
        SessionHolder2 session = this.context;
        boolean sessionFlag = ((ExperimentFlags) session.secondary).getBooleanFlagFromProvider(2, 45662094L);
        boolean mediaFilterEnabled = this.config.primaryFlags.getBooleanFlagFromProvider(269, 45683315L);
        boolean bothEnabled = sessionFlag && mediaFilterEnabled;
        List items = draft.graphicalSegments;
        // The segment filter runs only when the two flags are not both true; with both on every
        // segment is kept at this step.
        if(!bothEnabled) {
            items = (List) items.stream().filter(new FilterPredicate10(sessionFlag, mediaFilterEnabled, 0)).collect(ImmutableList.toImmutableList());
        }

        Stream stream = (mediaFilterEnabled
                ? (List) items.stream().filter(new MediaFilterPredicate(16)).collect(ImmutableList.toImmutableList())
                : items).stream().map(new TimelineItemMapper());
        Collector collector = ImmutableList.toImmutableList();
        List mapped = (List) stream.collect(collector);
        Duration duration = CompositionDraftUtils.getDuration(draft);
        List timedItems = (List) mapped.stream().map(new SwitchFunction13(duration, 17)).collect(collector);
        CompositionBuilder builder = (CompositionBuilder) draft.toBuilder();
        // The copied segment list is emptied first so the result holds only the timed items added
        // next.
        BuilderAccess.copyOnWrite(builder);
        ((Composition) BuilderAccess.instance(builder)).graphicalSegments = MessageAccess.emptyProtobufList();
        builder.addAllSegments(timedItems);
        Composition result = (Composition) builder.build();
        // The for-each reads result.graphicalSegments once, so reassigning result inside the loop
        // does not change which list is walked.
        for(InsetsAnimationState item : (Iterable<InsetsAnimationState>) result.graphicalSegments) {
            if((item.flags & 1) != 0) {
                // A segment is updated when flag bit 1 is set and either its details hold content
                // case 2 or its payload case is 102 or 103; TimelineItemMapper turns payload 102
                // into details with content case 2.
                if((item.c == 107 ? (SegmentDetails) item.d : SegmentDetails.DEFAULT_INSTANCE).contentCase != 2) {
                    int payloadCase = item.c;
                    if(payloadCase != 102 && payloadCase != 103) {
                        continue;
                    }
                }
                Optional range = ThresholdPresets.resolveRange(session, item);
                result = CompositionDraftUtils.updateItem(result, item.timestamp, new SwitchFunction13(range, 18));
            }
        }

        return result;
    }
}
