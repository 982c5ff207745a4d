/*
 * Bundles many unrelated one-argument callbacks. They advance and draw a render frame, write work
 * output to SQLite and update library id lists. Others record media browse interactions, build
 * media items, drop map entries for failed deferred work, commit fragment navigation and mark
 * entities as shown. Each body reads its captured values from first, second and third, so the
 * constructor used decides which argument lands in which field. Case 3 wraps the incoming value in
 * a case-4 instance, and cases 13 and 14 start async work and register a case-12 or case-15
 * instance as the Deferred's completion handler.
 */
package unnamed;
import androidx.work.Data;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import androidx.fragment.app.FragmentTransaction;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.time.DurationUnit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.time.DurationKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import app.rive.v1.RiveIncompatibleResourceException;
import app.rive.v1.RiveLog;
import app.rive.v1.RiveRenderException;
import app.rive.v1.core.CommandQueue;
import app.rive.v1.core.CommandQueueJNIBridge;
import app.rive.v1.core.RiveSurface;

import java.util.concurrent.ConcurrentHashMap;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.Lock;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import dagger.Lazy;
import com.google.protobuf.BuilderAccess;

/* Several single-argument lambdas sharing one class; switchingField selects the body. */
public final class SwitchLambda implements Function1 {
    /**
     * Selects the body in invoke. Values 0 through 19 have their own cases, and any other value
     * runs the default download-map removal.
     */
    private final int switchingField;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Used by the SQLite update in case 1: third is set to the fixed statement text, first holds
     * the Data to store and second the row id.
     */
    public SwitchLambda(Data first, String second, int caseId) {
        this.switchingField = caseId;
        this.third = "UPDATE workspec SET output=? WHERE id=?";
        this.first = first;
        this.second = second;
    }

    /**
     * Plain order: the arguments land in first, second and third as given.
     */
    public SwitchLambda(Object first, Object second, Object third, int caseId) {
        this.switchingField = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // The trailing array parameters only distinguish overloads with a different argument order.
    public SwitchLambda(Object first, Object third, Object second, int caseId, byte[] marker) {
        this.switchingField = caseId;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Reversed order: the first argument goes to third and the last to first. Case 3 uses it to
     * carry its third and second into case 4, with the incoming ids as first.
     */
    public SwitchLambda(Object third, Object second, Object first, int caseId, char[] marker) {
        this.switchingField = caseId;
        this.third = third;
        this.second = second;
        this.first = first;
    }

    /**
     * The first argument goes to third, the second to first and the third to second. Case 14 uses
     * it so its case-15 handler gets the coordinator as third, the key as first and the Deferred
     * as second.
     */
    public SwitchLambda(Object third, Object first, Object second, int caseId, short[] marker) {
        this.switchingField = caseId;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    /**
     * The controller becomes first, the command third and the string second, the layout case 13
     * reads.
     */
    public SwitchLambda(String second, InputPanelController first, CommandProto third, int caseId) {
        this.switchingField = caseId;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * The listener becomes first, the task second and the handle third, the layout cases 16 and 17
     * read back.
     */
    public SwitchLambda(OnesieRequestTask second, OnesieResourceHandle third, OnesieResponseListener first, int caseId) {
        this.switchingField = caseId;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.switchingField) {
                case 0: {
                    // obj is treated as a frame timestamp in nanoseconds, because the elapsed time
                    // below is converted with DurationUnit.NANOSECONDS.
                    long longValue = (Long) obj;
                    dzl riveRenderer = (dzl) this.first;
                    // When renderer.j.b() is true the frame is skipped and Unit is returned.
                    if (!riveRenderer.j.b()) {
                        StateFlow contextStateFlow = riveRenderer.a_2.l;
                        if (contextStateFlow.getValue() == dza.Lost) {
                            throw new RiveRenderException("Rive render context was lost", null, 2, null);
                        }
                        // Any state other than Lost or Ready skips the frame without error.
                        if (contextStateFlow.getValue() == dza.Ready) {
                            Ref.LongRef longRef = (Ref.LongRef) this.second;
                            long previousFrame = longRef.element;
                            // The first frame, or the first after the loop reset the stored time
                            // to 0, advances by 0; every other frame advances by the gap. For
                            // example, a previous time of 1_000_000_000 and a current time of
                            // 1_016_666_667 give 16_666_667 ns.
                            long elapsedNanos = previousFrame == 0L ? 0L : longValue - previousFrame;
                            longRef.element = longValue;
                            dyt artboardState = riveRenderer.k;
                            Ref.BooleanRef booleanRef = (Ref.BooleanRef) this.third;
                            // Without an artboard the message is logged once and the flag is set.
                            // Nothing more is logged until an artboard is present and the flag is
                            // cleared again.
                            if (artboardState == null) {
                                if (!booleanRef.element) {
                                    RiveLog.INSTANCE.getLogger().d();
                                    booleanRef.element = true;
                                }
                            } else {
                                booleanRef.element = false;
                                dzz stateMachine = riveRenderer.c;
                                // The advance, the semantics drain and the draw all run only while
                                // stateMachine.g.d() is false. The artboardState.b() call after
                                // this block runs either way.
                                if (!(Boolean) stateMachine.g.d()) {
                                    long durationConstant = awyx.a_2;
                                    long duration = DurationKt.toDuration(elapsedNanos, DurationUnit.NANOSECONDS);
                                    stateMachine.f.a();
                                    CommandQueue commandQueue = stateMachine.b;
                                    AtomicLong requestIds = commandQueue.o;
                                    long queueHandle = commandQueue.a();
                                    // Each advance takes a distinct request id from the queue's
                                    // counter.
                                    long requestId = requestIds.getAndIncrement();
                                    // The duration keeps its value shifted by one bit; values not in
                                    // nanoseconds are milliseconds and get scaled with saturation.
                                    boolean inNanos = awyx.j(duration);
                                    long nanos = duration >> 1;
                                    if (!inNanos) {
                                        // 9223372036854 is Long.MAX_VALUE divided by 1_000_000, so
                                        // a larger millisecond count would overflow when scaled
                                        // and is clamped instead. For example, 5 ms becomes
                                        // 5_000_000 ns.
                                        if (nanos > 9223372036854L) {
                                            nanos = Long.MAX_VALUE;
                                        } else if (nanos < -9223372036854L) {
                                            nanos = Long.MIN_VALUE;
                                        } else {
                                            nanos *= 1000000L;
                                        }
                                    }
                                    // Advances the state machine by the computed nanosecond count
                                    // through the queue's bridge, tagged with the request id.
                                    commandQueue.p.cppAdvanceStateMachine(queueHandle, requestId, stateMachine.a_2, nanos);
                                    // Semantics changes are drained only when renderer.s is set.
                                    // The drain uses the fit from v and the artboard's a and b
                                    // values.
                                    if (riveRenderer.s) {
                                        dzz semanticsMachine = riveRenderer.c;
                                        dyh fit = riveRenderer.v;
                                        float offsetX = artboardState.a;
                                        float offsetY = artboardState.b;
                                        semanticsMachine.f.a();
                                        CommandQueue semanticsQueue = semanticsMachine.b;
                                        CommandQueueJNIBridge bridge = semanticsQueue.p;
                                        long semanticsQueueHandle = semanticsQueue.a();
                                        byte fitValue = ((dyq) fit).a.j;
                                        bridge.cppDrainSemanticsDiff(semanticsQueueHandle, semanticsMachine.a_2, (byte) 2, fitValue, 1.0F, offsetX, offsetY);
                                    }
                                    dym artboardHandle = riveRenderer.b;
                                    dzz drawMachine = riveRenderer.c;
                                    dyh drawFit = riveRenderer.v;
                                    artboardState.m.a();
                                    artboardState.a().a();
                                    artboardHandle.a();
                                    drawMachine.a();
                                    CommandQueue drawQueue = artboardState.c;
                                    artboardHandle.b(drawQueue);
                                    drawMachine.c(artboardHandle);
                                    artboardState.b();
                                    long artboardPointer = artboardHandle.a;
                                    long stateMachinePointer = drawMachine.a_2;
                                    RiveSurface surface = artboardState.a();
                                    drawQueue.c();
                                    surface.a();
                                    long renderTarget = surface.e.a();
                                    // Drawing into a surface owned by a different queue is refused
                                    // with an exception before any draw command is sent.
                                    if (surface.d != drawQueue) {
                                        String message = "RiveSurface " + surface.a
                                                + " is not owned by the required RiveWorker";
                                        throw new RiveIncompatibleResourceException(message);
                                    }
                                    drawQueue.p.cppDraw(drawQueue.a(), drawQueue.c.a(), renderTarget, surface.a, artboardPointer, stateMachinePointer, surface.b, surface.c,
                                            (byte) 2, ((dyq) drawFit).a.j, 1.0F, 0);
                                    // Records the time of the first draw once; later frames leave
                                    // it unchanged while it is nonzero.
                                    if (artboardState.i == 0L) {
                                        artboardState.i = System.nanoTime();
                                    }
                                }
                                artboardState.b();
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // The statement text comes from third, which the Data constructor sets.
                    SQLiteStatement statement = connection.prepare((String) this.third);
                    // The serialized Data is bound to the first placeholder and the id to the
                    // second. A single step runs the UPDATE, and finally closes the statement even
                    // when binding or step throws.
                    try {
                        statement.bindBlob(1, Data.toByteArrayInternalV1((Data) this.first));
                        statement.bindText(2, (String) this.second);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    LibraryIds libraryIds = (LibraryIds) obj;
                    // All changes go to this builder, and the result is built from it with first's
                    // entityKey.
                    MessageIdsBuilder messageIdsBuilder = libraryIds.toBuilder();
                    EligibilityInfo eligibilityInfo = (EligibilityInfo) this.second;
                    String id = eligibilityInfo.getVideoId();
                    // Podcast episodes go only to the podcast list. Other items go to the enabled
                    // or disabled list, depending on the ItemEntry in third.
                    if (eligibilityInfo.getMusicVideoType() == MusicVideoType.MUSIC_VIDEO_TYPE_PODCAST_EPISODE) {
                        List podcastEpisodeIds = libraryIds.getPodcastEpisodeIds();
                        // A null list counts as empty, so the id is added; an id already present
                        // is not added a second time.
                        if (!(podcastEpisodeIds == null ? kotlin.collections.EmptyList.INSTANCE : podcastEpisodeIds).contains(id)) {
                            messageIdsBuilder.addPodcastEpisodeId(id);
                        }
                    } else if (((ItemEntry) this.third).isEnabled()) {
                        List enabledIds = libraryIds.getEnabledIds();
                        if (!(enabledIds == null ? kotlin.collections.EmptyList.INSTANCE : enabledIds).contains(id)) {
                            messageIdsBuilder.builder.addEnabledId(id);
                        }
                        // applyEnabledId runs even when the id was already in the enabled list,
                        // and applyDisabledId below does the same.
                        messageIdsBuilder.applyEnabledId(id);
                    } else {
                        List disabledIds = libraryIds.getDisabledIds();
                        if (!(disabledIds == null ? kotlin.collections.EmptyList.INSTANCE : disabledIds).contains(id)) {
                            messageIdsBuilder.builder.addDisabledId(id);
                        }
                        messageIdsBuilder.applyDisabledId(id);
                    }
                    return messageIdsBuilder.buildWithKey(((PersistentEntityStoreWriter) this.first).entityKey);
                }
                case 3: {
                    LibraryIds libraryIds2 = (LibraryIds) obj;
                    // Builds the case-4 editor through the char[] constructor: third and second
                    // carry over, the incoming ids become first, and the writer applies the
                    // editor.
                    SwitchLambda update = new SwitchLambda(this.third, this.second, (Object) libraryIds2, 4, (char[]) null);
                    return ((PersistentEntityStoreWriter) this.first).write(update);
                }
                case 4: {
                    EntityEditor clientStream = (EntityEditor) obj;
                    String str = (String) this.third;
                    // third serves both as the editor id and as the key passed to entityFor, and
                    // second is parsed into the value.
                    clientStream.setId(str);
                    clientStream.setValue(ApiHelpers.parse((String) this.second));
                    clientStream.setEntity(PersistentEntityStoreWriter.entityFor((LibraryIds) this.first, str));
                    return Unit.INSTANCE;
                }
                case 5: {
                    Lazy browseCacheProvider = ((MusicMediaSessionCallback) this.first).browseCacheProvider;
                    String str2 = (String) obj;
                    MediaBrowseCache mediaBrowseCache = (MediaBrowseCache) browseCacheProvider.get();
                    // A flag chooses between two paths. One is the per-client supplier, which also
                    // needs a second flag before it logs anything. The other records directly in
                    // the media tree cache for the client.
                    boolean useSupplier = mediaBrowseCache.flags.getBoolean(6, 45680102L, false);
                    if (useSupplier) {
                        MediaClientSupplier mediaClientSupplier = mediaBrowseCache.getSupplier(((MediaClientInfo) this.third).clientId);
                        if (((ExperimentFlags) mediaClientSupplier.flagsProvider.get()).getBooleanFlagSafe(19, 45791927L, false)) {
                            Lock lock = mediaClientSupplier.lock;
                            // The supplier lock is held over both the session lookup and the log
                            // call, and finally releases it even when either throws.
                            lock.lock();
                            try {
                                MediaItemData sessionFor = mediaClientSupplier.getSessionFor((MediaItemId) this.second);
                                ((InteractionLogger) mediaClientSupplier.interactionLoggerProvider.get()).log(sessionFor, str2);
                            } finally {
                                lock.unlock();
                            }
                        }
                    } else {
                        ((MediaTreeCache) mediaBrowseCache.mediaCacheProvider.get()).forClient(((MediaClientInfo) this.third).clientId).record((MediaItemId) this.second, str2);
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    ContentSection contentSection = (ContentSection) obj;
                    // A null section does nothing; unlike most cases, this one returns null rather
                    // than Unit.
                    if (contentSection != null) {
                        MediaClientSupplier mediaClientSupplier2 = (MediaClientSupplier) this.first;
                        LoadChildrenResult loadChildrenResult = (LoadChildrenResult) this.third;
                        PerformanceEvent event = PerformanceEvent.MEDIA_BROWSER_GET_CHILDREN_RESPONSE_RECEIVED;
                        loadChildrenResult.logEvent(event);
                        Lock lock = mediaClientSupplier2.lock;
                        lock.lock();
                        try {
                            // Children are set only for a nonempty item list, with a null counter
                            // replaced by the default instance. Root items are loaded either way,
                            // still under the lock.
                            if (!contentSection.items.isEmpty()) {
                                MediaItemData sessionFor2 = mediaClientSupplier2.getSessionFor((MediaItemId) this.second);
                                Internal.ProtobufList list = contentSection.items;
                                CounterMessage counterMessage = contentSection.counter;
                                sessionFor2.setChildren(list, counterMessage == null ? CounterMessage.DEFAULT_INSTANCE : counterMessage, mediaClientSupplier2.childConfig, mediaClientSupplier2.childListener);
                            }
                            mediaClientSupplier2.loadRootItems(loadChildrenResult);
                        } finally {
                            lock.unlock();
                        }
                    }
                    return null;
                }
                case 7: {
                    MediaClientName mediaClientName = (MediaClientName) this.third;
                    // Builds a media item for the client name, then attaches a message built with
                    // the media id, a title formatted from a fixed string, and enabled set to
                    // true.
                    MediaItemData mediaItemData = new MediaItemData(mediaClientName.toMediaId(), mediaClientName, (ConcurrentMap) this.second);
                    GeneratedMessageLite.Builder createBuilder = PlaybackRequestMessage.defaultInstance.newBuilderForType();
                    String mediaIdValue = mediaClientName.toMediaId().id;
                    BuilderAccess.copyOnWrite(createBuilder);
                    PlaybackRequestMessage playbackRequestMessage = (PlaybackRequestMessage) BuilderAccess.instance(createBuilder);
                    // Each field set also ORs a bit into b: 1 with mediaId, 4 with title and 128
                    // with enabled.
                    playbackRequestMessage.b |= 1;
                    playbackRequestMessage.mediaId = mediaIdValue;
                    MessageList fromString = TextFormatter.format("YouTube Music");
                    BuilderAccess.copyOnWrite(createBuilder);
                    PlaybackRequestMessage playbackRequestMessage2 = (PlaybackRequestMessage) BuilderAccess.instance(createBuilder);
                    playbackRequestMessage2.title = fromString;
                    playbackRequestMessage2.b |= 4;
                    BuilderAccess.copyOnWrite(createBuilder);
                    PlaybackRequestMessage playbackRequestMessage3 = (PlaybackRequestMessage) BuilderAccess.instance(createBuilder);
                    playbackRequestMessage3.b |= 128;
                    playbackRequestMessage3.enabled = true;
                    mediaItemData.setMbfeItem(ProtoBuilders.build(createBuilder), (MediaClock) this.first);
                    return mediaItemData;
                }
                case 8:
                    return new MediaItemData((MediaItemId) this.third, (MediaClientName) this.first, (ConcurrentMap) this.second);
                // Conditional removal: the playlist entry under third is removed only while it
                // still maps to second.
                case 9:
                    ((OfflineNotificationManager) this.first).jobsByPlaylist.remove(this.third, this.second);
                    return Unit.INSTANCE;
                // Cases 10 and 11 run the same overlay binding.
                case 10:
                    ((JamVideoItem) this.third).bindOverlayState((ItemTouchUi) this.second, (DelegatingItemPresenter) this.first);
                    return Unit.INSTANCE;
                case 11:
                    ((JamVideoItem) this.third).bindOverlayState((ItemTouchUi) this.second, (DelegatingItemPresenter) this.first);
                    return Unit.INSTANCE;
                case 12:
                    // Runs as a completion handler, where a non-null cause means the Deferred
                    // failed or was cancelled. Only then is the entry removed, and only if the key
                    // in third still maps to this Deferred in second.
                    if ((Throwable) obj != null) {
                        ((ConcurrentHashMap) ((InputPanelController) this.first).keys).remove(this.third, this.second);
                    }
                    return Unit.INSTANCE;
                case 13: {
                    InputPanelController inputPanelController = (InputPanelController) this.first;
                    CommandProto commandProto = (CommandProto) this.third;
                    LoaderSuspendLambda load = new LoaderSuspendLambda(inputPanelController, commandProto, null, 0);
                    // Starts the load in the controller's owner scope at once. It then registers
                    // the case-12 cleanup, built through the byte[] constructor with the key from
                    // second, and returns the Deferred.
                    Deferred deferred = BuildersKt.async((CoroutineScope) inputPanelController.owner, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, load);
                    deferred.invokeOnCompletion(new SwitchLambda(inputPanelController, this.second, (Object) deferred, 12, (byte[]) null));
                    return deferred;
                }
                case 14: {
                    AdSlotCoordinator adSlotCoordinator = (AdSlotCoordinator) this.second;
                    AddedSoundPlayerRequestParams requestParams = (AddedSoundPlayerRequestParams) this.first;
                    LoaderSuspendLambda load = new LoaderSuspendLambda(adSlotCoordinator, requestParams, null, 2);
                    // Same pattern as case 13, using the coordinator's adState scope and a case-15
                    // cleanup keyed by this instance's third.
                    Deferred deferred = BuildersKt.async((CoroutineScope) adSlotCoordinator.adState, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, load);
                    deferred.invokeOnCompletion(new SwitchLambda(this.second, this.third, (Object) deferred, 15, (short[]) null));
                    return deferred;
                }
                case 15:
                    // Applies the same failure-only, value-checked removal as case 12 to the
                    // coordinator's container map.
                    if ((Throwable) obj != null) {
                        ((ConcurrentHashMap) ((AdSlotCoordinator) this.third).container).remove(this.first, this.second);
                    }
                    return Unit.INSTANCE;
                // Cases 16 and 17 both pass the received Throwable, with the task, handle and
                // listener, to handleFailure and return its result.
                case 16: {
                    Throwable th = (Throwable) obj;
                    return OnesieRequestUtils.handleFailure((OnesieRequestTask) this.second, (OnesieResourceHandle) this.third, (OnesieResponseListener) this.first, th);
                }
                case 17: {
                    Throwable th2 = (Throwable) obj;
                    return OnesieRequestUtils.handleFailure((OnesieRequestTask) this.second, (OnesieResourceHandle) this.third, (OnesieResponseListener) this.first, th2);
                }
                case 18: {
                    FragmentNavigator fragmentNavigator = (FragmentNavigator) obj;
                    Object pair = this.third;
                    // A non-null pair in third is navigated to before the fragment transaction
                    // starts.
                    if (pair != null) {
                        fragmentNavigator.navigateTo(((Pair) pair).value, true);
                    }
                    NavigationMetadata navigationMetadata = fragmentNavigator.metadata;
                    if (!fragmentNavigator.navigated) {
                        Intrinsics.areEqual(navigationMetadata.source, navigationMetadata.destination);
                    }
                    Object fragment = this.first;
                    Object tag = this.second;
                    // Both branches replace the same container and add to the back stack under
                    // tag. Only the animated branch also uses tag as the fragment tag; the other
                    // passes null.
                    if (fragmentNavigator.animated) {
                        FragmentManager fragmentManager = fragmentNavigator.host;
                        FragmentTransaction backStackRecord = fragmentManager.beginTransaction();
                        backStackRecord.setCustomAnimations(2130772020, 2130772021, 0, 0);
                        String str5 = (String) tag;
                        backStackRecord.replace(2131428675, (Fragment) fragment, str5);
                        backStackRecord.addToBackStack(str5);
                        backStackRecord.setReorderingAllowed(true);
                        backStackRecord.commit();
                    } else {
                        FragmentManager fragmentManager2 = fragmentNavigator.host;
                        FragmentTransaction backStackRecord2 = fragmentManager2.beginTransaction();
                        backStackRecord2.setCustomAnimations(2130772020, 2130772021, 0, 0);
                        backStackRecord2.replace(2131428675, (Fragment) fragment, null);
                        backStackRecord2.addToBackStack((String) tag);
                        backStackRecord2.setReorderingAllowed(true);
                        backStackRecord2.commit();
                    }
                    // pending is cleared only after commit has been called.
                    fragmentNavigator.pending = false;
                    return Unit.INSTANCE;
                }
                case 19: {
                    ReelEntityItem reelEntityItem = (ReelEntityItem) obj;
                    // Only items carrying an entity with a non-null proto are considered, and the
                    // matcher gets loggedIn as its third argument.
                    if (reelEntityItem instanceof ReelPageItemWithEntity) {
                        EntityProto entityProto = ((ReelPageItemWithEntity) reelEntityItem).entityRef.getEntityProto();
                        EntityInfo entity = ((ReelItemHolder) this.third).getEntity();
                        if (entityProto != null) {
                            ShownEntityTracker tracker = (ShownEntityTracker) this.second;
                            if (tracker.loggedIn ? tracker.matcher.matches(entityProto, entity, true) : tracker.matcher.matches(entityProto, entity, false)) {
                                String entityId = entityProto.entityId;
                                // An empty entity id records nothing.
                                if (entityId.length() > 0) {
                                    Identity identity = null;
                                    Object identitySource = this.first;
                                    if (identitySource != null) {
                                        // Without a source in first, identity stays null and
                                        // getDisplayName receives null.
                                        identity = ((IdentitySource) identitySource).getEmpty();
                                    }
                                    long epochMilli = tracker.clock.now().toEpochMilli();
                                    // A tracker with a capacity of 0 or less records nothing.
                                    if (entityId.length() != 0 && tracker.getCapacity() > 0) {
                                        // Under the tracker lock, the entries for the display name
                                        // are read, changed and saved as one step for every caller
                                        // that takes this lock.
                                        synchronized (tracker.lock) {
                                            String displayName = ShownEntityTracker.getDisplayName(identity);
                                            LinkedHashMap entries = tracker.getEntries(displayName);
                                            ReelPageItem reelPageItem = (ReelPageItem) entries.get(entityId);
                                            // An entity already in the map keeps its entry and
                                            // only gets wasShown and the new timestamp. For
                                            // example, being shown at 1000 ms and again at 5000 ms
                                            // leaves one entry stamped 5000.
                                            if (reelPageItem != null) {
                                                reelPageItem.wasShown = true;
                                                reelPageItem.shownTimestampMs = epochMilli;
                                            } else {
                                                entries.put(entityId, new ReelPageItem(entityId, true, epochMilli));
                                            }
                                            tracker.saveEntries(entries);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Any switchingField outside 0 to 19 ends here: the download entry under third is
                // removed only while it maps to second.
                default:
                    ((DownloadCoordinator) this.first).inFlightDownloads.remove(this.third, this.second);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows without wrapping, so callers see exceptions such as
            // RiveRenderException exactly as they were thrown.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, checked ones included.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
