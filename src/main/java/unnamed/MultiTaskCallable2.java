/*
 * Bundles three untyped operands with a case number and runs one of nineteen branches when called:
 * cases 0 to 17 and a default. Depending on the branch, the result is a Disposable, a future, a
 * result value or null. caseId alone selects the branch, and each branch casts primary, secondary
 * and tertiary to the types it needs. The five constructors take the same three operands in
 * different orders, so which field receives an argument depends on the overload used. Several
 * branches read futures with Futures.getDone, which throws IllegalStateException if a future is
 * not yet complete, so those cases must only be called after their inputs have finished.
 */
package unnamed;
import io.reactivex.Observable;

import com.google.common.base.Optional;
import com.google.common.flogger.MetadataKey;

import kotlin.jvm.functions.Function2;
import android.view.accessibility.CaptioningManager;

import com.google.common.util.concurrent.ListenableFuture;


import java.util.Collection;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import org.reactivestreams.Publisher;
import android.support.v7.widget.RecyclerView.Adapter;
import com.google.protobuf.BuilderAccess;
import com.google.common.util.concurrent.Futures;
import com.google.protobuf.GeneratedMessageLite;
import io.reactivex.Flowable;
import com.google.common.base.Preconditions;

public final class MultiTaskCallable2 implements Callable {
    /**
     * Any value outside 0 to 17 reaches the default branch.
     */
    private final int caseId;
    /**
     * The operands are stored untyped. If the constructor arguments don't match what the chosen
     * case casts them to, the failure is a ClassCastException inside call(), not at construction.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Puts the builder in primary and the two futures in secondary and tertiary, which is the
     * layout case 17 reads: a GeneratedMessageLite builder plus two futures holding Long values.
     */
    public MultiTaskCallable2(GeneratedMessageLite.Builder builder, ListenableFuture future1, ListenableFuture future2, int caseId) {
        this.caseId = caseId;
        this.primary = builder;
        this.secondary = future1;
        this.tertiary = future2;
    }

    @Override
    public final Object call() {
        switch (caseId) {
            case 0:
                {
                    // Consecutive duplicate values are dropped before reaching the MultiCallback
                    // built from tertiary and secondary. The Disposable is returned so the caller
                    // can cancel the subscription.
                    Flowable distinct = ((Flowable)primary).distinctUntilChanged();
                    Object s = secondary;
                    return distinct.subscribe(new MultiCallback(tertiary, s, 12));
                }
            case 1:
                {
                    Object p = primary;
                    Object s2 = secondary;
                    // The handler receives the controller and the map, and it is subscribed to the
                    // tertiary ResultFuture; the subscription is returned.
                    PanelUpdateHandler handler = new PanelUpdateHandler((EngagementPanelController3)s2, (Map)p);
                    return ((ResultFuture)tertiary).subscribe(handler);
                }
            case 2:
                {
                    PairCombinerFactory factory = new PairCombinerFactory(10);
                    Object p2 = primary;
                    // Pairs the latest values of tertiary and primary through
                    // PairCombinerFactory(10) and feeds each pair to ArgumentFunction(secondary,
                    // 13).
                    return ((Flowable)tertiary).combineLatest((Publisher)p2, factory)
                            .subscribe(new ArgumentFunction(secondary, 13));
                }
            case 3:
                {
                    // Works like case 2, except that repeated values from tertiary are dropped
                    // before combining and different factory and consumer ids are used.
                    Flowable distinct2 = ((Flowable)tertiary).distinctUntilChanged();
                    PairCombinerFactory factory2 = new PairCombinerFactory(11);
                    return distinct2.combineLatest((Publisher)primary, factory2)
                            .subscribe(new ArgumentFunction(secondary, 14));
                }
            case 4:
                {
                    PairCombinerFactory factory3 = new PairCombinerFactory(12);
                    Flowable future3 = ((PanelLoggingHelper)tertiary).stateStream;
                    Flowable combined = Flowable.combineLatest((Publisher)primary, future3, factory3);
                    // Only combined pairs accepted by CaseFunction(16) reach the consumer;
                    // tertiary contributes its stateStream rather than being used directly.
                    Flowable filtered = combined.filter(new CaseFunction(16));
                    return filtered.subscribe(new ArgumentFunction(secondary, 15));
                }
            case 5:
                {
                    Object p3 = primary;
                    EntityStore store = ((EntityHolder)secondary).store;
                    String id = (String)p3;
                    // Looks the entity up by id in the store and maps it with MultiTaskFunction.
                    // It then attaches a request carrying the same id and dispatches the built
                    // params through tertiary, returning the dispatch result.
                    PrimaryRequest entity = CommonUtils3.futureToSingle(store.lookup(id));
                    MultiTaskFunction taskFn = new MultiTaskFunction(p3, 7);
                    PrimaryRequest altContext = entity.map(taskFn);
                    RequestBuilder builder = new RequestBuilder();
                    builder.setId(id);
                    ClickTrackingParams out = altContext.withRequest(builder.build()).build();
                    return ((ClickTrackingParams)tertiary).dispatch(out);
                }
            case 6:
                {
                    String url = (String)tertiary;
                    Request3 request = RequestBuilders.create(url);
                    // Every discovery request carries this fixed Origin header; the request type
                    // is set only when the flag check passes.
                    request.header("Origin", "package:com.google.android.youtube");
                    DialDeviceFinder finder = (DialDeviceFinder)secondary;
                    if (finder.flags.isEnabled(14, 45627566L)) {
                        request.type(NetworkRequestType.MDX_DISCOVERY_DIAL_DEVICE_FINDER);
                    }
                    Object p4 = primary;
                    // Submission is asynchronous: the response goes to DeviceDescriptionHandler
                    // together with the shared map and the url, and call() returns null right
                    // away.
                    AdStateMapper.submit(finder.client, request.build(), new DeviceDescriptionHandler(finder, (Map)p4, url));
                    return null;
                }
            case 7:
                {
                    Object flagsObj = primary;
                    ServiceFlags flags = (ServiceFlags)flagsObj;
                    // When the session check is off, sessionIdle is true. When it is on,
                    // sessionIdle is true only if the session has no owner and either no devices
                    // are registered or the session is inactive. For example, owner null, devices
                    // present and session active gives false.
                    boolean isEnabled = flags.checkSession;
                    Object s3 = secondary;
                    boolean sessionIdle;
                    if (isEnabled) {
                        HandoffGateCommandResolver resolver = (HandoffGateCommandResolver)s3;
                        DevicePickerSession sessionRegistry = resolver.sessionRegistry;
                        boolean enabledFlag = false;
                        if (sessionRegistry.ownerId == null) {
                            if (!resolver.deviceRegistry.hasDevices() || !sessionRegistry.isActive()) {
                                enabledFlag = true;
                            }
                        }
                        sessionIdle = enabledFlag;
                    } else {
                        sessionIdle = true;
                    }
                    Object p5 = tertiary;
                    ResultFuture f1 = ResultFuture.immediate(sessionIdle);
                    ServiceRequest req = (ServiceRequest)p5;
                    ServiceConfig config = req.config;
                    // A missing config falls back to the default instance; the same null check is
                    // repeated before each later read of req.config.
                    if (config == null) {
                        config = ServiceConfig.DEFAULT_INSTANCE;
                    }
                    String key1 = config.selectorName;
                    ResultFuture fallback2;
                    if (!flags.checkScreen) {
                        fallback2 = ResultFuture.immediate(true);
                    } else {
                        ScreenToken screenToken = new ScreenToken(key1);
                        // The screen gate is built as a deferred future around a ScreenToken for
                        // the selector name; with checkScreen off, it passes immediately.
                        fallback2 = ResultFuture.deferred(new ContentUriCopier(s3, screenToken, 0));
                    }
                    ResultFuture f3;
                    if (!flags.checkConfig) {
                        f3 = ResultFuture.immediate(true);
                    } else {
                        // Takes the first value from the config store and extracts the flag with
                        // CsiValueExtractor(2). If nothing arrives within 500 ms, the check counts
                        // as passed.
                        f3 = ((Observable)((HandoffGateCommandResolver)s3).configStore.get().value).first()
                                .transform(new CsiValueExtractor(2))
                                .timeout(500L, TimeUnit.MILLISECONDS, ResultFuture.immediate(true));
                    }
                    ServiceConfig config2 = req.config;
                    if (config2 == null) {
                        config2 = ServiceConfig.DEFAULT_INSTANCE;
                    }
                    String key2 = config2.selectorId;
                    ResultFuture f4;
                    // The selector gate runs if either checkSelector or checkSelectorAlt is set;
                    // only when both are off does it pass immediately.
                    if (!flags.checkSelector && !flags.checkSelectorAlt) {
                        f4 = ResultFuture.immediate(true);
                    } else {
                        InnertubeContextTask ctxTask = new InnertubeContextTask(s3, key2, 5, null);
                        ActionFunction2 actFn = new ActionFunction2(s3, (ProtoRequest)flagsObj, key2, 7);
                        SwitchConsumer12 sw = new SwitchConsumer12(12);
                        TripleFuture triple = new TripleFuture(ctxTask, actFn, sw);
                        Function2 id2 = FunctionConstants.IDENTITY;
                        f4 = triple;
                    }
                    HandoffGateCommandResolver res2 = (HandoffGateCommandResolver)s3;
                    boolean nwEnabled = res2.deviceRegistry.isEnabled();
                    ResultFuture f5;
                    // Handoff source availability is fetched only when the device registry is
                    // enabled and the flag is set; in every other case this gate passes.
                    if (nwEnabled && flags.checkHandoffSources) {
                        f5 = res2.handoffSources.availability.fetch();
                    } else {
                        f5 = ResultFuture.immediate(true);
                    }
                    ServiceConfig config3 = req.config;
                    if (config3 == null) {
                        config3 = ServiceConfig.DEFAULT_INSTANCE;
                    }
                    String key3 = config3.selectorId;
                    boolean handoffResult;
                    if (!flags.checkHandoffChannel) {
                        handoffResult = true;
                    } else {
                        // An empty selector id fails the channel gate without reading the channel;
                        // otherwise handoffChannel.get() is read synchronously and unboxed.
                        boolean isEmpty = key3.isEmpty();
                        if (isEmpty) {
                            MetadataKey tag = LogTags.TAG;
                            handoffResult = false;
                        } else {
                            handoffResult = (Boolean)res2.handoffChannel.get();
                        }
                    }
                    ResultFuture noHandoff = ResultFuture.immediate(handoffResult);
                    // Six gate results in a fixed order: session, screen, config, selector,
                    // handoff sources, channel. CaseFunction(18) then turns the combined list into
                    // the final value.
                    FutureList futures = FutureList.of(f1, fallback2, f3, f4, f5, noHandoff);
                    ChainedFuture allOf = ChainedFuture.allOf(futures);
                    ResultFuture forked = ResultFuture.fromChain(allOf);
                    ResultFuture mapped2 = forked.map(new CaseFunction(18));
                    TimeUnit seconds = TimeUnit.SECONDS;
                    ResultFuture fbFuture = ResultFuture.immediate(Boolean.valueOf(false));
                    SwitchConsumer12 handler2 = new SwitchConsumer12(13);
                    // If the gates have not all finished within 5 seconds, this fallback supplies
                    // an immediate false and SwitchConsumer12(13), whose case logs that the gate
                    // checks timed out.
                    FallbackFuture fallback = new FallbackFuture(fbFuture, handler2);
                    Function2 identity = FunctionConstants.IDENTITY;
                    ResultFuture withTimeout = mapped2.timeout(5L, seconds, fallback);
                    // The result is delivered on the resolver's scheduler to a MultiCallback built
                    // from the resolver and the request. Errors go to SwitchConsumer12(14), which
                    // passes them to propagateThrowable.
                    ResultFuture scheduled = withTimeout.observeOn(res2.scheduler);
                    return scheduled.subscribe(new MultiCallback(s3, tertiary, 16, null),
                            new SwitchConsumer12(14));
                }
            case 8:
                {
                    Object s4 = secondary;
                    // Both futures must already be complete. checkState throws
                    // IllegalStateException with the future in the message if one is not.
                    Preconditions.checkState(((Future)s4).isDone(), "Future was expected to be done: %s", s4);
                    FutureResult sObj = (FutureResult)SharedHelpers.getDoneValue((Future)s4);
                    Object t = tertiary;
                    Preconditions.checkState(((Future)t).isDone(), "Future was expected to be done: %s", t);
                    FutureResult tObj = (FutureResult)SharedHelpers.getDoneValue((Future)t);
                    Collection col = (Collection)primary;
                    // Each element of the primary collection is mapped together with both results
                    // through ResultPairFunction, and the results are collected into a list in
                    // stream order.
                    return (FutureList)col.stream().map(new ResultPairFunction(sObj, tObj, 1, null))
                            .collect(Collectors2.TO_LIST);
                }
            case 9:
                {
                    AppSearchSession session3 = (AppSearchSession)secondary;
                    // observeResult is called on the session before the merge. Tertiary's results
                    // are passed as the first argument and primary's as the second.
                    AppSearchIndexerBase.observeResult(session3);
                    Object tv = tertiary;
                    Future future2 = (Future)tv;
                    Object t2 = Futures.getDone(future2);
                    FulfillmentResults results1 = (FulfillmentResults)t2;
                    Object pv = primary;
                    Future future3 = (Future)pv;
                    Object p2 = Futures.getDone(future3);
                    FulfillmentResults results2 = (FulfillmentResults)p2;
                    return AppSearchResultHelper.mergeResults(results1, results2);
                }
            case 10:
                {
                    Object sv = secondary;
                    Future future4 = (Future)sv;
                    AppSearchSession session = (AppSearchSession)Futures.getDone(future4);
                    CompletionConsumer cons = new CompletionConsumer(8);
                    // Attaches CompletionConsumer(8) to the session's d() future without waiting
                    // for it, then merges the two result futures in the same order as case 9.
                    FutureCallbacks.addCallback(session.d(), cons);
                    Object tv2 = tertiary;
                    Future future5 = (Future)tv2;
                    Object t3 = Futures.getDone(future5);
                    FulfillmentResults results3 = (FulfillmentResults)t3;
                    Object pv2 = primary;
                    Future future6 = (Future)pv2;
                    Object p3 = Futures.getDone(future6);
                    FulfillmentResults results4 = (FulfillmentResults)p3;
                    return AppSearchResultHelper.mergeResults(results3, results4);
                }
            case 11:
                {
                    Object tv3 = tertiary;
                    Future future7 = (Future)tv3;
                    AppSearchSession session2 = (AppSearchSession)Futures.getDone(future7);
                    Object pv3 = primary;
                    Future future8 = (Future)pv3;
                    boolean should = (Boolean)Futures.getDone(future8);
                    Object s5 = secondary;
                    // The pending flag is set before the policy check, so a request that arrives
                    // while the policy is inactive stays recorded for a later active run.
                    if (should) {
                        ((AppSearchIndexerImpl)s5).indexingPending = true;
                    }
                    AppSearchIndexerImpl impl = (AppSearchIndexerImpl)s5;
                    Clock3 policy = impl.policy;
                    boolean active = policy.isActive();
                    // With an inactive policy, the indexer is not started and no batch is opened;
                    // the session is returned unchanged.
                    if (!active) {
                        return session2;
                    }
                    ((AbstractAppSearchIncrementalIndexer)impl.configSupplier.get()).start();
                    // A pending request triggers a single flush, and the flag is cleared so the
                    // next run does not repeat it.
                    if (impl.indexingPending) {
                        impl.tasks.flush();
                        impl.indexingPending = false;
                    }
                    OfflineStoreTasks e = impl.tasks;
                    e.begin();
                    // The batch opened by begin() is committed only when the policy is neither
                    // stopped nor suspended; otherwise it is rolled back. Every path returns the
                    // session.
                    boolean stopped = policy.isStopped();
                    if (!stopped) {
                        boolean suspended = policy.isSuspended();
                        if (!suspended) {
                            e.commit();
                            return session2;
                        }
                    }
                    e.rollback();
                    return session2;
                }
            case 12:
                {
                    Object s6 = secondary;
                    Object t5 = tertiary;
                    OfflineCommandHandler handler4 = (OfflineCommandHandler)t5;
                    OfflineAccount account4 = handler4.offlineStore.getAccount();
                    Object userId4 = ((Identity)s6).getId();
                    String currentId4 = account4.getAccountId();
                    // The checks run in order and return on the first failure: an identity that
                    // differs from the account gives FAILURE with code 35, a missing playlists
                    // store gives FAILURE with code 15, and an unknown playlist id gives REJECTED
                    // with code 26.
                    boolean same4 = userId4.equals(currentId4);
                    if (!same4) {
                        ActionResult def4 = ActionResult.FAILURE;
                        ActionResultBuilder builder4 = new ActionResultBuilder(def4);
                        builder4.code = 35;
                        return builder4.build();
                    }
                    DefaultOfflinePlaylistsStore playlists4 = account4.getPlaylistsStore();
                    if (playlists4 == null) {
                        ActionResult def5 = ActionResult.FAILURE;
                        ActionResultBuilder builder5 = new ActionResultBuilder(def5);
                        builder5.code = 15;
                        return builder5.build();
                    }
                    String playlistId = (String)primary;
                    AccountRequest account = playlists4.get(playlistId);
                    if (account == null) {
                        ActionResult nf = ActionResult.REJECTED;
                        ActionResultBuilder builder6 = new ActionResultBuilder(nf);
                        builder6.code = 26;
                        return builder6.build();
                    }
                    long pos = account.position;
                    // A playlist already at position 0 succeeds without writing the store or
                    // posting an event.
                    if (pos == 0) {
                        return ActionResult.SUCCESS;
                    }
                    // The position is reset to 0 before the delete event is posted for the same
                    // playlist id.
                    playlists4.setPosition(playlistId, 0L);
                    handler4.postDeleteEvent(playlistId);
                    return ActionResult.SUCCESS;
                }
            case 13:
                {
                    Object sObj2 = secondary;
                    TransferRequestHandler tHandler = (TransferRequestHandler)tertiary;
                    // Creates a task for the identity and playlist id and runs it synchronously;
                    // SUCCESS is returned once run() returns, and any exception propagates out of
                    // call().
                    tHandler.accountRegistry.forAccount((Identity)sObj2).create().setId((String)primary).build().run();
                    return ActionResult.SUCCESS;
                }
            case 14:
                {
                    Object pObj = primary;
                    ServiceBinding binding = (ServiceBinding)tertiary;
                    ProtoParser parser = binding.parser;
                    PlayerResponseProto fallback = PlayerResponseProto.DEFAULT_INSTANCE;
                    // Parses the primary byte array with the default instance as fallback. A null
                    // parse result throws IllegalStateException before anything is built.
                    PlayerResponseProto proto = (PlayerResponseProto)parser.parseFrom((byte[])pObj, fallback);
                    if (proto == null) {
                        throw new IllegalStateException("Inlined PlayerResponse parsed to null");
                    }
                    Object sv2 = secondary;
                    SourceMapBuilder sourceMapBuilder = new SourceMapBuilder(0);
                    Clock3 cfactory = binding.factory;
                    PlaybackStartDescriptor desc = (PlaybackStartDescriptor)sv2;
                    // A missing cached video id becomes null before it reaches the factory.
                    String videoId = (String)desc.getCachedId().orElse(null);
                    Clock5 clock = binding.clock;
                    sourceMapBuilder.result = cfactory.create(videoId, clock.getMillis()).apply(proto);
                    // The applied result and the timestamp both come from the binding's clock,
                    // read separately through getMillis and getInstant.
                    sourceMapBuilder.setTimestamp(clock.getInstant());
                    return sourceMapBuilder.build();
                }
            case 15:
                {
                    Object pv4 = primary;
                    Future f4 = (Future)pv4;
                    Object unboxed = Futures.getDone(f4);
                    boolean result = ((Boolean)unboxed).booleanValue();
                    // Every path returns true; the real effect is the optional timeline rebuild.
                    // If the primary future already holds true, or no captioning manager is
                    // present, nothing else happens.
                    if (result) {
                        return Boolean.valueOf(true);
                    }
                    TimelineStore ts = (TimelineStore)tertiary;
                    Optional ov = (Optional)Futures.getDone(ts.captioningManagerFuture);
                    boolean present = ov.isPresent();
                    if (!present) {
                        return Boolean.valueOf(true);
                    }
                    CaptioningManager captioningManager = (CaptioningManager)ov.get();
                    boolean enabled = captioningManager.isEnabled();
                    // When captioning is disabled and this stream flag is on, the rebuild is
                    // skipped; otherwise the timeline is rebuilt with the manager's enabled state.
                    if (!enabled && ((PlayerConfig)secondary).streamFlags.getBoolean(324, 45801823L, false)) {
                        return Boolean.valueOf(true);
                    }
                    TimelineBuilder timelineBuilder = ts.builderFactory.create();
                    timelineBuilder.setEnabled(enabled);
                    ThrowableConsumer consumer4 = new ThrowableConsumer(11);
                    // The build runs asynchronously, and its outcome is routed to
                    // ThrowableConsumer(11).
                    FutureCallbacks.addCallback(timelineBuilder.build(), consumer4);
                    return Boolean.valueOf(true);
                }
            case 16:
                {
                    Object s7tv = tertiary;
                    Object s7pv = primary;
                    StateMachine sm = (StateMachine)secondary;
                    // Passes tertiary as the first argument and primary as the second to the root
                    // state's dispatch, and returns its result.
                    return sm.rootState.dispatch(s7tv, s7pv);
                }
            case 17:
                {
                    // The elapsed value from secondary is narrowed to int, while the total from
                    // tertiary stays a long.
                    int elapsed = SharedHelpers.toIntExact((Long)Futures.getDone((Future)secondary));
                    GeneratedMessageLite.Builder builder10 = (GeneratedMessageLite.Builder)primary;
                    // copyOnWrite comes before every direct write to BuilderAccess.instance(builder). Keep that
                    // pairing when adding fields.
                    BuilderAccess.copyOnWrite(builder10);
                    TimingStats instance10 = (TimingStats)BuilderAccess.instance(builder10);
                    TimingStats defaultStats = TimingStats.defaultInstance;
                    // Each field write is paired with its has-bit: 4 for elapsedMs and 8 for
                    // totalMs. For example, after both writes the bits hold 12 on top of any that
                    // were set before.
                    instance10.b |= 4;
                    instance10.elapsedMs = elapsed;
                    long total = (Long)Futures.getDone((Future)tertiary);
                    BuilderAccess.copyOnWrite(builder10);
                    TimingStats instance12 = (TimingStats)BuilderAccess.instance(builder10);
                    instance12.b |= 8;
                    instance12.totalMs = total;
                    GeneratedMessageLite.Builder extBuilder = StatsExtension.DEFAULT_INSTANCE.newBuilderForType();
                    TimingStats stats = (TimingStats)builder10.build();
                    BuilderAccess.copyOnWrite(extBuilder);
                    StatsExtension statsExt = (StatsExtension)BuilderAccess.instance(extBuilder);
                    // getClass() serves as a null check on the built stats before it is stored in
                    // the extension.
                    stats.getClass();
                    statsExt.stats = stats;
                    statsExt.bitField |= 8;
                    StatsExtension built13 = (StatsExtension)extBuilder.build();
                    Pool pool17 = Pool.getInstance();
                    LabelString ls = new LabelString("PERIODIC");
                    GeneratedMessageLite.ExtendableBuilder exBuilder = (GeneratedMessageLite.ExtendableBuilder)ExtensionHost.DEFAULT_INSTANCE.newBuilderForType();
                    exBuilder.setExtension(StatsExtension.extension, built13);
                    ExtensionHost host17 = (ExtensionHost)exBuilder.build();
                    // The extension host is scheduled under the PERIODIC label on the pool's
                    // scheduler; call() itself returns null.
                    pool17.scheduler.schedule(ls, host17);
                    return null;
                }
            default:
                {
                    Object tv6 = tertiary;
                    // Any other caseId wraps primary and tertiary in a RunnableTask and submits it
                    // to secondary's executor, returning the resulting Future.
                    RunnableTask task6 = new RunnableTask(primary, tv6, 4, (byte[])null);
                    return ((ExecutorHolder)secondary).executor.submit(task6);
                }
        }
    }

    /**
     * Takes the operands in the order tertiary, primary, secondary.
     */
    public MultiTaskCallable2(Object tertiary, Object primary, Object secondary, int caseId) {
        this.caseId = caseId;
        this.tertiary = tertiary;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * The trailing byte[] and char[] parameters only tell apart overloads whose other parameter
     * types are identical. They are never stored, and the constructors differ only in which
     * argument goes into which field.
     */
    public MultiTaskCallable2(Object secondary, Object tertiary, Object primary, int caseId, byte[] pad) {
        this.caseId = caseId;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.primary = primary;
    }

    public MultiTaskCallable2(Object secondary, Object primary, Object tertiary, int caseId, char[] pad) {
        this.caseId = caseId;
        this.secondary = secondary;
        this.primary = primary;
        this.tertiary = tertiary;
    }

    /**
     * Typed variant for branches such as cases 12 and 13, which read secondary as an Identity and
     * primary as a String id.
     */
    public MultiTaskCallable2(Object tertiary, Identity secondary, String primary, int caseId) {
        this.caseId = caseId;
        this.tertiary = tertiary;
        this.secondary = secondary;
        this.primary = primary;
    }
}
