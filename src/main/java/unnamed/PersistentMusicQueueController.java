/*
 * Keeps a persisted copy of the music playback queue in step with the live queue. List, index and
 * flag callbacks from the queue model feed a PersistentQueueStore through RxJava timers and a
 * long-lived queueObservable subscription, while fetchAdPlan and getPendingFuture read stored data
 * back through ListenableFuture chains. reset() registers with the queue model, playback tracker
 * and event bus and opens subscriptions; stop() undoes that. pause() also clears the store,
 * listener sets and queue source, then publishes a fresh QueueSyncState to getSession() observers.
 * The Disposable and Future fields act as shared guards: each scheduler checks whether its slot is
 * still live before starting work.
 */
package unnamed;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import androidx.collection.ArraySet;
import io.reactivex.Observable;
import com.google.common.flogger.MetadataKey;
import io.reactivex.disposables.Disposable;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.Futures;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.ExtensionAccess;
import dagger.Lazy;
import com.google.common.collect.Lists;
import com.google.protobuf.GeneratedMessageLite;
import io.reactivex.Flowable;
import io.reactivex.BackpressureStrategy;

public final class PersistentMusicQueueController implements ListChangeListener, QueueIndexListener, ByteCallback, PlaybackEventListener, PlaybackRestorer {
    public static final GoogleLogger LOG = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/player/queue/persistence/PersistentMusicPlaybackQueueControllerImpl");
    /**
     * RETRY_DELAY_MS sets scheduleLoad's 5 s timer and SYNC_DELAY_MS scheduleClear's;
     * RESTORE_DELAY_MS is the 3 s main-thread delay before restoreQueue's runnable runs.
     */
    static final long RETRY_DELAY_MS = TimeUnit.SECONDS.toMillis(5);
    static final long SYNC_DELAY_MS = TimeUnit.SECONDS.toMillis(5);
    private static final long RESTORE_DELAY_MS = TimeUnit.SECONDS.toMillis(3);
    public final Lazy playerProvider;
    public final Lazy queueProvider;
    public final Lazy settingsProvider;
    private final Lazy playbackServiceProvider;
    public final MusicPlaybackQueue playerHolder;
    public final Lazy sessionProvider;
    public final IpcClient featureSource;
    private final Lazy timeoutScheduler;
    public final Lazy mainScheduler;
    public final PersistentQueueStore store;
    public final IpcClient connectionSource;
    public final ExpiryPolicy expiryPolicy;
    public final ScheduledExecutorService scheduler;
    private final PublishSubject statusBuilder;
    public final PlaybackEventSource eventBus;
    public final PlaybackQueueManager2 queueManager;
    public final Context context;
    public final StartPageController startPageController;
    public final ExperimentFlags featureFlags;
    private final PlaybackTracker playbackTracker;
    /**
     * onBytes fills this and pause empties it; ArraySet compares byte[] by identity, so two
     * different arrays with equal contents are both kept.
     */
    public final ArraySet byteQueue = new ArraySet(0);
    public QueueSource queueSource;
    /**
     * volatile, so the null written by release() is visible to other threads without locking.
     */
    public volatile QueueItemProto lastItem;
    /**
     * Compared with the displayed queue in reset(); every exit of reset, stop and pause sets it
     * back to null, so each snapshot is consulted at most once.
     */
    public LocalQueueSnapshot pendingRestore;
    public final int maxItems;
    public Future<?> scheduledRetry;
    public Future<?> scheduledClear;
    public Future<?> scheduledSave;
    public Future<?> scheduledLoad;
    public Future<?> scheduledRestore;
    /**
     * Copy-on-write sets allow iteration while listeners are being added and ignore duplicate
     * adds; release() empties both.
     */
    public final CopyOnWriteArraySet addListeners = new CopyOnWriteArraySet();
    public final CopyOnWriteArraySet removeListeners = new CopyOnWriteArraySet();
    private final EntitySourceProvider entityProvider;
    public CommandProto lastQueue;
    private final CompositeDisposable subscriptionGroup;
    private final Observable queueObservable;
    private Disposable mediaSubscription;
    private Disposable queueSubscription;
    private Disposable retrySubscription;
    private Disposable saveSubscription;
    private Disposable loadSubscription;
    /**
     * Set by reset and cleared by stop; it keeps each of them from running twice in a row.
     */
    private boolean started;
    private final Handler mainHandler;
    public Disposable restoreSubscription;
    public String pendingPlaylistId;
    public String pendingVideoId;

    public PersistentMusicQueueController(
            Lazy playerProvider, 
            Lazy queueProvider, 
            Lazy settingsProvider, 
            MusicPlaybackQueue playerHolder, 
            Lazy playbackServiceProvider, 
            Lazy sessionProvider, 
            Observable queueObservable, 
            Context context, 
            StartPageController startPageController, 
            ExperimentFlags featureFlags, 
            PlaybackTracker playbackTracker, 
            ScheduledExecutorService scheduler, 
            IpcClient featureSource, 
            Lazy timeoutScheduler, 
            Lazy mainScheduler, 
            PersistentQueueStore store, 
            IpcClient connectionSource, 
            ExpiryPolicy expiryPolicy, 
            PlaybackEventSource eventBus, 
            int maxItems, 
            EntitySourceProvider entityProvider, 
            PlaybackQueueManager2 queueManager) {

        this.subscriptionGroup = new CompositeDisposable();
        // Bound to the main looper, so restoreQueue's runnable runs on the main thread, and
        // removeCallbacksAndMessages(null) drops every pending post of this handler.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.queueSource = QueueSource.defaultInstance;

        this.playerProvider = playerProvider;
        this.queueProvider = queueProvider;
        this.settingsProvider = settingsProvider;
        this.playerHolder = playerHolder;
        this.playbackServiceProvider = playbackServiceProvider;
        this.sessionProvider = sessionProvider;
        this.queueObservable = queueObservable;
        this.context = context;
        this.startPageController = startPageController;
        this.featureFlags = featureFlags;
        this.playbackTracker = playbackTracker;
        this.scheduler = scheduler;
        this.featureSource = featureSource;
        this.timeoutScheduler = timeoutScheduler;
        this.mainScheduler = mainScheduler;
        this.store = store;
        this.connectionSource = connectionSource;
        this.expiryPolicy = expiryPolicy;
        this.eventBus = eventBus;
        this.statusBuilder = PublishSubject.create();
        this.maxItems = maxItems;
        this.entityProvider = entityProvider;
        this.queueManager = queueManager;
        MetadataKey logTag = LogTags.TAG;
    }

    /**
     * Starts at most one 5 s timer. It returns early while the previous timer subscription is live
     * or scheduledLoad is still running, so addListener calls inside that window share one
     * QueueEventHandler(this, 1) callback. The timer runs and delivers on the timeoutScheduler.
     */
    private void scheduleLoad() {
        boolean retryActive = this.retrySubscription != null && !this.retrySubscription.isDisposed();
        if (retryActive) {
            return;
        }
        
        boolean loadPending = this.scheduledLoad != null && !this.scheduledLoad.isDone();
        if (loadPending) {
            return;
        }

        MetadataKey logTag = LogTags.TAG;
        Lazy timeoutProv = this.timeoutScheduler;
        this.retrySubscription = scheduleTimeout(RETRY_DELAY_MS, timeoutProv).subscribe(
            new QueueEventHandler(this, 1), 
            new FailureHandler3(20)
        );
    }

    private void scheduleClear() {
        // cancelLoad runs first, so only the newest 5 s timer is left; flag changes at 0 s and 3 s
        // leave a single callback due at 8 s.
        cancelLoad();
        Observable clearObs = scheduleTimeout(SYNC_DELAY_MS, this.mainScheduler);

        // Storing the timer in loadSubscription is what lets the next cancelLoad replace it.
        this.loadSubscription = clearObs.subscribe(
            new QueueEventHandler(this, 4), 
            new FailureHandler3(20)
        );
    }

    private boolean isRetrying() {
        return this.saveSubscription != null && !this.saveSubscription.isDisposed();
    }

    /**
     * True only when the item has a media item whose descriptorProto is non-null and carries the
     * libraryRootKey extension; any missing layer gives false rather than an exception.
     */
    public static boolean hasOfflineDownload(QueueItemHolder item) {
        PlaybackStartDescriptor mediaItem = item.getMediaItem();
        boolean hasDownload = false;
        if (mediaItem != null) {
            ExtendableProto cacheKeysField = item.getMediaItem().descriptorProto;
            if (cacheKeysField != null) {
                GeneratedMessageLite.GeneratedExtension fieldOptions = ExtensionAccess.checkIsLite(SideloadedLibraryConstants.libraryRootKey);
                ExtensionAccess.verifyExtensionContainingType(cacheKeysField, fieldOptions);
                hasDownload = ExtensionAccess.hasField(cacheKeysField, fieldOptions);
            }
        }
        return hasDownload;
    }

    /**
     * Stops the queueObservable subscription, the restore subscription and the scheduledSave
     * future; cancel(false) lets a save already running finish instead of interrupting it.
     */
    private void cancelPending() {
        if (isRetrying()) {
            DisposalUtil.dispose((AtomicReference) saveSubscription);
        }

        if (isRestoring()) {
            CancellationUtil.cancel((AtomicReference) restoreSubscription);
        }

        if (isSaving()) {
            scheduledSave.cancel(false);
        }
    }

    private void cancelLoad() {
        if (this.loadSubscription != null && !this.loadSubscription.isDisposed()) {
            CancellationUtil.cancel((AtomicReference) loadSubscription);
        }

        boolean retryPending = this.scheduledRetry != null && !this.scheduledRetry.isDone();
        if (retryPending) {
            this.scheduledRetry.cancel(false);
        }
    }

    /**
     * Opens the long-lived queueObservable subscription that every list change asks for; while it
     * is live, further calls do nothing. BUFFER backpressure keeps every filtered item until
     * QueueEventHandler(this, 5) consumes it.
     */
    private void startRetry() {
        if (isRetrying()) {
            return;
        }

        this.saveSubscription = this.queueObservable
             .filter(new FilterPredicate6(9))
             .toFlowable(BackpressureStrategy.BUFFER)
             .compose(new StreamTransformer(1))
             .subscribe(
                new QueueEventHandler(this, 5), 
                new FailureHandler3(20)
            );
    }

    @Override
    public void onBytes(byte[] bytes) {
        if (bytes != null) {
            this.byteQueue.add(bytes);
        }
    }

    @Override
    public void onRangeChanged(int start, int count) {
        // Every structural list callback (range change, insert, remove, move) funnels into
        // startRetry, so bursts of edits share one subscription.
        startRetry();
    }

    @Override
    public ListenableFuture fetchAdPlan(PlaybackStartMode2 startMode) {
        // The DispatchingAsyncFunction step for startMode runs on scheduler after the stored queue
        // loads, and the caller gets that transformed future. HandoffCallback(this, 2) is attached
        // on the direct executor, so it runs on whichever thread completes the future.
        ListenableFuture queueFuture = this.store.getQueueFuture();

        DispatchingAsyncFunction dispatchingFunc = new DispatchingAsyncFunction(this, startMode, 0);

        long sequence = RunnableWrapper.DELAY;

        Clock2 clock = ClockFactory.create(false);
        TracedAsyncFunction throttledFunc = new TracedAsyncFunction(clock, dispatchingFunc, 1);

        int managementFlags = FutureTransforms.flags;

        ScheduledExecutorService scheduler = this.scheduler;

        ListenableFuture throttledQueueFuture = Futures.transformAsync(queueFuture, throttledFunc, scheduler);


        HandoffCallback handoffCallback = new HandoffCallback(this, 2);

        Executor nullExecutor = FutureCallbacks.defaultExecutor;

        Executor directExecutor = MoreExecutors.directExecutor();

        FutureCallback2 voidCallback = FutureCallbacks.failureLogger;

        TaskCallback taskCallback = new TaskCallback(handoffCallback, null, voidCallback);

        TraceSlots traceSlots = TraceHolder.SLOTS;

        TraceHolder holder1 = traceSlots.slotA;
        TraceHolder holder2 = traceSlots.slotC;

        Clock2 clock2 = ClockFactory.create(false);

        ListenerAdapter2 listenerAdapter = new ListenerAdapter2(clock2, taskCallback, 0);

        throttledQueueFuture.addListener(new CallbackDispatcher(throttledQueueFuture, listenerAdapter), directExecutor);

        return throttledQueueFuture;
    }

    @Override
    public ListenableFuture getPendingFuture() {
        IpcClient connection = this.connectionSource;

        // Both stages use the direct executor, so DispatchFunction5 and DispatchCallable run on
        // the thread that completes the data-store read. DispatchCallable receives mappedFuture
        // itself and runs only after it completes.
        ListenableFuture mappedFuture = FutureTransforms.transformAsync(
            ((DataStoreClient) connection.dataStore).read(),
            RunnableWrapper.wrap(new DispatchFunction5(connection, 19)),
            MoreExecutors.directExecutor());

        DispatchCallable dispatchCallable = new DispatchCallable(mappedFuture, 5);

        ListenableFuture finalFuture = FluentChain.from(mappedFuture).transform(RunnableWrapper.wrap(dispatchCallable), MoreExecutors.directExecutor());

        return finalFuture;
    }

    @Override
    public Observable getSession() {
        // hide() exposes the subject only as an Observable, so observers cannot push values; being
        // a PublishSubject, it gives each observer only the states pause() publishes after it
        // subscribes.
        return this.statusBuilder.hide();
    }

    @Override
    public void onIndexChanged(int localIndex, int remoteIndex) {
        MetadataKey logTag = LogTags.TAG;

        // The store is flushed before the new position is recorded.
        this.store.flush();

        PlaybackQueueBase player = this.playerHolder;
        int remoteSize = player.getSize(1);
        int localSize = player.getSize(0);

        // masterPosition is the getSize(0) count only when getSize(1) is positive, otherwise -1;
        // getSize(1)=4 and getSize(0)=10 give 10, and getSize(1)=0 gives -1.
        int masterPosition = remoteSize > 0 ? localSize : -1;
        this.store.setPosition(remoteIndex, masterPosition);
    }

    @Override
    public void onFlagsChanged(int flags) {
        // 1248 is 0x4E0, bits 5, 6, 7 and 10; any of them restarts the sync timer, so flags 0x20
        // do and 0x10 don't.
        if ((flags & 1248) != 0) {
            MetadataKey logTag = LogTags.TAG;
            scheduleClear();
        }
    }

    @Override
    public void pause() {
        MetadataKey logTag = LogTags.TAG;

        // Unlike stop, pause leaves started set and keeps the reset() subscriptions and
        // queue-model registrations active. It drops buffered bytes, listeners and the pending
        // timers and futures, then wipes the store.
        this.byteQueue.clear();
        release();

        this.lastQueue = null;
        cancelPending();
        cancelLoad();
        if (this.retrySubscription != null && !this.retrySubscription.isDisposed()) {
            this.retrySubscription.dispose();
        }
        cancelScheduledRestore();

        if (this.scheduledClear != null) {
            this.scheduledClear.cancel(false);
        }

        this.store.clear();
        this.queueSource = QueueSource.defaultInstance;

        // Observers of getSession() receive a new QueueSyncState only after the store has been
        // cleared.
        this.statusBuilder.onNext(new QueueSyncState());
        this.pendingRestore = null;
    }

    @Override
    public void release() {
        // Empties both listener sets and forgets lastItem; subscriptions and timers are left
        // alone.
        this.addListeners.clear();
        this.removeListeners.clear();
        this.lastItem = null;
    }

    @Override
    public void onItemMoved(int fromIndex, int toIndex) {
        startRetry();
    }

    @Override
    public void onRangeInserted(int startIndex, int count) {
        startRetry();
    }

    @Override
    public void onRangeRemoved(int startIndex, int count) {
        startRetry();
    }

    @Override
    public void reset() {
        MetadataKey logTag = LogTags.TAG;

        // A second reset while started only discards pendingRestore, so listeners and
        // subscriptions are never registered twice.
        if (this.started) {
            this.pendingRestore = null;
            return;
        }

        this.started = true;

        // stop() clears the group, leaving it empty, so a reset after stop subscribes to the
        // tracker again; while the group still holds subscriptions, this block is skipped.
        if (this.subscriptionGroup.size() == 0) {
            PlaybackTracker tracker = this.playbackTracker;
            Disposable[] subsArray = new Disposable[3];

            Object musicProcessor = tracker.getProcessor().observable;
            OptionalMapper mapper = new OptionalMapper(9);
            subsArray[0] = ((Flowable) musicProcessor).map(mapper).distinct()
                    .compose(new StreamTransformer(1))
                    .subscribe(new SwitchingConsumer7(this, 18), new FailureHandler3(20));

            subsArray[1] = tracker.observeState().subscribe(new SwitchingConsumer7(this, 19), new FailureHandler3(20));

            subsArray[2] = tracker.observeSession().filter(new FilterPredicate6(7))
                    .compose(new StreamTransformer(1))
                    .subscribe(new SwitchingConsumer7(this, 20), new FailureHandler3(20));

            this.subscriptionGroup.addAll(subsArray);

            // The events subscription joins the group only when the mini-player flag is on at
            // reset time, and it is delivered on the main scheduler.
            if (this.startPageController.isMiniPlayerFlagEnabled()) {
                this.subscriptionGroup.add(tracker.observeEvents()
                        .map(new OptionalMapper(10))
                        .filter(new FilterPredicate6(8))
                        .observeOn((Scheduler) this.mainScheduler.get())
                        .subscribe(new QueueEventHandler(this, 0)));
            }
        }

        Lazy mpProv = this.playerProvider;
        ((PlaybackQueueModel) mpProv.get()).addIndexListener(this);

        ((PlaybackQueueModel) mpProv.get()).displayQueue.addObserver(this);

        // playerHolder points back at this controller until stop() sets it to null.
        this.playerHolder.controller = this;

        boolean queuePending = this.queueSubscription != null && !this.queueSubscription.isDisposed();
        // Any queueSubscription left from earlier is disposed before the new one replaces it, so
        // only one player-state subscription exists at a time.
        if (queuePending) {
            DisposalUtil.dispose((AtomicReference) this.queueSubscription);
        }

        this.queueSubscription = this.featureSource.getPlayerState()
                .compose(new StreamTransformer(1))
                .subscribe(
                    new QueueEventHandler(this, 2), 
                    new FailureHandler3(20)
                );

        this.eventBus.addListener(this);

        this.mediaSubscription = this.queueManager.getScheduler()
                .map(new OptionalMapper(11))
                .observeOn((Scheduler) this.mainScheduler.get())
                .subscribe(new QueueEventHandler(this, 3));

        if (!((PlaybackQueueModel) mpProv.get()).displayQueue.isEmpty()) {
            boolean contentsChanged = true;

            // The queue counts as unchanged only when the snapshot has the same size and equal
            // keys at each index; a displayed [a,b,c] against a snapshot [a,b,c] skips saving,
            // while [a,b,d] mismatches at index 2 and saves.
            if (this.pendingRestore != null) {
                List sectionItems = ((PlaybackQueueModel) mpProv.get()).getSectionItems(0);
                if (sectionItems.size() == this.pendingRestore.items.size()) {
                    contentsChanged = false;
                    for (int i = 0; i < sectionItems.size(); i++) {
                        PlaybackSession2 sessionItem = (PlaybackSession2) sectionItems.get(i);
                        Object stringKey = sessionItem.getKey();
                        
                        PlaybackSession2 restoreItem = (PlaybackSession2) this.pendingRestore.items.get(i);
                        Object restoreKey = restoreItem.getKey();

                        boolean keysMatch = stringKey.equals(restoreKey);
                        if (!keysMatch) {
                            contentsChanged = true;
                            break;
                        }
                    }
                }
            }

            // A changed queue starts the save subscription and restarts the 5 s sync timer. It
            // also stores the cue source's earliest millisecond as the timestamp, but only when a
            // cue source exists.
            if (contentsChanged) {
                startRetry();
                scheduleClear();

                PlaybackService svc = (PlaybackService) this.playbackServiceProvider.get();
                CueSource cueSource = svc.getCueSource();

                if (cueSource != null) {
                    long positionMs = cueSource.getMinMillis();
                    this.store.setTimestamp(positionMs);
                }
            }
        }

        this.pendingRestore = null;
    }

    @Override
    public void stop() {
        // Returns with no effect unless reset has run since the last stop.
        if (!this.started) {
            MetadataKey logTag = LogTags.TAG;
            return;
        }

        MetadataKey logTag = LogTags.TAG;
        this.subscriptionGroup.clear();

        Lazy mpProv = this.playerProvider;
        ((PlaybackQueueModel) mpProv.get()).removeIndexListener(this);

        ((PlaybackQueueModel) mpProv.get()).displayQueue.removeObserver(this);

        this.playerHolder.controller = null;

        boolean mediaPending = this.mediaSubscription != null && !this.mediaSubscription.isDisposed();
        if (mediaPending) {
            DisposalUtil.dispose((AtomicReference) this.mediaSubscription);
        }

        boolean queuePending = this.queueSubscription != null && !this.queueSubscription.isDisposed();
        if (queuePending) {
            DisposalUtil.dispose((AtomicReference) this.queueSubscription);
        }

        // Pending save work, scheduled restores and restore posts on mainHandler are all cancelled
        // before started is cleared.
        cancelPending();
        cancelScheduledRestore();
        cancelRestoreHandler();

        this.started = false;
        this.pendingRestore = null;
    }

    /**
     * Null input completes at once with an empty list. Otherwise items are mapped with
     * ItemMapper(14) into samples and the filtered ids go to fetchEntities. Two chained steps then
     * follow on scheduler: ConvertingFunction2(16) on the fetched entities, then DispatchFunction5
     * with samples. The returned future is that last step.
     */
    public ListenableFuture saveItems(List items) {
        if (items == null) {
            ArrayList emptyList = new ArrayList();
            return Futures.immediateFuture(emptyList);
        }

        ItemMapper itemFromPsvFunc = new ItemMapper(14);
        TransformedList transformView = new TransformedList(items, itemFromPsvFunc);

        // Lists.newArrayList iterates the transformed view once into a new list, which the filter
        // and the final step both read.
        ArrayList samples = Lists.newArrayList(transformView);

        List finalIds = (List) samples.stream()
                .filter(new PredicateDispatch(14))
                .map(new ClassIdFunction(8))
                .collect(Collectors.toCollection(new ObjectFactory(2)));

        EntitySourceProvider provider = this.entityProvider;

        ListenableFuture initialFuture = provider.fetchEntities(finalIds);

        ConvertingFunction2 finalConverter = new ConvertingFunction2(16);
        ConvertingFunction2 finalFunc = finalConverter;

        ScheduledExecutorService scheduler = this.scheduler;

        long flags = RunnableWrapper.DELAY;

        Clock2 clock = ClockFactory.create(false);
        DeferredCallback throttledFinal = new DeferredCallback(clock, finalFunc);

        int barriers = FutureTransforms.flags;
        ListenableTask taskFuture = new ListenableTask(initialFuture, throttledFinal);

        // rejectionPropagatingExecutor makes a rejected submission fail taskFuture instead of
        // leaving it pending; the second step is wired the same way.
        initialFuture.addListener(taskFuture, MoreExecutors.rejectionPropagatingExecutor(scheduler, taskFuture));

        DispatchFunction5 secondaryFunc = new DispatchFunction5(samples, 18);

        Clock2 secondClock = ClockFactory.create(false);

        DeferredCallback secondDeferred = new DeferredCallback(secondClock, secondaryFunc);

        ListenableTask secondaryFuture = new ListenableTask(taskFuture, secondDeferred);

        taskFuture.addListener(secondaryFuture, MoreExecutors.rejectionPropagatingExecutor(scheduler, secondaryFuture));

        return secondaryFuture;
    }

    /**
     * Emits once after delayMs on the timeoutScheduler and delivers on the scheduler from
     * schedulerProv; scheduleLoad passes the timeoutScheduler itself, scheduleClear the main
     * scheduler.
     */
    public Observable scheduleTimeout(long delayMs, Lazy schedulerProv) {
        Lazy sourceProv = this.timeoutScheduler;
        Object sourceScheduler = sourceProv.get();
        
        Observable advanced = Observable.timer(delayMs, TimeUnit.MILLISECONDS, (Scheduler) sourceScheduler);
        
        Object targetScheduler = schedulerProv.get();
        return advanced.observeOn((Scheduler) targetScheduler);
    }

    public void cancelScheduledRestore() {
        boolean restorePending = this.scheduledRestore != null && !this.scheduledRestore.isDone();
        if (restorePending) {
            this.scheduledRestore.cancel(false);
        }
    }

    public void addPendingListener(QueueItemProto listener) {
        this.removeListeners.add(listener);
        scheduleLoad();
    }

    public void addListener(QueueItemProto listener) {
        this.addListeners.add(listener);
        scheduleLoad();
    }

    public void restoreQueue() {
        Handler handler = this.mainHandler;
        // Any earlier pending post is removed first, so calls within 3 s collapse into the last
        // one: calls at 0 s and 2 s run the runnable once, at 5 s. Without a cue source nothing
        // new is posted, but the earlier post stays removed.
        handler.removeCallbacksAndMessages(null);

        PlaybackService svc = (PlaybackService) this.playbackServiceProvider.get();
        CueSource cueSource = svc.getCueSource();

        if (cueSource == null) {
            return;
        }

        long positionMs = cueSource.getMinMillis();
        this.store.setTimestamp(positionMs);

        DispatchingRunnable2 restoreRunnable = new DispatchingRunnable2(this, 2);

        handler.postDelayed(restoreRunnable, RESTORE_DELAY_MS);
    }

    public void cancelRestoreHandler() {
        this.mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Live only while scheduledSave exists and has not completed; cancelPending checks this before
     * cancelling it.
     */
    public boolean isSaving() {
        return (this.scheduledSave != null && !this.scheduledSave.isDone());
    }

    public boolean isRestoring() {
        return (this.restoreSubscription != null && !this.restoreSubscription.isDisposed());
    }
}
