/*
 * Coordinates sync and upload work as chains of Guava futures, holding the collaborators that step
 * objects such as SyncStep, MddAsyncTask and SyncFunction receive through this. ensureSetup is the
 * common first stage: syncWith and uploadItem both wait for it before running their own function,
 * and it is skipped while the static syncing flag is set. syncWith and loadAndWait wrap their step
 * in a ClockedFunction and attach it to the input future as a ListenerFuture, while the other
 * methods use Futures or FluentFuture transforms. Stages run on executor unless a method passes
 * another.
 */
package unnamed;

import com.google.common.util.concurrent.FluentFuture;
import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;

public final class SyncController {
    /**
     * Static and volatile, so one value is shared by every instance, and a write from any thread
     * is seen by the next ensureSetup read.
     */
    public static volatile boolean syncing;
    public final Context context;
    public final RequestDispatcher store;
    public final DownloadContext settings;
    public final SharedFilesRepository db;
    public final FileGroupManager session;
    public final SharedFileManager remote;
    public final DownloadContext prefs;
    public final AndroidUtils clock;
    public final StorageComponents uploader;
    public final BackgroundTaskScheduler logger;
    public final PlaybackHelper2 tracker;
    public final Executor ioExecutor;
    public final Executor executor;
    public final Executor backgroundExecutor;
    public final DownloadPaths config;
    public final StatsRecorder stats;

    public SyncController(Context context, RequestDispatcher requestDispatcher, DownloadContext settingsManager, SharedFilesRepository db, FileGroupManager fileGroupManager, SharedFileManager sharedFileManager, DownloadContext downloadManager, AndroidUtils androidUtils, StorageComponents storageComponents, BackgroundTaskScheduler backgroundTaskScheduler, PlaybackHelper2 playbackHelper, Executor taskExecutor, Executor executor, Executor backgroundExecutor, DownloadPaths downloadPaths, StatsRecorder statsRecorder) {
        this.context = context;
        this.store = requestDispatcher;
        this.settings = settingsManager;
        this.db = db;
        this.session = fileGroupManager;
        this.remote = sharedFileManager;
        this.prefs = downloadManager;
        this.clock = androidUtils;
        this.uploader = storageComponents;
        this.logger = backgroundTaskScheduler;
        this.tracker = playbackHelper;
        this.ioExecutor = taskExecutor;
        this.executor = executor;
        this.backgroundExecutor = backgroundExecutor;
        this.config = downloadPaths;
        this.stats = statsRecorder;
    }

    /**
     * Returns CompletedFuture.nullFuture whatever group is given.
     */
    public static final ListenableFuture emptyResult(FileGroup fileGroup) {
        long size = fileGroup.buildId;
        return CompletedFuture.nullFuture;
    }

    public final ListenableFuture refreshAll() {
        DownloadContext downloadContext = this.settings;
        // Runs two stages on different executors. StepFunction case 10 runs on the settings' own
        // executor once the repository's pending files are loaded. Then StepFunction case 7 on
        // this controller runs on executor with that result.
        return Futures.transformAsync(Futures.transformAsync(((SharedFilesRepository) downloadContext.repository).getPendingFiles(), new StepFunction(downloadContext, 10), (Executor) downloadContext.executor), new StepFunction(this, 7), this.executor);
    }

    public final ListenableFuture loadAndWait() {
        ListenableFuture prepare = this.settings.prepare();
        MddAsyncTask mddAsyncTask = new MddAsyncTask(this, 15);
        long delay = RunnableWrapper.DELAY;
        Clock2 create = ClockFactory.create(false);
        ClockedFunction clockedFunction = new ClockedFunction(create, mddAsyncTask, 1);
        int value = FutureChains.value;
        Executor executor = this.executor;
        ListenerFuture listenerFuture = new ListenerFuture(prepare, clockedFunction);
        // The ListenerFuture both runs the clocked task and is the returned future. Adding it as a
        // listener on prepare makes the task start only after prepare completes, dispatched
        // through the executor from MoreExecutors.c.
        prepare.addListener(listenerFuture, MoreExecutors.c(executor, listenerFuture));
        return listenerFuture;
    }

    public final ListenableFuture syncWith(boolean resetPosition, AsyncFunction next) {
        int tag = AppLogger.tag;
        ListenableFuture ensureSetup = ensureSetup();
        // SyncFunction case 0 receives resetPosition as its retry value, along with next.
        SyncFunction syncFunction = new SyncFunction(this, resetPosition, next, 0);
        long delay = RunnableWrapper.DELAY;
        Clock2 create = ClockFactory.create(false);
        ClockedFunction clockedFunction = new ClockedFunction(create, syncFunction, 1);
        int value = FutureChains.value;
        Executor executor = this.executor;
        ListenerFuture listenerFuture = new ListenerFuture(ensureSetup, clockedFunction);
        // Uses the same listener pattern as loadAndWait, with ensureSetup as the input future.
        ensureSetup.addListener(listenerFuture, MoreExecutors.c(executor, listenerFuture));
        return listenerFuture;
    }

    public final ListenableFuture uploadItem(DestinationInfo destinationInfo, boolean retry) {
        String name = destinationInfo.name;
        String path = destinationInfo.packageName;
        int tag = AppLogger.tag;
        // The upload step runs only after ensureSetup completes. If setup fails, that failure
        // passes through and OfflineAsyncFunction2 is not run.
        return Futures.transformAsync(ensureSetup(), new OfflineAsyncFunction2(this, destinationInfo, retry, 3), this.executor);
    }

    public final ListenableFuture ensureSetup() {
        ListenableFuture listenableFuture;
        // While syncing is set, setup is skipped and callers continue at once.
        if (syncing) {
            listenableFuture = CompletedFuture.nullFuture;
        } else {
            FluentFuture chain = FluentFuture.from(CompletedFuture.nullFuture);
            MddAsyncTask mddAsyncTask = new MddAsyncTask(this, 20);
            Executor executor = this.executor;
            // Each transformAsync waits for the previous stage, so steps run strictly in order:
            // MddAsyncTask case 20, then SyncStep cases 1, 0 and 2, then MultiMapFunction case 18
            // shapes the result. A failure at any stage skips the rest.
            listenableFuture = chain.transformAsync(mddAsyncTask, executor).transformAsync(new SyncStep(this, 1), executor).transformAsync(new SyncStep(this, 0), executor).transformAsync(new SyncStep(this, 2), executor).transform(new MultiMapFunction(18), executor);
        }
        return listenableFuture;
    }
}
