/*
 * Builds mutations for one segment id, choosing the variant by case id. Case 0 gathers the segment
 * plus every segment linked to it through locked track states, breadth first, and emits cleanup
 * steps then a removal for each. Any other case id builds that removal first, then an optional
 * mutation derived from the first matching sample, then two timing mutations.
 */
package unnamed;

import kotlin.jvm.optionals.OptionalsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import java.util.Optional;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SegmentMutationBuilder implements MutationBuilder {

  /**
   * 0 selects the linked removal; any other value selects the filtered composite.
   */
  private final int caseId;

  private final long segmentId;

  public SegmentMutationBuilder(long segmentId, int caseId) {
    this.caseId = caseId;
    this.segmentId = segmentId;
  }

  @Override
  public Mutation buildLegacy(Composition composition) {
    if (caseId != 0) {
      return buildWithFilters(composition);
    } else {
      return buildLinkedSegmentRemoval(composition);
    }
  }


  private Mutation buildWithFilters(Composition composition) {
    long segmentId = this.segmentId;
    Mutation[] mutations = new Mutation[4];
    // Recursing with case 0 puts the full linked removal first in the composite.
    mutations[0] = new SegmentMutationBuilder(/* segmentId= */ segmentId, 0).buildLegacy(composition);
    // The stream yields at most one value, taken from the first sample that passes the id filter
    // after mapping and flattening; the adapter then turns it into a mutation.
    Optional optional = CompositionExtensions.getSampleList(composition).samples.stream()
        .filter(new EventPredicate(segmentId, 8))
        .map(new TypedFunction(20))
        .flatMap(new SwitchFunction13(composition, 5))
        .findFirst();
    CallbackAdapter7 callback = new CallbackAdapter7(composition, 1);
    FunctionAdapter adapter = new FunctionAdapter(callback, 16);
    if (optional.isPresent()) {
      Object value = optional.get();
      optional = Optional.ofNullable(((Function1) adapter.function).invoke(value));
    }
    // getOrNull gives null when nothing matched; filterNotNull then drops that slot, leaving a
    // composite of three mutations.
    mutations[1] = (Mutation) OptionalsKt.getOrNull(optional);
    // The duration recompute (case 0) runs before the tag-dependent cleanup (case 1).
    mutations[2] = new TimingMutation(0);
    mutations[3] = new TimingMutation(1);
    List list = CollectionsKt.filterNotNull(ArraysKt.asList(mutations));
    return new CompositeMutation(list);
  }

  // Collects the segment and every segment reachable through locked track states,
  // then removes each of them.
  private Mutation buildLinkedSegmentRemoval(Composition composition) {
    Long id = this.segmentId;
    // The set holds every id seen so far; add returns false for a repeat, which keeps cycles from
    // looping forever.
    Set segmentIds = SetsKt.mutableSetOf(new Long[]{id});
    List initial = CollectionsKt.listOf(id);
    awtb queue = new awtb(initial);
    while (!queue.isEmpty()) {
      // Keys of the returned map are taken as linked segment ids, and only locked entries extend
      // the walk.
      Map trackStates = SpanUtils.getTrackStates(composition, ((Number) queue.removeFirst()).longValue());
      LinkedHashMap lockedStates = new LinkedHashMap<>();
      for (Map.Entry entry : (Set<Map.Entry>) trackStates.entrySet()) {
        if (((TrackState) entry.getValue()).locked) {
          lockedStates.put(entry.getKey(), entry.getValue());
        }
      }
      for (Number number : (Set<Number>) lockedStates.keySet()) {
        Long linkedId = number.longValue();
        // Example: if A locks B and B locks A, visiting B finds A already in the set, so nothing
        // is queued and the walk ends.
        if (segmentIds.add(linkedId)) {
          queue.addLast(linkedId);
        }
      }
    }
    List mutations = new ArrayList<>();
    // mutableSetOf keeps insertion order, so removals follow discovery order, and each id gets all
    // its cleanups before its RemoveSegment.
    for (Number number : (Set<Number>) segmentIds) {
      long longValue = number.longValue();
      mutations.addAll(CollectionsKt.listOf(new LinkedSegmentCleanup[]{new RemoveSegmentLinks(longValue),
          new RemoveSegmentTransitions(longValue), new RemoveSegmentEffects(longValue),
          new RemoveSegmentKeyframes(longValue), new RemoveSegmentAudio(longValue),
          new RemoveSegmentTags(longValue), new RemoveSegmentAnchors(longValue)}));
      mutations.add(new RemoveSegment(longValue));
    }
    return new CompositeMutation(mutations);
  }

  @Override
  public Mutation build(Composition composition) throws MutationException {
    // Both branches call buildLegacy, so build and buildLegacy give the same result for any case
    // id.
    return caseId != 0 ? buildLegacy(composition) : buildLegacy(composition);
  }
}
