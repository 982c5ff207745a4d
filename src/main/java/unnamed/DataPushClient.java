/*
 * Sets up a data-push client: the constructor starts loading an embedded file-group file on the
 * task executor and, in parallel, asks the client store for every file group. When both finish, a
 * dispatcher step runs, an Exception is routed to a handler, and the outcome goes to
 * handleSetupResult as the startup result. Later, submitRequest repeats the store query for one
 * group, registerStream fans rendered groups out to per-group registries, and disableReporter
 * turns off client-info reporting in the provider from configSupplier.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import com.google.common.base.Optional;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ConcurrentHashMap;

import java.util.concurrent.Executor;
import javax.inject.Provider;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.Futures;

public final class DataPushClient {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/innertube/datapush/DataPushClientImpl");
    public final ServiceRegistry mapper;
    public final ShelfPresenter3 dispatcher;
    public final Executor executor;
    /**
     * Maps a group id to its own listener registry; entries are only added, inside registerStream,
     * and this class never removes them.
     */
    private final ConcurrentHashMap pendingByFileGroup;
    /**
     * Receives a group id each time registerStream creates a registry for a group it has not seen
     * before.
     */
    private final ListenerRegistry2 pendingMessages;
    public final DownloadCoordinator executorFactory;
    public final Context context;
    public volatile boolean initialized = false;
    public final Provider storeSupplier;
    public final Provider clientSupplier;
    private final Provider configSupplier;
    public final String embeddedFileName;
    public final ListenableFuture embeddedLoadFuture;
    private final ListenableFuture setupFuture;

    public DataPushClient(Context context2, Provider supplier, Provider supplier2, ServiceRegistry commandRouterPeer, DownloadCoordinator ForkJoinPool, ShelfPresenter3 shelfPresenterProvider, Executor taskExecutor, ClickTrackingParams clickTrackingParams, ClickTrackingParams clickTrackingParams2, Provider supplier3) {
        this.context = context2;
        this.clientSupplier = supplier;
        this.storeSupplier = supplier2;
        this.mapper = commandRouterPeer;
        this.executorFactory = ForkJoinPool;
        this.dispatcher = shelfPresenterProvider;
        this.executor = taskExecutor;
        this.embeddedFileName = "embedded_filegroups_embedded_datapush_proto.dat";
        this.pendingMessages = new ReplayRegistryFactory().build();
        this.pendingByFileGroup = new ConcurrentHashMap();
        TaskCallable2 loadEmbedded = new TaskCallable2(this, 8);
        long traceStart = TraceConfig.START_TIME;
        Clock2 span = ClockFactory.create(false);
        // The embedded load runs on taskExecutor inside a traced wrapper; its future is kept so
        // setup can wait on it together with the store query.
        this.embeddedLoadFuture = Futures.submit(new TracedTask(span, loadEmbedded, 1), taskExecutor);
        Lifecycle4 clientSupplier = (Lifecycle4) this.clientSupplier.get();
        BatchQueryBuilder batchBuilder = BatchState.newBuilder();
        batchBuilder.setAll(true);
        // setAll(true) asks for every file group; DataPushFunction case 0 then keeps only configs
        // whose access code maps to 2, resolved through dispatcher and keyed by group name.
        FluentFuture initSyncer = FluentFuture.from(clientSupplier.submitRequest(batchBuilder.build())).transform(new DataPushFunction(this, 0), taskExecutor);
        ListenableFuture[] futures = {initSyncer, this.embeddedLoadFuture};
        // The combiner waits for both the store query and the embedded load before the dispatcher
        // step runs; an Exception from either input or from that step is replaced by
        // FailureHandler's result.
        this.setupFuture = FluentFuture.from(new FutureCombiner(new AdapterFactory(true, ImmutableList.copyOf(futures)), null).call(new TaskDispatcher(this, initSyncer, 11), taskExecutor)).catching(Exception.class, new FailureHandler(this, 6), taskExecutor);
        this.configSupplier = supplier3;
        handleSetupResult(this.setupFuture, true);
        Lifecycle4 clientSupplier2 = (Lifecycle4) this.clientSupplier.get();
        ClientTask clientTask = new ClientTask(clientSupplier2, 16);
        Object provider = clientSupplier2.provider;
        ((MediaPlayerBridge) clientSupplier2.cache).scheduleCallable(clientTask, (Executor) provider);
        // Both click-tracking sources feed back into this client through consumer cases 16 and 17.
        clickTrackingParams.observe(new SwitchingConsumer10(this, 16));
        clickTrackingParams2.observe(new SwitchingConsumer10(this, 17));
    }

    /**
     * Queries the store for just request.groupName, then runs three async steps in order on
     * executor; if one fails, the later steps are skipped and the returned future fails with that
     * error.
     */
    public final ListenableFuture submitRequest(DataPushRequest request) {
        Lifecycle4 clientSupplier = (Lifecycle4) this.clientSupplier.get();
        BatchQueryBuilder batchBuilder = BatchState.newBuilder();
        batchBuilder.groupName = Optional.of(request.groupName);
        FluentFuture initSyncer = FluentFuture.from(clientSupplier.submitRequest(batchBuilder.build()));
        return initSyncer.transformAsync(new EffectFutureCallbacks(request, 14), this.executor).transformAsync(new AsyncStepFunction2(this, request, 11), this.executor).transformAsync(new AsyncStepFunction2(this, request, 12), this.executor);
    }

    /**
     * The transformed future is not kept, so callers get no signal of when, or whether,
     * ItemVisitor ran.
     */
    public final void handleSetupResult(ListenableFuture listenableFuture, boolean appStartup) {
        FluentFuture.from(listenableFuture).transform(new ItemVisitor(this, appStartup), this.executor);
    }

    public final void registerStream(FileGroup3 group, boolean setVisible) {
        // Holding the client's lock makes the check, the registry creation and both emits one
        // step, so two threads cannot both create or announce the same new group.
        synchronized (this) {
            String groupId = group.getGroupId();
            // With setVisible true and a registry already present nothing is emitted; otherwise
            // the group is rendered into its registry, which is created and announced first if
            // missing. A repeat call for the same group emits again only when setVisible is false.
            if (!setVisible || !this.pendingByFileGroup.containsKey(groupId)) {
                if (!this.pendingByFileGroup.containsKey(groupId)) {
                    this.pendingByFileGroup.put(groupId, new MessageRegistryFactory().build());
                    this.pendingMessages.emit(groupId);
                }
                ((ListenerRegistry2) this.pendingByFileGroup.get(groupId)).emit(this.mapper.createRenderer(group, 4));
            }
        }
    }

    /**
     * Later context decoration then leaves out the client-info entries, though they stay stored.
     */
    public final void disableReporter() {
        ((InnertubeContextProvider2) this.configSupplier.get()).clientInfoEnabled.set(false);
    }
}
