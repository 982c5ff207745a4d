/*
 * Builds a composite mutation whose content depends on kind. Kind 0 treats the payload as a
 * ScheduleEvent and yields an InsertSegmentMutation for it followed by an EventIdMutation for its
 * timestamp, in that order. Any other kind emits one SegmentFlagMutation per entry found in the
 * composition.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import com.google.common.collect.ImmutableList;

public final class ItemFilterFactory implements MutationBuilder {
    private final int kind;
    private final Object payload;

    public ItemFilterFactory(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Mutation buildLegacy(Composition timelineMessage) {
        throw null;
    }

    @Override
    public final Mutation build(Composition composition) {
        CompositeMutation compositeMutation;
        if (this.kind != 0) {
            Iterable iterable = CompositionDraftUtils.findEntries(composition);
            Collection flagMutations = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (InsetsAnimationState it : (Iterable<InsetsAnimationState>) iterable) {
                long j = it.timestamp;
                Object obj = this.payload;
                // The flag is true only when the payload is a non-null Long that differs from the
                // entry's timestamp, so a null payload makes every flag false. Example: payload 3
                // with entries 3 and 8 gives false, then true.
                flagMutations.add(new SegmentFlagMutation(j, obj != null && j != ((Long) obj).longValue()));
            }
            ImmutableList mutations = ImmutableList.copyOf(CollectionsKt.toList(flagMutations));
            compositeMutation = new CompositeMutation(mutations);
        } else {
            List mutations = new ArrayList();
            ScheduleEvent event = (ScheduleEvent) this.payload;
            mutations.add(new InsertSegmentMutation(event));
            mutations.add(new EventIdMutation(event.timestamp));
            compositeMutation = new CompositeMutation(mutations);
        }
        return compositeMutation;
    }
}
