/*
 * Packs many one-argument callbacks into one Function1: caseId picks the branch in invoke, and
 * payload supplies the captured object, whose type depends on that branch. Branches either compute
 * a value (a mutation, a rebuilt proto, a copied range, a match flag) that falls through to the
 * shared return, or perform a side effect and return Unit. Cases 9 and 10 cooperate: case 9 builds
 * a case-10 instance holding the new item list and hands it to the view model's state update,
 * which calls it to produce the replacement state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import com.google.common.flogger.GoogleLogger;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function1;
import android.util.Pair;

import java.time.Duration;
import java.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.Internal;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class ResourceFactory implements Function1 {
    private final int caseId;
    public final Object payload;

    public ResourceFactory(Object obj, int i) {
        this.caseId = i;
        this.payload = obj;
    }

    // Runs the lambda body selected by caseId.
    @Override
    public final Object invoke(Object o) {
        Object result;
        // An unlisted caseId falls to default, which expects an UpdateEvent argument and an
        // EventReceiver payload.
        switch (caseId) {
            case 0:
                {
                    StateSnapshot snapshot = (StateSnapshot) o;
                    // The snapshot argument is not read; the result is the holder's value at call
                    // time.
                    result = ((StateHolder) this.payload).value;
                    break;
                }
            case 1:
                {
                    ScheduleEvent scheduleEvent = (ScheduleEvent) o;
                    scheduleEvent.getClass();
                    // Builds a mutation for the event's timestamp against the composition captured
                    // as payload.
                    result = new SegmentMutationBuilder(scheduleEvent.timestamp, 0).buildLegacy((Composition) this.payload);
                    break;
                }
            case 2:
                {
                    // Cases 2 to 4 fail on a null argument and otherwise return the captured
                    // payload unchanged.
                    o.getClass();
                    result = this.payload;
                    break;
                }
            case 3:
                {
                    o.getClass();
                    result = this.payload;
                    break;
                }
            case 4:
                {
                    o.getClass();
                    result = this.payload;
                    break;
                }
            case 5:
                {
                    FeatureSet featureSet = (FeatureSet) o;
                    featureSet.getClass();
                    GeneratedMessageLite.Builder builder = featureSet.toBuilder();
                    builder.getClass();
                    // The payload is an array of features to remove: the builder's list is
                    // cleared, then refilled with the original features minus those in the
                    // payload.
                    TimingProtos.checkFeatureBuilder(builder);
                    BuilderAccess.copyOnWrite(builder);
                    ((FeatureSet) BuilderAccess.instance(builder)).features = MessageAccess.emptyIntList();
                    TimingProtos.checkFeatureBuilder(builder);
                    Internal.ListAdapter adapter = new Internal.ListAdapter(featureSet.features, FeatureSet.typeConverter);
                    List list = ArrayHelpers.asList((Object[]) this.payload);
                    // toMutableSet keeps first-occurrence order and drops duplicates, so each
                    // remaining feature appears once; e.g. original [A, B, A, C] minus [B] yields
                    // [A, C].
                    Set set = CollectionsKt.toMutableSet(adapter);
                    CollectionsKt.removeAll(set, list);
                    BuilderAccess.copyOnWrite(builder);
                    FeatureSet instance = (FeatureSet) BuilderAccess.instance(builder);
                    Internal.IntList features = instance.features;
                    // A list that can't be modified is copied before the appends below.
                    if (!features.isModifiable()) {
                        instance.features = MessageAccess.mutableCopy(features);
                    }
                    for (Feature feature : (Set<Feature>) set) {
                        instance.features.appendInt(feature.getNumber());
                    }
                    GeneratedMessageLite built = builder.build();
                    built.getClass();
                    result = (FeatureSet) built;
                    break;
                }
            case 6:
                {
                    PlaybackRange range = (PlaybackRange) o;
                    range.getClass();
                    Object session = ((EditorScope) this.payload).session;
                    // Start, end and looping come from the session's timeline at call time; the
                    // range argument supplies the other fields of the copy.
                    Duration duration = DurationUtils.toDuration(((EditorSession) session).timeline().startOffset());
                    boolean looping = ((EditorSession) session).timeline().isLooping();
                    return PlaybackRange.copy(range, duration, DurationUtils.toDuration(((EditorSession) session).timeline().endOffset()), looping, 0, 8);
                }
            case 7:
                {
                    Boolean b = (Boolean) o;
                    Object scope = this.payload;
                    // The update callback captures the scope and the incoming Boolean, and the
                    // store applies it.
                    CapturingFunction callback = new CapturingFunction(scope, b, 17);
                    ((StateStore) ((EditorScope) scope).store).update(callback);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    PlaybackRange range = (PlaybackRange) o;
                    range.getClass();
                    // Copies the range with the captured Duration in the start position.
                    return PlaybackRange.copy(range, (Duration) this.payload, null, false, 0, 14);
                }
            case 9:
                {
                    Optional optional = (Optional) o;
                    Object items;
                    // An empty Optional yields the shared empty item list, so the state is still
                    // replaced rather than left as it was.
                    if (optional.isPresent()) {
                        items = DraftUtils.listEntries((Composition) optional.get());
                        items.getClass();
                    } else {
                        items = EmptyItemList.INSTANCE;
                    }
                    Object viewModel = this.payload;
                    ResourceFactory update = new ResourceFactory(items, 10);
                    ((ItemListViewModel) viewModel).state.update(update);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    ((ItemListState) o).getClass();
                    // The old state is discarded; the new state holds only the captured list.
                    return new ItemListState((List) this.payload);
                }
            case 11:
                {
                    Pair pair = (Pair) o;
                    TrackedItem first = (TrackedItem) pair.first;
                    TrackingChange second = (TrackingChange) pair.second;
                    // Only TrackedClip items are handled, and any other item returns Unit
                    // unchanged. For a clip, a null change or an ordinal other than 0 or 1 throws
                    // UnmatchedBranchException.
                    if (first instanceof TrackedClip) {
                        if (second != null) {
                            Object trackerObject = this.payload;
                            int ordinal = second.ordinal();
                            SelectionTracker tracker;
                            // Ordinal 0 selects the clip and clears focus if that same clip was
                            // focused.
                            if (ordinal == 0) {
                                TrackedClip clip = (TrackedClip) first;
                                tracker = (SelectionTracker) trackerObject;
                                tracker.selected = clip;
                                if (tracker.focused != first) {
                                    return Unit.INSTANCE;
                                }
                                tracker.focused = null;
                                return Unit.INSTANCE;
                            }
                            // Ordinal 1 clears selection and focus only where they point at this
                            // clip; e.g. a different selected clip stays selected.
                            if (ordinal == 1) {
                                tracker = (SelectionTracker) trackerObject;
                                if (tracker.selected == first) {
                                    tracker.selected = null;
                                }
                                if (tracker.focused != first) {
                                    return Unit.INSTANCE;
                                }
                                tracker.focused = null;
                                return Unit.INSTANCE;
                            }
                        }
                        throw new UnmatchedBranchException();
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    String name = ((NamedItem) o).name;
                    // Compares payload and name with null-tolerant equality and returns the
                    // Boolean result.
                    return Intrinsics.areEqual(this.payload, name);
                }
            case 13:
                {
                    CompletionResult completion = (CompletionResult) o;
                    Object queue = this.payload;
                    // The completion value is not read; the pending list is flushed while the
                    // queue's lock is held.
                    synchronized (((PendingQueue) queue).lock) {
                        ArrayList pending = ((PendingQueue) queue).pending;
                        ((PendingQueue) queue).flush(pending);
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    MergedMessageBuilder builder = (MergedMessageBuilder) ((EntryCollection) o).toBuilder();
                    BuilderAccess.copyOnWrite(builder);
                    ((EntryCollection) BuilderAccess.instance(builder)).entries = MessageAccess.emptyProtobufList();
                    builder.addEntry((Entry) this.payload);
                    return (EntryCollection) builder.build();
                }
            case 15:
                {
                    Throwable e = (Throwable) o;
                    ((GoogleLogger.Api) ((GoogleLogger.Api) RiveLogging.logger.atWarning()).withCause(e)
                            .withInjectedLogSite("com/google/android/libraries/youtube/elementscomponents/riveanimation/pinned/PinnedRiveAnimationComponentSpec",
                            "resolveCommand$<anonymous>", 282, "PinnedRiveAnimationComponentSpec.kt"))
                            .log("Failed to resolve Rive %s command", this.payload);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    Integer integer = (Integer) o;
                    // Only the value 1 launches the controller's suspend block in its scope; null
                    // or any other value does nothing.
                    if (integer != null && integer.intValue() == 1) {
                        AnimationController controller = (AnimationController) this.payload;
                        SuspendBlock block = new SuspendBlock(controller, null, 9);
                        BuildersKt.launch(controller.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    Integer integer = (Integer) o;
                    // Cases 17 to 19 behave the same: unbox the Integer, failing on null, and pass
                    // it to the captured sink.
                    integer.getClass();
                    int intValue = integer;
                    ((IntValueSink) this.payload).accept(intValue);
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    Integer integer = (Integer) o;
                    integer.getClass();
                    int intValue = integer;
                    ((IntValueSink) this.payload).accept(intValue);
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    Integer integer = (Integer) o;
                    integer.getClass();
                    int intValue = integer;
                    ((IntValueSink) this.payload).accept(intValue);
                    return Unit.INSTANCE;
                }
            default:
                {
                    UpdateEvent event = (UpdateEvent) o;
                    ((EventReceiver) this.payload).receive(event);
                    return Unit.INSTANCE;
                }
        }
        return result;
    }
}
