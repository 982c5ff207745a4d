/*
 * Wraps one receiver object as a one-argument Kotlin function and, on each call, runs a handler
 * picked by caseIndex. Each constructor passes the base class an arity of 1, the receiver, and the
 * declaring class, method name and JVM descriptor of the method it stands for. invoke casts p1 and
 * this.receiver to the types its case expects, then runs that handler's logic inline, usually
 * reading and changing the receiver's fields. Most cases return Unit.INSTANCE. Case 2 returns a
 * new render context, and case 18 returns an InterstitialLoaded or null.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import io.reactivex.processors.BehaviorProcessor;
import app.rive.v1.core.SemanticRegistry;
import app.rive.v1.RenderBackend;
import app.rive.v1.core.CommandQueue.RenderContextFactory;
import com.google.common.collect.ImmutableSet;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;
import com.google.common.flogger.GoogleLogger;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function1;
import androidx.window.extensions.layout.WindowLayoutInfo;

import app.rive.v1.core.CommandQueue;
import app.rive.v1.core.RenderContextGL;
import app.rive.v1.core.RenderContextVulkan;

import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;
import com.google.protobuf.Internal.ProtobufList;

public final class FunctionReferenceAdapter extends BoundFunctionReference implements Function1 {
    // Selects which bound function this shared reference class dispatches to in invoke().
    private final int caseIndex;
    public FunctionReferenceAdapter(Object r, int caseIndex, byte[] _unused0) {
        super(1, r, qb$$ExternalSyntheticApiModelOutline0.m$1(), "accept", "accept(Landroidx/window/extensions/layout/WindowLayoutInfo;)V", 0);
        this.caseIndex = caseIndex;
    }
    /**
     * Every constructor has this shape: arity 1, receiver, declaring class, method name, JVM
     * descriptor, flags 0. The trailing array parameter only tells the overloads apart and is
     * never read. caseIndex is stored on its own, so the method named here and the branch that
     * invoke runs are set by separate arguments.
     */
    public FunctionReferenceAdapter(Object r, int caseIndex) {
        super(1, r, SemanticsHost.class, "setSemanticsEnabled", "setSemanticsEnabled(Z)V", 0);
        this.caseIndex = caseIndex;
    }
    public FunctionReferenceAdapter(Object r, int caseIndex, byte[] _unused0, byte[] _unused1) {
        super(1, r, PlaybackSessionController.class, "handleWatchPlaybackEvent", "handleWatchPlaybackEvent(Lcom/google/android/libraries/youtube/player/features/il/shell/PageManagerWatchInteractionLoggingController$WatchPlaybackEvent;)V", 0);
        this.caseIndex = caseIndex;
    }
    public FunctionReferenceAdapter(Object r, int caseIndex, char[] _unused0) {
        super(1, r, RenderContextFactory.class, "createRenderContext", "createRenderContext(Lapp/rive/v1/RenderBackend;)Lapp/rive/v1/core/RenderContext;", 0);
        this.caseIndex = caseIndex;
    }
    public FunctionReferenceAdapter(Object r, int caseIndex, float[] _unused0) {
        super(1, r, MediaBrowseCache.class, "onRecentlyPlayedItemsAdded", "onRecentlyPlayedItemsAdded(Lcom/google/protos/youtube/api/innertube/MusicUpdateRecentlyPlayedWidgetCommandOuterClass$MusicWidgetItemMetadata;)V", 0);
        this.caseIndex = caseIndex;
    }
    public FunctionReferenceAdapter(Object r, int caseIndex, int[] _unused0) {
        super(1, r, LibraryPinBrowseArgs.class, "logStoreResolutionFailure", "logStoreResolutionFailure(Ljava/lang/Throwable;)V", 0);
        this.caseIndex = caseIndex;
    }
    public FunctionReferenceAdapter(Object r, int caseIndex, short[] _unused0) {
        super(1, r, CommandQueue.class, "dispose", "dispose(J)V", 0);
        this.caseIndex = caseIndex;
    }
    public FunctionReferenceAdapter(Object r, int caseIndex, boolean[] _unused0) {
        super(1, r, MediaBrowseCache.class, "onConnectivityChangedEvent", "onConnectivityChangedEvent(I)V", 0);
        this.caseIndex = caseIndex;
    }
    public FunctionReferenceAdapter(Object r, int caseIndex, byte[][] _unused0) {
        super(1, r, VideoScaleController.class, "onPodcastContentChanged", "onPodcastContentChanged(Z)V", 0);
        this.caseIndex = caseIndex;
    }
    public FunctionReferenceAdapter(Object r, int caseIndex, char[][] _unused0) {
        super(1, r, HeaderEmitter.class, "emitHeaderIfChanged", "emitHeaderIfChanged(Ljava/util/Optional;)V", 0);
        this.caseIndex = caseIndex;
    }
    public FunctionReferenceAdapter(Object r, int caseIndex, float[][] _unused0) {
        super(1, r, CompositionChangeRelay.class, "handleCompositionChange", "handleCompositionChange(Ljava/util/Optional;)V", 0);
        this.caseIndex = caseIndex;
    }
    public FunctionReferenceAdapter(Object r, int caseIndex, int[][] _unused0) {
        super(1, r, QueueSequencerUpdater.class, "onLoopStateChanged", "onLoopStateChanged(Lcom/google/android/apps/youtube/music/player/queue/LoopMode;)V", 0);
        this.caseIndex = caseIndex;
    }
    public FunctionReferenceAdapter(Object r, int caseIndex, short[][] _unused0) {
        super(1, r, BehaviorSubject.class, "onNext", "onNext(Ljava/lang/Object;)V", 0);
        this.caseIndex = caseIndex;
    }
    public FunctionReferenceAdapter(Object r, int caseIndex, boolean[][] _unused0) {
        super(1, r, PlaybackStateHolder2.class, "onPlayerViewModeChanged", "onPlayerViewModeChanged(Lcom/google/android/apps/youtube/music/player/PlayerViewMode;)V", 0);
        this.caseIndex = caseIndex;
    }
    public FunctionReferenceAdapter(Object r, int caseIndex, byte[][][] _unused0) {
        super(1, r, ImmutableList.Builder.class, "add", "add(Ljava/lang/Object;)Lcom/google/common/collect/ImmutableList$Builder;", 0);
        this.caseIndex = caseIndex;
    }
    public FunctionReferenceAdapter(Object r, int caseIndex, char[][][] _unused0) {
        super(1, r, EffectAssetLoader.class, "handleCompositionChange", "handleCompositionChange(Ljava/util/Optional;)V", 0);
        this.caseIndex = caseIndex;
    }
    public FunctionReferenceAdapter(Object r, int caseIndex, float[][][] _unused0) {
        super(1, r, PlaybackSessionController.class, "toInterstitialLoaded", "toInterstitialLoaded(Lcom/google/android/libraries/youtube/player/event/VideoStageEvent;)Lcom/google/android/libraries/youtube/player/features/il/shell/PageManagerWatchInteractionLoggingController$WatchPlaybackEvent;", 0);
        this.caseIndex = caseIndex;
    }
    public FunctionReferenceAdapter(Object r, int caseIndex, int[][][] _unused0) {
        super(1, r, NetworkQualityMonitor.class, "publish", "publish(Lcom/google/android/libraries/youtube/net/quality/NetworkQualityTransition;)V", 0);
        this.caseIndex = caseIndex;
    }
    public FunctionReferenceAdapter(Object r, int caseIndex, short[][][] _unused0) {
        super(1, r, ErrorEventLogger.class, "updateErrorConfig", "updateErrorConfig(Lcom/google/protos/youtube/api/innertube/ErrorLoggingConfigOuterClass$ErrorLoggingConfig;)V", 0);
        this.caseIndex = caseIndex;
    }
    public FunctionReferenceAdapter(Object r, int caseIndex, boolean[][][] _unused0) {
        super(1, r, BackgroundAudioHardeningSink.class, "onSnapshot", "onSnapshot(Lcom/google/android/libraries/youtube/player/features/backgroundaudiohardening/impl/BackgroundAudioHardeningMonitorImpl$Snapshot;)V", 0);
        this.caseIndex = caseIndex;
    }
    @Override
    public final Object invoke(Object p1) {
        // Each case casts p1 and this.receiver to fixed types. A caseIndex paired with a receiver
        // of another type fails with ClassCastException.
        switch (this.caseIndex) {
            // Acts only when the requested value differs from the recorded semanticsEnabled flag,
            // so repeated calls with the same value do nothing. A null p1 throws
            // NullPointerException on unboxing.
            case 0: {
                boolean enabled = (Boolean) p1;
                SemanticsHost receiver = (SemanticsHost) this.receiver;
                if (receiver.semanticsEnabled != enabled) {
                    if (enabled) {
                        RiveStateMachine stateMachine = receiver.stateMachine;
                        // Enabling runs in this order: clear the state machine's cache, make the
                        // native enable call with the queue's value and the machine handle, then
                        // refresh focus.
                        stateMachine.cache.reset();
                        CommandQueue commandQueue = stateMachine.commandQueue;
                        long handle = stateMachine.handle;
                        commandQueue.p.cppEnableSemantics(commandQueue.a(), handle);
                        stateMachine.refreshFocus();
                    } else {
                        receiver.stateMachine.disableSemantics();
                    }
                    // The flag is written only after the enable or disable path returns. If that
                    // path throws, the old value stays, and the next call with the same argument
                    // tries again.
                    receiver.semanticsEnabled = enabled;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // A helper converts p1 to WindowLayoutInfo. getClass() throws NullPointerException
                // for a null result before the consumer taken from the receiver gets it.
                WindowLayoutInfo windowLayoutInfo = qb$$ExternalSyntheticApiModelOutline0.m_3(p1);
                ((Object) windowLayoutInfo).getClass();
                qb$$ExternalSyntheticApiModelOutline0.m_4(this.receiver).accept(windowLayoutInfo);
                return Unit.INSTANCE;
            }
            case 2: {
                // Picks the render context from the backend's ordinal: 0 gives a
                // RenderContextVulkan and 1 gives a RenderContextGL built with null. Any other
                // ordinal throws NoWhenBranchMatchedException, and a null backend throws
                // NullPointerException. For example, a backend with ordinal 1 returns new
                // RenderContextGL(null).
                RenderBackend backend = (RenderBackend) p1;
                if (backend == null) throw new NullPointerException(null);
                RenderContextFactory renderContextFactory = (RenderContextFactory) this.receiver;
                int ordinal = backend.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    return new RenderContextGL(null);
                }
                return new RenderContextVulkan();
            }
            case 3: {
                // Disposes the command queue for the handle in p1. The steps run in order: fail
                // pending requests, clear the queue's maps, settle registry and scroll state under
                // their locks, clear f on the main thread, then start a shutdown thread and a
                // watchdog thread.
                long longValue = ((Number) p1).longValue();
                CommandQueue commandQueue3 = (CommandQueue) this.receiver;
                RenderContextFactory renderContextFactory = CommandQueue.a_2;
                ConcurrentHashMap pendingOperations = commandQueue3.pendingRequests;
                Collection collection = pendingOperations.values();
                collection.getClass();
                // The values are copied into a list first, so the loop walks a fixed snapshot
                // while the failWith callbacks run. An entry added after the copy is removed by
                // the clear below without being failed.
                Iterator it = CollectionsKt.toList(collection).iterator();
                while (it.hasNext()) {
                    ((ImageLoadResultCallback) it.next()).failWith(new CancellationException("RiveWorker was disposed before operation could complete."));
                }
                pendingOperations.clear();
                commandQueue3.n.clear();
                SemanticRegistry registry = commandQueue3.r;
                // Under the registry lock, each pending entry's result completes with Boolean.TRUE
                // before the map is emptied. Waiters on those entries therefore see TRUE, not an
                // exception.
                synchronized (registry.lock) {
                    Object pending = registry.pending;
                    Iterator it2 = ((Map) pending).values().iterator();
                    while (it2.hasNext()) {
                        ((CompletableValue) ((PendingEntry) it2.next()).result).complete(Boolean.TRUE);
                    }
                    ((Map) pending).clear();
                }
                ServiceHelper serviceHelper = commandQueue3.s;
                // Same pattern under serviceHelper.tertiary: each ScrollStats value is reset, then
                // the map is cleared.
                synchronized (serviceHelper.tertiary) {
                    Object primary = serviceHelper.primary;
                    Iterator it3 = ((Map) primary).values().iterator();
                    while (it3.hasNext()) {
                        ((ScrollStats) it3.next()).reset();
                    }
                    ((Map) primary).clear();
                }
                DispatcherBase memberInjector = DispatcherRegistry.defaultDispatcher;
                MainDispatcher mainDispatcher = MainDispatcherHolder.dispatcher.immediate();
                EmptyContext emptyContext = EmptyContext.INSTANCE;
                // With the immediate main dispatcher, isDispatchNeeded is false when the caller is
                // already on the main thread, so f is cleared inline. Otherwise a Task3 over this
                // queue is posted to do it.
                if (mainDispatcher.isDispatchNeeded(emptyContext)) {
                    mainDispatcher.dispatch(emptyContext, new Task3(commandQueue3, 3));
                } else {
                    commandQueue3.f.clear();
                }
                // Each disposal takes a new suffix from the shared counter through
                // getAndIncrement. If the counter holds 2, the threads are named
                // "RiveWorkerShutdown-2" and "RiveWorkerShutdown-2-Watchdog".
                StringBuilder sb = new StringBuilder();
                sb.append("RiveWorkerShutdown-");
                sb.append(CommandQueue.b.getAndIncrement());
                String string = sb.toString();
                // The shutdown thread runs SurfaceSwapTask with the queue and the disposed handle.
                Thread thread = new Thread(new SurfaceSwapTask(commandQueue3, longValue, 0), string);
                Thread thread2 = new Thread(new Task3(commandQueue3, 4), string.concat("-Watchdog"));
                // Both threads are daemons, so neither keeps the JVM alive. The watchdog starts
                // before the shutdown thread.
                thread2.setDaemon(true);
                thread2.start();
                thread.setDaemon(true);
                thread.start();
                return Unit.INSTANCE;
            }
            case 4: {
                // Logs the throwable as the cause of a warning through the class's static logger.
                // A null throwable throws NullPointerException at getClass().
                Throwable throwable = (Throwable) p1;
                throwable.getClass();
                LibraryPinBrowseArgs libraryPinBrowseArgs = (LibraryPinBrowseArgs) this.receiver;
                ((GoogleLogger.Api) ((GoogleLogger.Api) LibraryPinBrowseArgs.logger.atWarning()).withCause(throwable).withInjectedLogSite("com/google/android/apps/youtube/music/library/pin/LibraryPinBrowseFragmentController", "logStoreResolutionFailure", 112, "LibraryPinBrowseFragmentController.kt")).log("Failed to observe LibraryPinStore.");
                return Unit.INSTANCE;
            }
            case 5: {
                // p1 is the connectivity event code. The current connection state is read once,
                // logged next to that code, and then decides whether the offline browse clients
                // are refreshed.
                int intValue = ((Number) p1).intValue();
                MediaBrowseCache mediaBrowseCache = (MediaBrowseCache) this.receiver;
                boolean isConnected = ((NetworkStateMonitor) mediaBrowseCache.featureFlagsProvider.get()).isConnected();
                String format = String.format("MBS: onConnectivityChangedEvent(). connectivityChangedEvent: %d, isNetworkConnected: %b", Arrays.copyOf(new Object[]{intValue, isConnected}, 2));
                format.getClass();
                mediaBrowseCache.logFormatted("MBS: onConnectivityChangedEvent(). connectivityChangedEvent: %d, isNetworkConnected: %b", Arrays.copyOf(new Object[]{Integer.valueOf(intValue), Boolean.valueOf(isConnected)}, 2));
                // initialized is true only while this refresh runs, and the finally below resets
                // it even if the refresh throws. A call that arrives mid-refresh skips the
                // refresh, and every later connected event runs it again.
                if (isConnected && !mediaBrowseCache.initialized.get()) {
                    mediaBrowseCache.initialized.set(true);
                    try {
                        ImmutableItemSet c = ((ConnectedClientController) mediaBrowseCache.serviceProvider.get()).connectedClients();
                        c.getClass();
                        MediaTreeCache mediaTreeCache = (MediaTreeCache) mediaBrowseCache.mediaCacheProvider.get();
                        ImmutableSet.Builder fragmentFiltersBuilder = new ImmutableSet.Builder();
                        // Under the media tree cache's root lock, a DispatchConsumer2 built with
                        // that cache and the builder handles each connected client. The set built
                        // afterwards drives the loop below, which does nothing when the set is
                        // empty.
                        synchronized (mediaTreeCache.rootLock) {
                            c.forEach(new DispatchConsumer2(mediaTreeCache, fragmentFiltersBuilder, 5));
                        }
                        ImmutableItemSet g = fragmentFiltersBuilder.build();
                        g.getClass();
                        if (!g.isEmpty()) {
                            ReadOnlyIterator iterator = g.unmodifiableIterator();
                            iterator.getClass();
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                next.getClass();
                                MediaClientName mediaClientName = (MediaClientName) next;
                                ConcurrentHashMap concurrentHashMap = ((RemoteContentFetcher) mediaBrowseCache.contentFetcherProvider.get()).browseCache;
                                // For each client in that set, its entry is dropped from the
                                // fetcher's browse cache, the playlist builder refreshes its media
                                // id, and the refresh is logged.
                                if (concurrentHashMap.containsKey(mediaClientName)) {
                                    concurrentHashMap.remove(mediaClientName);
                                }
                                ((PlaylistBuilder) mediaBrowseCache.playlistBuilderProvider.get()).refresh(mediaClientName.toMediaId());
                                ((GoogleLogger.Api) MediaBrowseCache.logger.atWarning().withInjectedLogSite("com/google/android/apps/youtube/music/mediabrowser/content/ContentSupplier", "refreshAllOfflineBrowseClients", 315, "ContentSupplier.kt")).log("MBS: Media Client '%s' has been refreshed.", mediaClientName);
                            }
                        }
                    } finally {
                        mediaBrowseCache.initialized.set(false);
                    }
                }
                GmsConstants itemBuilder = (GmsConstants) mediaBrowseCache.itemBuilderProvider.get();
                return Unit.INSTANCE;
            }
            case 6: {
                // Adds the record to the loader of the client the controller reports as current.
                // getClass() throws NullPointerException if the record or that client is null.
                DetailRecord detailRecord = (DetailRecord) p1;
                detailRecord.getClass();
                MediaBrowseCache mediaBrowseCache2 = (MediaBrowseCache) this.receiver;
                MediaClientName a = ((ConnectedClientController) mediaBrowseCache2.serviceProvider.get()).currentClient();
                a.getClass();
                ((MediaTreeCache) mediaBrowseCache2.mediaCacheProvider.get()).getLoader(a).addRecentlyPlayed(detailRecord);
                return Unit.INSTANCE;
            }
            case 7: {
                boolean booleanValue = ((Boolean) p1).booleanValue();
                VideoScaleController videoScaleController = (VideoScaleController) this.receiver;
                // Any pending delayed scale change is disposed first, so an apply scheduled by an
                // earlier call cannot land after this one.
                videoScaleController.scaleSubscription.dispose();
                // true selects currentScaleMode and false selects fillMode. Nothing further
                // happens when the target already equals the current scale.
                VideoScale target = booleanValue ? videoScaleController.currentScaleMode : videoScaleController.fillMode;
                if (target != videoScaleController.currentScale()) {
                    // In the MAXIMIZED_NOW_PLAYING dock state, the change is scheduled 350 ms
                    // later and kept in scaleSubscription so the next call can cancel it. In any
                    // other state, it is applied at once.
                    if (videoScaleController.lifecycleOwner.currentMode() == PlayerDockState.MAXIMIZED_NOW_PLAYING) {
                        videoScaleController.scaleSubscription = videoScaleController.stageEvents.schedule(new DispatchRunnable8(videoScaleController, target, 11, null), 350L, TimeUnit.MILLISECONDS);
                    } else {
                        videoScaleController.applyScale(target, false);
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Optional optional = (Optional) p1;
                // A non-null Optional goes to emitHeaderIfChanged. null throws
                // NullPointerException with no message.
                if (optional != null) {
                    ((HeaderEmitter) this.receiver).emitHeaderIfChanged(optional);
                    return Unit.INSTANCE;
                }
                throw new NullPointerException(null);
            }
            case 9: {
                Optional optional = (Optional) p1;
                ((BehaviorProcessor) this.receiver).onNext(optional);
                return Unit.INSTANCE;
            }
            case 10: {
                LoopMode loopMode = (LoopMode) p1;
                loopMode.getClass();
                QueueSequencerUpdater queueSequencerUpdater = (QueueSequencerUpdater) this.receiver;
                // Does nothing until a player is set. z is true only for LOOP_ONE.
                if (queueSequencerUpdater.player != null) {
                    boolean z = loopMode == LoopMode.LOOP_ONE;
                    // The flag lookup, which defaults to false, gates only the store update.
                    // scheduleUpdate runs in every case where a player is set, with z as its third
                    // argument.
                    if (queueSequencerUpdater.flags.getBoolean(13, 45627362L, false)) {
                        queueSequencerUpdater.queueStore.setRepeatOne(z);
                    }
                    queueSequencerUpdater.scheduleUpdate(null, false, z);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                PlayerDockState playerDockState = (PlayerDockState) p1;
                if (playerDockState != null) {
                    PlaybackStateHolder2 playbackStateHolder2 = (PlaybackStateHolder2) this.receiver;
                    // onFinish runs only on a change into DISMISSED. For example, MAXIMIZED to
                    // DISMISSED runs it, but DISMISSED to DISMISSED does not. The new mode is
                    // stored either way.
                    if (playbackStateHolder2.mode != playerDockState && playerDockState == PlayerDockState.DISMISSED) {
                        playbackStateHolder2.onFinish.run();
                    }
                    playbackStateHolder2.mode = playerDockState;
                    return Unit.INSTANCE;
                }
                throw new NullPointerException(null);
            }
            case 12: {
                Optional optional2 = (Optional) p1;
                // Emits a CompositionChangedEvent wrapping the Optional. A null Optional throws
                // NullPointerException first.
                optional2.getClass();
                CompositionChangeRelay relay = (CompositionChangeRelay) this.receiver;
                RelayCompanion companion = CompositionChangeRelay.companion;
                relay.events.emit(new CompositionChangedEvent(optional2));
                return Unit.INSTANCE;
            }
            case 13: {
                // Appends the pair to the ImmutableList.Builder held as receiver, after a null
                // check.
                EffectPair effectPair = (EffectPair) p1;
                effectPair.getClass();
                ((ImmutableList.Builder) this.receiver).add(effectPair);
                return Unit.INSTANCE;
            }
            case 14: {
                Optional optional3 = (Optional) p1;
                optional3.getClass();
                EffectAssetLoader effectAssetLoader = (EffectAssetLoader) this.receiver;
                // An empty Optional does nothing. Otherwise the effect entries are reduced to the
                // asset ids of entries whose source case is 4, in list order. A missing source
                // counts as the default instance. Entries [case 4 "a", another case, case 4 "b"]
                // give ["a", "b"].
                if (optional3.isPresent()) {
                    ProtobufList effects = ((CompositionState) optional3.get()).effects;
                    effects.getClass();
                    ArrayList arrayList = new ArrayList<>();
                    for (EffectEntry entry : (Iterable<EffectEntry>) effects) {
                        EffectSource source = entry.source;
                        if (source == null) {
                            source = EffectSource.defaultInstance;
                        }
                        String identifierRef;
                        if (source.sourceCase == 4) {
                            EffectSource source2 = entry.source;
                            if (source2 == null) {
                                source2 = EffectSource.defaultInstance;
                            }
                            identifierRef = (source2.sourceCase == 4 ? (EffectAsset) source2.source : EffectAsset.defaultInstance).assetId;
                        } else {
                            identifierRef = null;
                        }
                        if (identifierRef != null) {
                            arrayList.add(identifierRef);
                        }
                    }
                    // Ids equal to pendingEffects mean that list was already requested, so nothing
                    // happens. Ids equal to effectIds with no active job also return early. If a
                    // job is still active for another list, it is cancelled and a new one is
                    // launched.
                    if (!Intrinsics.areEqual(effectAssetLoader.pendingEffects, arrayList)) {
                        if (Intrinsics.areEqual(effectAssetLoader.effectIds, arrayList)) {
                            CoroutineJob runningJob = effectAssetLoader.pendingJob;
                            if (runningJob == null || !runningJob.isActive()) {
                                return Unit.INSTANCE;
                            }
                        }
                        CoroutineJob job = effectAssetLoader.pendingJob;
                        if (job != null) {
                            job.cancel(null);
                        }
                        EditSessionRepository manager = ((EditorStateFacade) effectAssetLoader.assetStore.get()).getMediaCompositionManager();
                        // When the manager is null, a warning is logged and pendingEffects is left
                        // unchanged. The same id list is therefore attempted again on the next
                        // composition change.
                        if (manager == null) {
                            LogUtil2.logWithLevel("CompEffectsReconciler", 5, "Reconciler: media composition manager is null", null);
                        } else {
                            // pendingEffects is recorded before the launch, so a repeated
                            // identical composition change during reconciliation hits the first
                            // early return above.
                            effectAssetLoader.pendingEffects = arrayList;
                            effectAssetLoader.pendingJob = BuildersKt.launch(effectAssetLoader.taskRunner, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReconcileCoroutine(effectAssetLoader, effects, manager, arrayList, null));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 15: {
                TimingReport timingReport = (TimingReport) p1;
                timingReport.getClass();
                ErrorEventLogger errorEventLogger = (ErrorEventLogger) this.receiver;
                // presentFields is a presence mask, and each absent field gets a default. Bit 1
                // gives loggingEnabled (default true), bit 2 gives sampleWeight (default 1), and
                // bit 8 gives unwrapCause (default false). For example, presentFields 2 with
                // sampleWeight 10 yields enabled true, weight 10, unwrapCause false.
                int presentFields = timingReport.presentFields;
                errorEventLogger.enabled = (presentFields & 1) != 0 ? timingReport.loggingEnabled : true;
                errorEventLogger.serverSampleWeight = (presentFields & 2) != 0 ? timingReport.sampleWeight : 1;
                errorEventLogger.unwrapCause = (presentFields & 8) != 0 ? timingReport.unwrapCause : false;
                return Unit.INSTANCE;
            }
            case 16: {
                NetworkQualityTransition networkQualityTransition = (NetworkQualityTransition) p1;
                networkQualityTransition.getClass();
                // Stores the new quality, publishes it on the quality subject, and logs the
                // trigger. It then marks the network state as changed and emits, so listeners of
                // both sources see the transition.
                NetworkQuality networkQuality = networkQualityTransition.current;
                NetworkQualityMonitor networkQualityMonitor = (NetworkQualityMonitor) this.receiver;
                networkQualityMonitor.setQuality(networkQuality);
                networkQualityMonitor.getQualitySubject().onNext(networkQuality);
                networkQualityMonitor.logTransition(networkQualityTransition.trigger);
                if (networkQualityTransition.snapshot.estimate != null) {
                    long baseDuration = DurationDefaults.base;
                }
                NetworkStateMonitor networkStateMonitor = networkQualityMonitor.getNetworkStateMonitor();
                networkStateMonitor.networkState.changeTracker.markChanged();
                networkStateMonitor.emit();
                return Unit.INSTANCE;
            }
            case 17: {
                HardeningSnapshot snapshot = (HardeningSnapshot) p1;
                snapshot.getClass();
                BackgroundAudioHardeningSink backgroundAudioHardeningSink = (BackgroundAudioHardeningSink) this.receiver;
                // A null startedAtMs means no hardening is running. Three transitions exist: start
                // when hardening is needed and none runs; restart (finish, then start) when it
                // runs and the mode or level changed; finish when it runs but is no longer needed.
                // Every other combination does nothing.
                Long startedAtMs = backgroundAudioHardeningSink.startedAtMs;
                if (snapshot.shouldHarden() && startedAtMs == null) {
                    backgroundAudioHardeningSink.startHardening(snapshot);
                } else if (snapshot.shouldHarden() && startedAtMs != null && (!Intrinsics.areEqual(snapshot.mode, backgroundAudioHardeningSink.currentMode) || snapshot.level != backgroundAudioHardeningSink.level)) {
                    backgroundAudioHardeningSink.finishHardening(snapshot, startedAtMs);
                    backgroundAudioHardeningSink.startHardening(snapshot);
                } else if (!snapshot.shouldHarden() && startedAtMs != null) {
                    backgroundAudioHardeningSink.finishHardening(snapshot, startedAtMs);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                VideoStageEvent stageEvent = (VideoStageEvent) p1;
                if (stageEvent != null) {
                    PlaybackSessionController playbackSessionController = (PlaybackSessionController) this.receiver;
                    // Returns an InterstitialLoaded only when interstitial data exists and the CPN
                    // is non-empty. A CPN of "" or null returns null, and a null event throws
                    // NullPointerException.
                    PlayerResponse playerResponse = stageEvent.interstitialData;
                    if (playerResponse != null) {
                        String str = stageEvent.interstitialCpn;
                        if (str != null) {
                            if (str.length() <= 0) {
                                str = null;
                            }
                            if (str != null) {
                                return new InterstitialLoaded(playerResponse, str);
                            }
                        }
                    }
                    return null;
                }
                throw new NullPointerException(null);
            }
            case 19: {
                WatchPlaybackEvent event = (WatchPlaybackEvent) p1;
                // Dispatches on the event's concrete type. VideoStarted, PlayerResponseLoaded,
                // VideoSourceLoaded, InterstitialLoaded and PlaybackReset are handled, and any
                // other type throws NoWhenBranchMatchedException.
                event.getClass();
                Object receiver = this.receiver;
                boolean isVideoStarted = event instanceof VideoStarted;
                PlaybackSessionController playbackSessionController2 = (PlaybackSessionController) receiver;
                if (isVideoStarted) {
                    PlaybackItem playbackItem = ((VideoStarted) event).component;
                    String string = playbackItem.getTitle();
                    string.getClass();
                    // An empty title leads to deactivation only if a PlaybackReset has already set
                    // ended. Otherwise the event is ignored.
                    if (string.length() == 0) {
                        if (playbackSessionController2.ended) {
                            playbackSessionController2.setActive(false);
                        }
                    } else {
                        playbackSessionController2.ended = false;
                        PlaybackStartDescriptor playbackStartDescriptor = playbackItem.getStartDescriptor();
                        CommandProto commandProto;
                        if (playbackStartDescriptor != null) {
                            commandProto = playbackStartDescriptor.descriptorProto;
                        } else {
                            commandProto = null;
                        }
                        CommandProto commandProto2 = playbackSessionController2.pendingRequest;
                        // The current screen is reused only when a previous request and an active
                        // session exist, no reset is pending, and the new start descriptor matches
                        // the previous one. Reuse clears the listener and the interstitial dedupe
                        // set and does not create a new session.
                        if (commandProto2 != null && playbackSessionController2.activeSession != null && !playbackSessionController2.reset && commandProto != null && PlaybackStartDescriptorHelper.isSameProto(commandProto2, commandProto)) {
                            playbackSessionController2.currentVideoId = string;
                            playbackSessionController2.pendingVideoId = commandProto;
                            playbackSessionController2.listener = null;
                            playbackSessionController2.observers.clear();
                            playbackSessionController2.setState(ScreenState.LOGGED_NEW_SCREEN);
                        } else {
                            PageContext pageContext = playbackSessionController2.activeSession;
                            String str2;
                            NavigationInfo navigationInfo;
                            // The parent CSN is taken from the old session only if it is
                            // non-blank. It is compared with the new session's parentCsn to decide
                            // whether the click is attributed to the old page.
                            if (pageContext == null || (navigationInfo = pageContext.navigationInfo) == null || (str2 = navigationInfo.csn) == null || OptionalUnwrapper.isBlank(str2)) {
                                str2 = null;
                            }
                            NavigationInfo createdInfo = playbackSessionController2.createSession(string, commandProto, playbackSessionController2.presenter);
                            if (pageContext != null && str2 != null && Intrinsics.areEqual(createdInfo.parentCsn, str2)) {
                                TrackingBytes clickTrackingParams = createdInfo.clickTrackingParams;
                                if (clickTrackingParams != null) {
                                    // Empty click-tracking bytes are treated as absent. The visual
                                    // element is logged on the old page's client before
                                    // closeActiveSession below runs.
                                    if (true == clickTrackingParams.isEmpty()) {
                                        clickTrackingParams = null;
                                    }
                                    if (clickTrackingParams != null) {
                                        pageContext.getClient().logVisualElement(new VisualElementWrapper(clickTrackingParams, null));
                                    }
                                }
                            }
                            playbackSessionController2.closeActiveSession();
                            DispatchQueue dispatchQueue = playbackSessionController2.scheduler;
                            PageContext pageContext2 = dispatchQueue.restorePageContext(createdInfo);
                            playbackSessionController2.activeSession = pageContext2;
                            // Setting both pendingVideoId and pendingRequest to this descriptor
                            // means the next VideoStarted with a matching descriptor, and reset
                            // still false, takes the reuse branch above.
                            playbackSessionController2.pendingVideoId = commandProto;
                            playbackSessionController2.pendingRequest = commandProto;
                            playbackSessionController2.currentVideoId = string;
                            playbackSessionController2.reset = false;
                            ForwardingHandler2 forwardingHandler2 = playbackSessionController2.forwardingHandler;
                            forwardingHandler2.client = pageContext2.getClient();
                            // The forwarding handler's client is switched to the new page before
                            // the ACTIVE page event is recorded and the handler is registered with
                            // the presenter.
                            dispatchQueue.onPageEventRecorded(new PageContextInfo(pageContext2.navigationInfo, PageEventType.ACTIVE), pageContext2);
                            playbackSessionController2.presenter.register(forwardingHandler2);
                            playbackSessionController2.setState(ScreenState.LOGGED_NEW_SCREEN);
                            playbackSessionController2.listener = null;
                        }
                    }
                } else if (event instanceof PlayerResponseLoaded) {
                    PlaybackHelper.loadWithOptionalArgs(playbackSessionController2.forwardingHandler, ((PlayerResponseLoaded) event).playerResponse, playbackSessionController2.currentVideoId, new SessionCallback(playbackSessionController2, 12), 4);
                } else if (event instanceof VideoSourceLoaded) {
                    ForwardingHandler2 forwardingHandler3 = playbackSessionController2.forwardingHandler;
                    VideoSourceData videoSource = ((VideoSourceLoaded) event).source;
                    String currentVideoId = playbackSessionController2.currentVideoId;
                    PlaybackHelper.loadVideoSource(forwardingHandler3, forwardingHandler3, new SessionCallback(playbackSessionController2, 13), videoSource, currentVideoId);
                } else if (event instanceof InterstitialLoaded) {
                    InterstitialLoaded interstitialLoaded = (InterstitialLoaded) event;
                    if (playbackSessionController2.activeSession != null) {
                        PlayerResponse response = interstitialLoaded.response;
                        // The response loads only when an active session exists and add reports
                        // the wrapped bytes as new. ByteBuffer equality compares content, so a
                        // byte-identical response is loaded once until observers is cleared.
                        byte[] bytes = response.serialize();
                        if (playbackSessionController2.observers.add(ByteBuffer.wrap(bytes))) {
                            PlaybackHelper.loadWithOptionalArgs(playbackSessionController2.forwardingHandler, response, interstitialLoaded.cpn, null, 12);
                        }
                    }
                } else {
                    if (!(event instanceof PlaybackReset)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // With no component, playback is deactivated at once. Otherwise ended is set,
                    // and the next VideoStarted with an empty title deactivates it.
                    if (playbackSessionController2.component == null) {
                        playbackSessionController2.setActive(false);
                    } else {
                        playbackSessionController2.ended = true;
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any caseIndex not listed above forwards p1 to the BehaviorSubject held as
                // receiver.
                ObservedEvent observedEvent = (ObservedEvent) p1;
                ((BehaviorSubject) this.receiver).onNext(observedEvent);
                return Unit.INSTANCE;
            }
        }
    }
}
