/*
 * Runs the periodic sync work in one of two modes, chosen at construction. Without monitoring, it
 * picks a tag from the worker's tags, loads the work infos under that tag, and maps them to a
 * result on the scheduled executor, with an error handler as the fallback. With monitoring, it
 * runs the periodic sync, maps the outcome, and hands it to the monitoring dispatcher along with
 * one task per registered SyncWorkerMonitor. Any Throwable in that mode is turned into a response.
 * Stopping and progress updates do nothing.
 */
package unnamed;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.Futures;

import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Supplier;

public final class SyncPeriodicWorker implements WorkerDelegate {
   private final SyncRunner syncer;
   public final WorkManagerWrapper workManager;
   public final ConstraintsProvider constraintsProvider;
   public final ScheduledExecutorService executor;
   public final WorkMonitor monitor;
   private final SyncMonitoringDispatcher monitoringDispatcher;
   private final boolean useMonitoring;

   public SyncPeriodicWorker(SyncRunner syncer, WorkManagerWrapper workManager, ConstraintsProvider constraintsProvider, ScheduledExecutorService executor, WorkMonitor monitor, SyncMonitoringDispatcher monitoringDispatcher, boolean useMonitoring) {
      this.syncer = syncer;
      this.workManager = workManager;
      this.constraintsProvider = constraintsProvider;
      this.executor = executor;
      this.monitor = monitor;
      this.monitoringDispatcher = monitoringDispatcher;
      Boolean.FALSE.booleanValue();
      this.useMonitoring = useMonitoring;
   }

   /**
    * Ignores the account and always returns the same class name; SyncWorkScheduler uses it both as
    * a work tag and as the tag for looking up existing sync work, so every account shares that
    * tag.
    */
   public static String getWorkerClassName(Optional account) {
      return "com.google.apps.tiktok.sync.impl.workmanager.SyncPeriodicWorker";
   }

   @Override
   public void onStopped() {
   }

   @Override
   public ListenableFuture getForegroundInfoAsync(WorkerParameters parameters) {
      // Always fails, so this worker never supplies foreground info.
      return Futures.immediateFailedFuture(new UnsupportedOperationException("A NoAccountWorker or AccountWorker used by a TikTokWorkSpec with setExpedited() must override getForegroundInfoAsync() in order to support API levels < 31."));
   }

   @Override
   public ListenableFuture startWork(WorkerParameters parameters) {
      if (!this.useMonitoring) {
         Iterable tags = parameters.mTags;
         TagPredicate predicate = new TagPredicate(19);
         // The tag chosen by the predicate decides which work infos are read before mapping.
         String tag = (String)CommonUtils.find(tags.iterator(), predicate);
         ListenableFuture result = CommonUtils.transformAsync(this.workManager.getWorkInfosByTag(tag), new ResultMapper(this, parameters, 15), this.executor);
         return FutureFallbacks.withFallback(result, new ErrorHandler(2), MoreExecutors.directExecutor());
      } else {
         ListenableFuture syncResult = CommonUtils.transformAsync(this.syncer.syncPeriodic(), new ResultMapper(this, parameters, 16), this.executor);
         SyncMonitoringDispatcher dispatcher = this.monitoringDispatcher;
         ListenableFuture mappedResult = FutureChains.transform(syncResult, new ResponseSupplier(5), MoreExecutors.directExecutor());
         WorkerParamsCallback callback = new WorkerParamsCallback(parameters, 17);
         // The monitor set is read again on every start, and each monitor gets its own task; all
         // the tasks share one parameters callback.
         Set monitors = (Set)dispatcher.monitors.get();
         ImmutableSet.Builder tasks = ImmutableSet.builderWithExpectedSize(monitors.size());
         for (SyncWorkerMonitor workerMonitor : (Set<SyncWorkerMonitor>)monitors) {
            tasks.add(new MonitorTask(callback, workerMonitor, 2));
         }
         ListenableFuture dispatched = dispatcher.dispatcher.dispatch(new ResultCallable(mappedResult, 9), tasks.build());
         // Any Throwable from the sync or the monitors is caught here and replaced by the
         // supplier's response, instead of failing the work future.
         return CommonUtils.catching(dispatched, Throwable.class, new ResponseSupplier(6), MoreExecutors.directExecutor());
      }
   }

   @Override
   public void setProgress(Supplier supplier) {
   }
}
