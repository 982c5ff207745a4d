/*
 * Packs many unrelated one-argument transformations into one Function: the int kind fixed at
 * construction picks which body apply runs, and captured holds the one value that body closes
 * over. Callers choose the kind when they construct it; TrackSaveAction, for example, builds kind
 * 2 with a key. apply casts both its argument and captured to the types the chosen branch expects,
 * so a kind paired with the wrong captured value fails with a ClassCastException only when it is
 * called. andThen and compose also switch on kind, but every branch delegates to the interface
 * defaults, so chaining behaves as for any other Function.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import java.time.Duration;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.BuilderAccess;
import com.google.common.util.concurrent.Futures;

// One class for several lambda bodies; kind selects which body runs.
public final class CaseFunction2 implements Function {
    /**
     * Selects the apply branch. Values 0 to 19 each have their own case, and any other value,
     * negative ones included, runs the default branch.
     */
    private final int kind;
    /**
     * The single captured value, whose type depends on kind: a String key for kinds 0 and 2, a
     * controller for kinds 1 and 3, a Duration for kinds 15 to 18. It is public because callers
     * such as TrackSaveAction read it back directly.
     */
    public final Object captured;

    /**
     * Stores both values without checks, so a null captured value fails only later, in a branch
     * that dereferences it.
     */
    public CaseFunction2(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Every case, default included, calls the Function default andThen, so whatever the kind, the
     * result applies this function first and then the given one.
     */
    @Override
    public final Function andThen(Function function) {
        Function function1;
        switch (kind) {
            case 0:
                function1 = Function.super.andThen(function);
                break;
            case 1:
                function1 = Function.super.andThen(function);
                break;
            case 2:
                function1 = Function.super.andThen(function);
                break;
            case 3:
                function1 = Function.super.andThen(function);
                break;
            case 4:
                function1 = Function.super.andThen(function);
                break;
            case 5:
                function1 = Function.super.andThen(function);
                break;
            case 6:
                function1 = Function.super.andThen(function);
                break;
            case 7:
                function1 = Function.super.andThen(function);
                break;
            case 8:
                function1 = Function.super.andThen(function);
                break;
            case 9:
                function1 = Function.super.andThen(function);
                break;
            case 10:
                function1 = Function.super.andThen(function);
                break;
            case 11:
                function1 = Function.super.andThen(function);
                break;
            case 12:
                function1 = Function.super.andThen(function);
                break;
            case 13:
                function1 = Function.super.andThen(function);
                break;
            case 14:
                function1 = Function.super.andThen(function);
                break;
            case 15:
                function1 = Function.super.andThen(function);
                break;
            case 16:
                function1 = Function.super.andThen(function);
                break;
            case 17:
                function1 = Function.super.andThen(function);
                break;
            case 18:
                function1 = Function.super.andThen(function);
                break;
            case 19:
                function1 = Function.super.andThen(function);
                break;
            default:
                function1 = Function.super.andThen(function);
                break;
        }
        return function1;
    }

    @Override
    public final Object apply(Object o) {
        // defaultValue is read only by kind 2, as its result when the key is in neither list.
        // result is assigned only by kinds 0 to 2; every other case returns from inside its own
        // block.
        int index = kind;
        boolean defaultValue = true;
        Object result;
        switch (index) {
            case 0:
                {
                    // Kind 0 turns the captured string into a show key and returns an
                    // ImmutableList of the tags whose id list contains it, in the fixed order
                    // download, video, playlist. For example, a key found only among the video and
                    // playlist ids yields [PPSE, PPSDST], and a key found nowhere yields an empty
                    // list.
                    Entity2 entity = (Entity2) o;
                    String showKey = ApiHelpers.getShowKey((String) this.captured);
                    // The size is only a capacity hint; at most three tags are ever added.
                    ImmutableList.Builder keys = ImmutableList.builderWithExpectedSize(4);
                    // Casts the same object again, so an argument that is an Entity2 but not an
                    // IdListsEntity throws here.
                    IdListsEntity idLists = (IdListsEntity) entity;
                    if (idLists.getDownloadIds().contains(showKey)) {
                        keys.add("PPSV");
                    }
                    if (idLists.getVideoIds().contains(showKey)) {
                        keys.add("PPSE");
                    }
                    if (idLists.getPlaylistIds().contains(showKey)) {
                        keys.add("PPSDST");
                    }
                    result = keys.build();
                    break;
                }
            case 1:
                {
                    // Kind 1 yields TRUE only when at least one of the two flags is enabled and
                    // the command's browse id is FEmusic_home; otherwise it yields the negation of
                    // isRestricted. With both flags off, the && short-circuits, so the browse
                    // endpoint is never read and the result is !isRestricted().
                    CommandProto command = (CommandProto) o;
                    BrowseController browse = (BrowseController) this.captured;
                    result = !browse.browseFlags.isEnabled(27, 45722447L, false) && !browse.layoutFlags.isEnabled(53, 45785910L, false)
                            || !ApiHelpers.getBrowseEndpoint(command).browseId.equals("FEmusic_home") ? Boolean.valueOf(!browse.isRestricted()) : Boolean.TRUE;
                    break;
                }
            case 2:
                {
                    // Kind 2 returns false when the captured key appears in the download ids or
                    // the video ids, and true otherwise. TrackSaveAction repeats this same test by
                    // hand on a CaseFunction2 built with this kind.
                    IdListsEntity idLists = (IdListsEntity) (Entity2) o;
                    List downloadIds = idLists.getDownloadIds();
                    Object key = this.captured;
                    // The || short-circuits, so the video id list is read only when the key is not
                    // a download id.
                    result = downloadIds.contains(key) || idLists.getVideoIds().contains(key) ? false : defaultValue;
                    break;
                }
            case 3:
                {
                    IdListsEntity idLists = (IdListsEntity) (Entity2) o;
                    // Kind 3 concatenates artist ids and then song ids, maps each through
                    // DispatchingFunction4 kind 3 into an ImmutableList, and returns a future
                    // rather than a plain value.
                    List list = (List) Stream.concat(idLists.getArtistIds().stream(), idLists.getSongIds().stream())
                            .map(new DispatchingFunction4(3)).collect(ImmutableList.toImmutableList());
                    PlaylistAutoSyncController2 controller = (PlaylistAutoSyncController2) this.captured;
                    // loadEntities receives false as its second argument. ResultMapper3 kind 18
                    // transforms its result on controller.executor, not on the thread that
                    // completes the load.
                    return Futures.transform(controller.syncDelegate.loadEntities(list, false), new ResultMapper3(18), controller.executor);
                }
            case 4:
                {
                    RequestAnimator requestAnimator = (RequestAnimator) o;
                    RequestHelper helper = (RequestHelper) this.captured;
                    // Kind 4 builds the download entity from the request, then passes the identity
                    // taken from mapA to mapC's get, and returns entity.buildEntity(). The value
                    // returned by get is not part of the result.
                    StoredEntityWrapper entity = helper.buildDownloadEntity(requestAnimator);
                    Identity identity = ((ResultSource3) helper.mapA).getEmpty();
                    ((AccountWriter) helper.mapC).get(identity);
                    return entity.buildEntity();
                }
            case 5:
                {
                    RequestAnimator requestAnimator = (RequestAnimator) o;
                    // Kind 5 returns the helper's download status for the request directly.
                    return ((RequestHelper) this.captured).buildDownloadStatus(requestAnimator);
                }
            case 6:
                {
                    // Kind 6 keeps, in their original order, the items accepted by
                    // FilterPredicate2 kind 20 built over the captured value, and collects them
                    // into a new ImmutableList. An empty input gives an empty list.
                    ImmutableList items = (ImmutableList) o;
                    GoogleLogger logger = OfflineBrowseContinuationHandler.LOGGER;
                    return (ImmutableList) items.stream().filter(new FilterPredicate2(this.captured, 20)).collect(ImmutableList.toImmutableList());
                }
            case 7:
                {
                    // Kind 7 applies the endpoint update for the item's session to the captured
                    // queue and then returns that session.
                    PlaybackSession2 session = (PlaybackSession2) ((SequencerItem) o).item;
                    ((MusicNavigablePlaybackQueue) this.captured).applyEndpointUpdate(session);
                    return session;
                }
            case 8:
                {
                    // Kind 8 applies the same endpoint update as kind 7 but returns the item's
                    // sequencerIndex instead of the session, so the update always happens before
                    // the mapped value is produced.
                    SequencerItem entry = (SequencerItem) o;
                    PlaybackSession2 session = (PlaybackSession2) entry.item;
                    ((MusicNavigablePlaybackQueue) this.captured).applyEndpointUpdate(session);
                    return entry.sequencerIndex;
                }
            case 9:
                {
                    LikeStatus status = (LikeStatus) o;
                    // Kind 9 maps the rating status to a like state through the captured manager.
                    return ((LikeStateManager) this.captured).mapRatingToLikeState(status);
                }
            case 10:
                {
                    // Kind 10 collects ids in the order artists, albums, songs, podcasts into one
                    // mutable list, keeping duplicates. It maps each id through SwitchFunction7
                    // kind 19 and asks the shelf renderer to load them, passing false as the
                    // second argument.
                    Entity2 entity = (Entity2) o;
                    List list = new ArrayList<>();
                    IdListsEntity idLists = (IdListsEntity) entity;
                    list.addAll(idLists.getArtistIds());
                    list.addAll(idLists.getAlbumIds());
                    list.addAll(idLists.getSongIds());
                    list.addAll(idLists.getPodcastIds());
                    List list1 = (List) list.stream().map(new SwitchFunction7(19)).collect(Collectors.toList());
                    return ((PlaceholderDownloadsShelfController) this.captured).renderer.loadEntities(list1, false);
                }
            case 11:
                {
                    // Kind 11 hands the location to the captured helper's handleFuture and returns
                    // its result.
                    LocalAndRemoteLocation location = (LocalAndRemoteLocation) o;
                    return ((ServiceHelper) this.captured).handleFuture(location);
                }
            case 12:
                {
                    // Kind 12 converts the pending counter's raw style and raw value and builds a
                    // CounterRef that carries only the counter kind number. It then asks the
                    // dispatcher argument for a UUID task with those values and the pending
                    // options.
                    PendingCounter pending = (PendingCounter) this.captured;
                    Object rawStyle = pending.rawStyle;
                    ActionDispatcher dispatcher = (ActionDispatcher) o;
                    Style style = (Style) Converters.altConverter.convert(rawStyle);
                    Object rawValue = pending.rawValue;
                    Optional optional = Optional.of((LookupValue) Converters.valueConverter.convert(rawValue));
                    GeneratedMessageLite.Builder builder = CounterRef.DEFAULT_INSTANCE.newBuilderForType();
                    // Each direct field write in this file is preceded by copyOnWrite on the same
                    // builder, the pattern protobuf-lite builders follow before their message is
                    // mutated.
                    BuilderAccess.copyOnWrite(builder);
                    CounterRef instance = (CounterRef) BuilderAccess.instance(builder);
                    instance.kind = ((CounterKind) pending.counterKind).number;
                    // Bit 1 of b marks the kind field as set, so the field write and the bit are
                    // kept together.
                    instance.b |= 1;
                    CounterRef counterRef = (CounterRef) builder.build();
                    return dispatcher.createUuidTask(style, optional, (Optional) pending.options, counterRef);
                }
            case 13:
                {
                    // Kind 13 reads the report, pairs it with the host's pending counter in a
                    // SwitchFunction5, and builds a pending task from the converted style and
                    // value, with the report Optional as the options. Wrapping with ofNullable
                    // turns a null task into an empty Optional.
                    Optional optional = ((ReportSink) o).getReport();
                    PendingCounter pending = ((GraphHost) this.captured).pendingCounter;
                    SwitchFunction5 pair = new SwitchFunction5(pending, optional, 5);
                    Optional context = (Optional) pending.context;
                    context.isPresent();
                    Object first = pair.first;
                    Object second = pair.second;
                    PendingCounter pending2 = (PendingCounter) first;
                    Object rawStyle = pending2.rawStyle;
                    // context.get() throws NoSuchElementException when the pending counter's
                    // context is empty.
                    Object dispatcher = context.get();
                    Style style = (Style) Converters.altConverter.convert(rawStyle);
                    Object rawValue = pending2.rawValue;
                    Optional optional1 = Optional.of((LookupValue) Converters.valueConverter.convert(rawValue));
                    return Optional.ofNullable(((ActionDispatcher) dispatcher).createPendingTask(style, optional1, (Optional) second));
                }
            case 14:
                {
                    Duration duration = (Duration) o;
                    // Kind 14 returns the host's result for the given delay.
                    return ((GraphHost) this.captured).withDelay(duration);
                }
            case 15:
                {
                    PlaybackTimingControl timing = (PlaybackTimingControl) o;
                    Duration tolerance = ScheduledRenderer.TOLERANCE;
                    // Kinds 15 and 16 both shift the timing by the captured Duration and return
                    // the result.
                    return timing.shiftBy((Duration) this.captured);
                }
            case 16:
                {
                    PlaybackTimingControl timing = (PlaybackTimingControl) o;
                    Duration tolerance = ScheduledRenderer.TOLERANCE;
                    return timing.shiftBy((Duration) this.captured);
                }
            case 17:
                {
                    PlaybackTimingControl timing = (PlaybackTimingControl) o;
                    Duration tolerance = ScheduledRenderer.TOLERANCE;
                    // Kinds 17 and 18 both trim the timing to the captured Duration and return the
                    // result.
                    return timing.trimTo((Duration) this.captured);
                }
            case 18:
                {
                    PlaybackTimingControl timing = (PlaybackTimingControl) o;
                    Duration tolerance = ScheduledRenderer.TOLERANCE;
                    return timing.trimTo((Duration) this.captured);
                }
            case 19:
                {
                    XenoEffect xenoEffect = (XenoEffect) o;
                    ClassLogger logger = EffectPipeline.logger;
                    // Kind 19 ignores the effect and returns the captured Optional's value,
                    // throwing NoSuchElementException when that Optional is empty.
                    return ((Optional) this.captured).get();
                }
            default:
                {
                    // Any kind outside 0 to 19 looks up the segment for the effect through the
                    // captured converter.
                    Effect2 effect = (Effect2) o;
                    return ((SegmentConverter) this.captured).findSegment(effect);
                }
        }
        // Reached only from kinds 0, 1 and 2, the cases that set result and break.
        return result;
    }

    /**
     * Like andThen, every branch uses the interface default, so the given function runs first and
     * its output is fed into apply.
     */
    public final Function compose(Function function) {
        Function function1;
        switch (kind) {
            case 0:
                function1 = Function.super.compose(function);
                break;
            case 1:
                function1 = Function.super.compose(function);
                break;
            case 2:
                function1 = Function.super.compose(function);
                break;
            case 3:
                function1 = Function.super.compose(function);
                break;
            case 4:
                function1 = Function.super.compose(function);
                break;
            case 5:
                function1 = Function.super.compose(function);
                break;
            case 6:
                function1 = Function.super.compose(function);
                break;
            case 7:
                function1 = Function.super.compose(function);
                break;
            case 8:
                function1 = Function.super.compose(function);
                break;
            case 9:
                function1 = Function.super.compose(function);
                break;
            case 10:
                function1 = Function.super.compose(function);
                break;
            case 11:
                function1 = Function.super.compose(function);
                break;
            case 12:
                function1 = Function.super.compose(function);
                break;
            case 13:
                function1 = Function.super.compose(function);
                break;
            case 14:
                function1 = Function.super.compose(function);
                break;
            case 15:
                function1 = Function.super.compose(function);
                break;
            case 16:
                function1 = Function.super.compose(function);
                break;
            case 17:
                function1 = Function.super.compose(function);
                break;
            case 18:
                function1 = Function.super.compose(function);
                break;
            case 19:
                function1 = Function.super.compose(function);
                break;
            default:
                function1 = Function.super.compose(function);
                break;
        }
        return function1;
    }
}
