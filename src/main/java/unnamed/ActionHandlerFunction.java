/*
 * Packs two captured objects and a case number into a one-argument Kotlin function whose invoke
 * casts the captured objects and its argument to the types a given case expects and runs one of
 * nineteen branches. The branches cover back-stack key updates for NavigationController3,
 * cue-point registration and cleanup keyed by video title or cpn, player event forwarding,
 * auto-advance state and timers, listener-run bookkeeping built from Guava futures, and a
 * main-thread coroutine launch. Nothing is checked at construction, so the creator's object order
 * and case number must match what the chosen branch casts, or invoke fails with
 * ClassCastException. Most branches return Unit; the future and Observable branches return those
 * objects for the caller to chain.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import io.reactivex.Observable;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.os.Looper;

import com.google.android.libraries.blocks.runtime.BaseClient;
import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.android.libraries.youtube.media.interfaces.CuePointDataProviderWrapper;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import android.support.v7.widget.RecyclerView.LayoutManager;
import com.google.protobuf.BuilderAccess;
import com.google.common.util.concurrent.Futures;
import com.google.protobuf.GeneratedMessageLite;

public final class ActionHandlerFunction implements Function1 {
    /**
     * Chooses the invoke branch; 0 to 17 have their own case, and every other value reaches the
     * default branch, which reads first as a ValueSource and second as a FutureCallback.
     */
    private final int caseIndex;

    /**
     * Untyped captured values whose meaning depends on caseIndex; cases 5, 6, 12 and 17 cast
     * second to the object that does the work and pass first to it, the other object-taking cases
     * do the reverse, and cases 0 and 1 hold two key strings.
     */
    public final Object first;
    public final Object second;

    public ActionHandlerFunction(Object first, Object second, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    // Takes the two values in reverse order.
    public ActionHandlerFunction(Object second, Object first, int caseIndex, byte[] unused) {
        // The byte array is never read and only gives this overload its own signature; new
        // ActionHandlerFunction(x, y, 3, null) therefore ends with first == y and second == x.
        this.caseIndex = caseIndex;
        this.second = second;
        this.first = first;
    }

    @Override
    public final Object invoke(Object p0) {
        // Each branch casts p0 to its own event type, so passing the wrong argument type fails
        // with ClassCastException before the handler body runs.
        switch (caseIndex) {
            case 0:
                // As built by NavigationController3, first is the key of the context being left
                // and second the key of the context entered; isReady builds case 0 and getContext
                // builds case 1.
                return navigateBack((String) this.first, (String) this.second, (FragmentNavigator) p0);
            case 1:
                return navigateForward((String) this.first, (String) this.second, (FragmentNavigator) p0);
            case 2:
                return dispatchResultHandler((PlaybackHub) this.first, (PlaybackItem) this.second, (SessionControllerEvent) p0);
            case 3:
                return errorHandler((ContentCueCoordinator) this.first, this.second, (Throwable) p0);
            case 4:
                YouTubePlayerStateEvent event = (YouTubePlayerStateEvent) p0;

                int state = event.state;
                // Only player state codes 2, 7 and 8 lead to cleanup; every other state returns
                // Unit without touching the maps.
                boolean isCriticalState = state == 2 || state == 8 || state == 7;

                if (isCriticalState) {
                    Object cpn = this.second;
                    ContentCueCoordinator target = (ContentCueCoordinator) this.first;
                    PlayerStateStore store = (PlayerStateStore) target.playerRef.get();
                    // Throws NullPointerException when no cpn was captured, before the store
                    // lookup.
                    cpn.getClass();
                    PlaybackTiming overlayContent =
                            store.findHandler((String) cpn);
                    // Cleanup also needs a timing entry for this cpn with removeOnFinish set; when
                    // findHandler returns null the cue range and subscription stay in place.
                    if (overlayContent != null && overlayContent.removeOnFinish) {
                        // Entries are removed from cueRangesByCpn and segmentsByCpn before being
                        // acted on, so a repeated critical event for the same cpn finds nothing
                        // and does nothing; with a null registrar the map entry is still dropped.
                        CueRange cueRange = (CueRange) target.cueRangesByCpn.remove(cpn);
                        if (cueRange != null) {
                            CueRangeManager registrar = target.contentCueRangeRegistrar;
                            if (registrar != null) {
                                registrar.removeCue(cueRange);
                            }
                        }
                        Disposable segmentSubscription = (Disposable) target.segmentsByCpn.remove(cpn);
                        if (segmentSubscription != null) {
                            segmentSubscription.dispose();
                        }
                    }
                }
                return Unit.INSTANCE;
            case 5:
                // Cases 5 and 6 differ only in the sink they emit to; both read second as the
                // forwarder and first as the item.
                return playbackEventForwarder(
                        (VirtualEventForwarder) this.second,
                        (PlaybackItem) this.first,
                        (PlayerEvent) p0);
            case 6:
                return playbackEventForwarder2(
                        (VirtualEventForwarder) this.second,
                        (PlaybackItem) this.first,
                        (PlayerEvent) p0);
            case 7:
                return fontLoadCompleteHandler((FontLoader) this.first, (LoadCallback) this.second, (Throwable) p0);
            case 8:
                return autoAdvanceStateHandler((StreamLoader) this.first, (AutoAdvanceController) this.second, (AutoAdvanceState) p0);
            case 9:
                return autoAdvanceTimerHandler((ImageHolder) this.first, this.second, (Boolean) p0);
            case 10:
                return playerTaskCompleteHandler((ImageLoader) this.first, this.second, (Asset) p0);
            case 11:
                return episodeStartHandler((ElapsedHolder) this.first, (JobHolder) this.second, (Long) p0);
            case 12:
                return videoInfoHandler((PanelSubscriptions) this.second, (ContinuationRequest) this.first, (UsageInfo) p0);
            case 13:
                return completionHandler((SessionLoader) this.first, (String) this.second, (Boolean) p0);
            case 14:
                return completionHandler2((ListenerStore) this.first, (Map.Entry) this.second, (Boolean) p0);
            case 15:
                return startupListenerHandler((ListenerStore) this.first, (Map) this.second, (List) p0);
            case 16:
                return offlineStartupHandler((ChannelOwner) this.first, this.second, (StreamLoader) p0);
            case 17:
                return depressReadyTimer((HandlerOwner) this.second, this.first, (Throwable) p0);
            default:
                return accessWithOptionalChecks((ValueSource) this.first, (com.google.common.util.concurrent.FutureCallback) this.second, (Throwable) p0);
        }
    }

    /**
     * Null-checks the event and the item's title, lets the forwarder combine them through
     * withTotals and emits the result on the host's secondary sink; the host must be a
     * BoaConfigProvider or the cast fails.
     */
    private Unit playbackEventForwarder2(VirtualEventForwarder forwarder, PlaybackItem videoId, PlayerEvent event) {
        event.getClass();
        String title = videoId.getTitle();
        title.getClass();
        PlayerEvent message2 = (PlayerEvent) forwarder.withTotals(event, title);

        ((BoaConfigProvider) forwarder.host)
                .getSecondarySink()
                .emit(message2);
        return Unit.INSTANCE;
    }



    /**
     * Removes the Runnable captured as first from the owner's handler; the throwable is not read,
     * so the same removal happens on success and on failure.
     */
    private Unit depressReadyTimer(HandlerOwner handler, Object play, Throwable i) {
        handler.handler.removeCallbacks((Runnable) play);
        return Unit.INSTANCE;
    }



    /**
     * A null throwable counts as success: only then is the source's get called and its value
     * handed to onSuccess, otherwise the throwable goes to onFailure; an exception thrown by get
     * itself leaves invoke instead of reaching onFailure.
     */
    private Unit accessWithOptionalChecks(ValueSource asyncServiceGetter, com.google.common.util.concurrent.FutureCallback callback, Throwable i2) {
        if (i2 == null) {
            Object obj = asyncServiceGetter.get();
            callback.onSuccess(obj);
        } else {
            callback.onFailure(i2);
        }
        return Unit.INSTANCE;
    }

    /**
     * Pushes the first key and then pops to the second on the navigator given at invoke time;
     * getClass makes a null navigator fail before either call.
     */
    private Unit navigateBack(String str, String str2, FragmentNavigator resultSink) {
        resultSink.getClass();

        resultSink.pushBackstack(str);
        resultSink.popBackstackTo(str2);

        return Unit.INSTANCE;
    }


    /**
     * Runs the same push-then-pop sequence, with first pushed and second as the pop target.
     */
    private Unit navigateForward(String str, String str2, FragmentNavigator resultSink) {
        resultSink.getClass();
        resultSink.pushBackstack(str);
        resultSink.popBackstackTo(str2);
        return Unit.INSTANCE;

    }

    /**
     * Looks up the cue provider registered under the item's title and feeds it the controller's
     * cue points in two passes; a null controller, no holder for the title, or a holder without a
     * provider returns Unit with no provider calls.
     */
    private Unit dispatchResultHandler(PlaybackHub content, PlaybackItem playerProvider, SessionControllerEvent controllerEvent) {
        SessionController playerStateStore = controllerEvent.controller;
        if (playerStateStore == null) {
            return Unit.INSTANCE;
        }

        Object contentCueProviderHolder = content.service;

        // The title is the key into content.service, which must be a ConcurrentHashMap; such a map
        // rejects a null key with NullPointerException.
        String videoId = playerProvider.getTitle();
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) contentCueProviderHolder;
        ContentCueProviderHolder contentCueProviderHolder2 = (ContentCueProviderHolder) concurrentHashMap.get(videoId);
        if(contentCueProviderHolder2 == null){
            return Unit.INSTANCE;
        }

        CuePointDataProviderWrapper contentCueProvider = (contentCueProviderHolder2.getCuePointProvider());
        if (contentCueProvider == null) {
            return Unit.INSTANCE;
        }

        Iterable iterablenew = (Iterable) playerStateStore.store;


        // First pass: flatten the segment lists of every CuePoint in controller.store, then call b
        // with code 5 once per non-null label, duplicates included, so a label found on three
        // segments yields three calls.
        ArrayList timelineSet = new ArrayList();
        for (Object nn: iterablenew) {
            Object labels = ((CuePoint) nn).store;
            labels.getClass();
            CollectionsKt.addAll(timelineSet, (Iterable) labels);
        }

        ArrayList<String> labels = new ArrayList<>();
        for (Object o : (Iterable) timelineSet) {
            PlaybackSegment tt = ((PlaybackSegment) (o));
            String l = tt.label;
            if(l != null){
                labels.add(l);
            }
        }

        for (String ll:labels){
            contentCueProvider.b(ll, 5, null);
        }

        // Second pass, run separately for each CuePoint in controller.backing, so a label shared
        // by two CuePoints gives one call per CuePoint.
        for (Object nmm: ((List) (playerStateStore.backing))) {

            Object labels2 = ((CuePoint) nmm).store;
            labels2.getClass();


            // Only segments with timelineInfo, label and key all non-null take part; the rest are
            // dropped without a call.
            ArrayList validNodes = new ArrayList();
            for (Object node : ((Iterable) labels2 )) {
                PlaybackSegment n = (PlaybackSegment) node;
                if (n.timelineInfo != null && n.label != null && n.key != null) {
                    validNodes.add(node);
                }
            }

            // Group nodes by their label
            Map<String, List<Object>> groupedNodes = new LinkedHashMap<>();
            Iterator nodeIterator = validNodes.iterator();
            while (nodeIterator.hasNext()) {
                Object node = nodeIterator.next();
                PlaybackSegment timelineNode = (PlaybackSegment) node;

                String label = timelineNode.label;
                label.getClass();


                // LinkedHashMap keeps labels in first-seen order, so b is called in that order.
                // Segments (A, k1), (B, k2), (A, k3) give A with [k1, k3] and then B with [k2].
                List<Object> group = groupedNodes.get(label);
                if (group == null) {
                    group = new ArrayList<>();
                    groupedNodes.put(label, group);
                }
                group.add(node);
            }

            // Process each group
            Set<Map.Entry<String, List<Object>>> entries = groupedNodes.entrySet();
            Iterator entryIterator = entries.iterator();
            while (entryIterator.hasNext()) {
                Map.Entry<String, List<Object>> groupEntry = (Map.Entry<String, List<Object>>) entryIterator.next();
                String label = groupEntry.getKey();
                List<Object> cluster = groupEntry.getValue();

                // Take the timeline_info from the first node in the group
                Object firstNode = CollectionsKt.first(cluster);


                TimelineInfo kkh = ((PlaybackSegment) firstNode).timelineInfo;
                kkh.getClass();

                // collectionSizeOrDefault returns the cluster's size because it is a Collection,
                // so the key list is sized to the group.
                Collection allNotes = new ArrayList(CollectionsKt.collectionSizeOrDefault(cluster, 10));

                Iterator kkIterator = cluster.iterator();
                while (kkIterator.hasNext()) {
                    PlaybackSegment node = (PlaybackSegment) kkIterator.next();
                    String key = node.key;
                    key.getClass();
                    allNotes.add(key);
                }


                // Each group becomes one holder of the first segment's timelineInfo and all of the
                // group's keys, passed to b with code 1; timelineInfo of later segments in the
                // group is not used.
                SessionHolder2 cueHolder = new SessionHolder2((Object) kkh, (Object) allNotes, (char[]) null);

                contentCueProvider.b(label, 1, cueHolder);
            }
        }
        return Unit.INSTANCE;

    }

    /**
     * Logs through ContentCueCoordinator with a message naming the cpn; String.valueOf turns a
     * null cpn into the text null instead of failing.
     */
    private Unit errorHandler(ContentCueCoordinator viewModel, Object cpn, Throwable th) {
        ContentCueCoordinator.logError(viewModel,
                "Error in playerStateEventSink subscription for cpn: ".concat(String.valueOf(cpn)), th, null,
                4);
        return Unit.INSTANCE;
    }


    /**
     * Same steps as playbackEventForwarder2, but the result goes to the host's primary sink from
     * getEventSink.
     */
    private Unit playbackEventForwarder(VirtualEventForwarder forwarder, PlaybackItem item, PlayerEvent event) {
        event.getClass();
        String title = item.getTitle();
        title.getClass();
        PlayerEvent modified = (PlayerEvent) forwarder.withTotals(event, title);

        ((BoaConfigProvider) forwarder.host)
                .getEventSink()
                .emit(modified);
        return Unit.INSTANCE;
    }


    /**
     * Runs the same way whether or not a throwable arrived, since e is not read. The loadStarted
     * flag is cleared before onLoadFinished, so anything the callback does already sees
     * loadStarted as false.
     */
    private Unit fontLoadCompleteHandler(FontLoader controller, LoadCallback queue, Throwable e) {
        FontLoader viewModel = (FontLoader) controller;
        viewModel.loadStarted.set(false);
        ((LoadCallback) queue).onLoadFinished();
        return Unit.INSTANCE;
    }


    /**
     * Stores the new state first, cancels auto-advance when it is disabled, and refreshes the
     * ReelWatchFragment held by host.target last, so the refresh always comes after the state is
     * stored and any cancel is done.
     */
    private Unit autoAdvanceStateHandler(StreamLoader host, AutoAdvanceController controller, AutoAdvanceState state) {

        state.getClass();
        controller.state = state;
        if (!state.autoAdvanceEnabled) {
            controller.cancelAutoAdvance();
        }
        ((ReelWatchFragment) host.target).refresh();

        return Unit.INSTANCE;
    }


    /**
     * A null flag fails in getClass. A true flag returns Observable.ready() and starts no timer; a
     * false flag builds an interval that first fires after 1000 ms and then every 1000 ms on the
     * TickerExecutor in component.value, with each tick passed through an ActionDispatcher3 built
     * around apply.
     */
    private Object autoAdvanceTimerHandler(ImageHolder component, Object apply, Boolean bool) {
        bool.getClass();
        if (bool) {
            return Observable.ready();
        }
        Observable scheduleAtFixedRate = Observable.interval(1000L, 1000L, TimeUnit.MILLISECONDS, (TickerExecutor) component.value);
        ActionDispatcher3 actionDispatcher = new ActionDispatcher3(apply, 19);
        return scheduleAtFixedRate.transform(new MapFunction(actionDispatcher, 5));

    }


    /**
     * Calls the controller's pending Function2 with the captured element and the asset; with no
     * pending function the asset is only null-checked.
     */
    private Unit playerTaskCompleteHandler(ImageLoader controller, Object element, Asset decisionTask) {
        Asset task = (Asset) decisionTask;
        task.getClass();
        Function2 onImageFailureAction = (Function2) controller.pendingJob;

        if (onImageFailureAction != null) {
            onImageFailureAction.invoke(element, task);
        }
        return Unit.INSTANCE;
    }


    /**
     * The first reading, while component2.value is null, is stored there as the baseline, and
     * elapsed is each reading minus that baseline. Readings 5000 then 7500 give elapsed 0 and then
     * 2500. A null p0 fails when unboxed.
     */
    private Unit episodeStartHandler(ElapsedHolder component, JobHolder component2, Long startTime) {
        long other = startTime;
        Long stored = (Long) component2.value;
        long startTime1;
        if (stored != null) {
            startTime1 = stored;
        } else {
            component2.value = startTime;
            startTime1 = other;
        }
        component.elapsed = other - startTime1;
        return Unit.INSTANCE;
    }


    /**
     * Without a continuation in the response the result is an already-failed future holding an
     * IllegalStateException; otherwise it is the future loadContinuation returns for that
     * continuation and tracker.
     */
    private Object videoInfoHandler(PanelSubscriptions y, ContinuationRequest tracker, UsageInfo videoInfoResponse) {
        ContinuationData continuation = ErrorCodes.extractContinuation(videoInfoResponse);
        if (continuation == null) {
            return Futures.immediateFailedFuture(new IllegalStateException());
        }
        return y.loadContinuation(continuation, tracker);
    }


    /**
     * Builds a ProtoRequest carrying the key and flag, then sends it either straight to a local
     * SignalHandler or through the client. copyOnWrite is called before each pair of writes
     * because a lite builder must copy its instance before it is changed; each write also ORs in
     * its presence bit, 1 for key and 2 for value.
     */
    private Unit completionHandler(SessionLoader synth, String key, Boolean jobScope) {
        Object createBuilder = ProtoRequest.defaultInstance.newBuilderForType();
        RequestBuilder writeValue = (RequestBuilder) createBuilder;
        BuilderAccess.copyOnWrite(writeValue);

        ((ProtoRequest) BuilderAccess.instance(writeValue)).bitField0 |= 1;
        ((ProtoRequest) BuilderAccess.instance(writeValue)).key = key;
        // Unboxing here fails on a null flag, after the key has already been written.
        boolean z = jobScope.booleanValue();

        BuilderAccess.copyOnWrite(writeValue);

        ((ProtoRequest) BuilderAccess.instance(writeValue)).bitField0 |= 2;
        ((ProtoRequest) BuilderAccess.instance(writeValue)).value = z;
        BaseClient platform = (synth).source;
        InstanceProxy baseClientBinder = platform.d();
        SignalHandler signalHandler = null;
        // The in-process path is taken only when d returns a ServiceProxy whose service is
        // non-null; otherwise the built request goes through f with the ProtoResponse parser.
        if (baseClientBinder instanceof ServiceProxy) {
            signalHandler = ((ServiceProxy) baseClientBinder).service;
        }
        if (signalHandler != null) {
            ProtoRequest t = (ProtoRequest) writeValue.build();
            signalHandler.updateKeyedSignal(t);
        } else {
            ProtoRequest protoRequest = (ProtoRequest) writeValue.build();
            Object protoResponse = ProtoResponse.defaultInstance;
            ProtoResponse response = (ProtoResponse) platform.f(1251573586, protoRequest, ProtoResponse.DEFAULT_INSTANCE.getParserForType());
        }

        return Unit.INSTANCE;
    }

    /**
     * A true flag adds a row of the entry's key and the store's versionCode to
     * ListenerSuccessfulRuns through submitFileTask and maps the outcome with ResultMapper(2) on
     * the store's executor. A false flag gives an immediate future of FALSE with no database work.
     * A null flag or key fails in getClass.
     */
    private Object completionHandler2(ListenerStore listenerStore, Map.Entry entry, Boolean updatedRows) {
        updatedRows.getClass();
        if (updatedRows.booleanValue()) {
            String key$ = (String) entry.getKey();
            key$.getClass();

            String key = key$;

            AccountHelper dbHelperSafe = listenerStore.getAccountHelper();
            SqlStatementBuilder writeValue;
            writeValue = new SqlStatementBuilder();
            writeValue.setSql("INSERT INTO ListenerSuccessfulRuns (listener_key, version_code) VALUES (?, ?)");
            // Binding order follows the two placeholders: key first, then versionCode widened to
            // long.
            writeValue.bindString(key);
            writeValue.bindLong((long) listenerStore.versionCode);

            ListenableFuture submitFileTask = dbHelperSafe.submitFileTask(writeValue.build());
            submitFileTask.getClass();
            ResultMapper resultMapper = new ResultMapper(2);
            return Futures.transformAsync(submitFileTask,
                    new ResultFunction(resultMapper, 10),
                    listenerStore.executor);
        }

        return Futures.immediateFuture(Boolean.FALSE);
    }


    /**
     * p0 lists keys to leave out; every map entry whose key is not in it gets its own future
     * chain, and all chains are joined into one returned future. Keys are compared with equals
     * through List.contains.
     */
    private Object startupListenerHandler(ListenerStore listenerStore, Map fontLoader, List renderGroob) {

        renderGroob.getClass();
        Iterable iterable = ((Map) fontLoader).entrySet();

        ArrayList arrayList = new ArrayList<Object>();
        for (Object next : iterable) {

            if (!renderGroob.contains(((Map.Entry) next).getKey())) {
                arrayList.add(next);
            }
        }

        MutableItemList writeValue = new MutableItemList(10);

        Iterator arrayList2 = arrayList.iterator();

        while (arrayList2.hasNext()) {

            Map.Entry components2 = (Map.Entry) arrayList2.next();

            // Each remaining entry gets its own chain. Failures are logged with the key at
            // NO_USER_DATA, and the chain ends in a case-14 ActionHandlerFunction that takes this store
            // and entry.
            FutureSupplier3 futureSupplier = new FutureSupplier3(listenerStore, components2, 1, null);

            // The entry's task runs on backgroundExecutor, while the later case-14 step runs on
            // the store's executor.
            ListenableFuture context = Futures.submitAsync(futureSupplier, listenerStore.backgroundExecutor);
            ListenerLogger.log(6, context, "Client StartupAfterPackageReplacedListener failed for key: %s", new PrivacyMessage(DataPrivacyLevel.NO_USER_DATA, components2.getKey()));

            // whenAllComplete waits for the task whatever its outcome, and catching then replaces
            // any Exception from this stage with the ErrorFallback value, so a failing task or
            // callback is turned into that value before the case-14 step.
            ListenableFuture listening = Futures.whenAllComplete(context).call(new CallbackTask(20), MoreExecutors.directExecutor());

            Class kClass = Exception.class;

            ResultMapper fallback = new ResultMapper(0);

            ErrorFallback errorFallback = new ErrorFallback(fallback, 15);
            ListenableFuture instead = Futures.catching(listening, kClass, errorFallback, MoreExecutors.directExecutor());

            ActionHandlerFunction dispatcherBridge = new ActionHandlerFunction(listenerStore, components2, 14);
            ResultFunction a = new ResultFunction(dispatcherBridge, 8);

            ListenableFuture wgregfh = Futures.transformAsync(instead, a, listenerStore.executor);
            writeValue.add(wgregfh);

        }

        // whenAllSucceed fails if any chain fails, and ListResultFunction, given the chain list,
        // runs on the store's executor only after every chain has succeeded.
        List list2 = writeValue.toImmutableList();

        return Futures.whenAllSucceed(list2).call(new ListResultFunction(list2, 14), listenerStore.executor);

    }


    /**
     * Must run on the main thread or throws IllegalStateException with Check failed. After the
     * owner's scope is checked, a LaunchBlock holding the owner, the captured value as ResultSink
     * and the loader is launched with CoroutineStart.UNDISPATCHED, so the block starts on this
     * thread at once and only moves to the context from createDefaultScope after its first
     * suspension.
     */
    private Unit offlineStartupHandler(ChannelOwner channelOwner, Object valueSource, StreamLoader renderer) {
        ChannelOwner owner = (channelOwner);
        renderer.getClass();

        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Check failed.");
        }

        CoroutineScope scope = owner.scope;
        Checks.checkScope(scope);

        LaunchBlock block = new LaunchBlock(null, owner, (ResultSink) valueSource, renderer, 3);

        BuildersKt.launch(scope, ScopeHelpers.createDefaultScope(), CoroutineStart.UNDISPATCHED, block);

        return Unit.INSTANCE;
    }


}
