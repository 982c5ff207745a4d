/*
 * Runs one of two async steps, chosen by caseId. A non-zero caseId takes a delay, passes the
 * stored future through the owning SyncExecution's track, and chains a DelayedSyncTask after it on
 * that execution's executor. A zero caseId takes WorkInfo records and cancels the unique work of
 * each enqueued constraint set missing from the kept set, combining all cancellations into one
 * future. The owner and keepKeys fields change type with the mode: a SyncExecution and a future in
 * the first, a SyncScheduler and a Set of SyncConstraints in the second.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public final class EnqueuedWorkChecker implements AsyncFunction {
   private final int caseId;
   public final Object owner;
   public final Object keepKeys;

   public EnqueuedWorkChecker(Object owner, Object keepKeys, int caseId) {
      this.caseId = caseId;
      this.owner = owner;
      this.keepKeys = keepKeys;
   }

   @Override
   public ListenableFuture apply(Object input) {
      if (this.caseId != 0) {
         Long delay = (Long)input;
         Object keepKeys = this.keepKeys;
         Object owner = this.owner;
         SyncExecution execution = (SyncExecution)owner;
         // The delayed task is chained after the tracked future, and chainAsync runs it on the
         // execution's own executor.
         ListenableFuture tracked = execution.track((ListenableFuture)keepKeys);
         DelayedSyncTask task = new DelayedSyncTask(owner, keepKeys, delay, 3);
         long traceMarker = TraceSupport.initMarker;
         Clock2 trace = ClockFactory.create(false);
         return FutureFallbacks.chainAsync(tracked, new TracedTransform(trace, task, 0), execution.executor);
      } else {
         List workInfos = (List)input;
         List futures = new ArrayList();
         Set enqueuedConstraints = new HashSet();
         // Only ENQUEUED work counts, and the HashSet merges work items that share a constraint
         // set, so each set is cancelled at most once.
         for (WorkInfo workInfo : (List<WorkInfo>)workInfos) {
            if (workInfo.state == WorkInfoState.ENQUEUED) {
               enqueuedConstraints.add(workInfo.constraints);
            }
         }

         Iterator constraintsIterator = ImmutableSet.copyOf(enqueuedConstraints).iterator();

         while (constraintsIterator.hasNext()) {
            Object keepKeys = this.keepKeys;
            SyncConstraints constraints = (SyncConstraints)constraintsIterator.next();
            if (!((Set)keepKeys).contains(constraints)) {
               SyncScheduler scheduler = (SyncScheduler)this.owner;
               // Built with the same uniqueWorkName helper that SyncWorkScheduler uses when
               // enqueuing, so the name matches the periodic work scheduled for these constraints
               // and this account.
               String uniqueName = SyncScheduler.uniqueWorkName(constraints, scheduler.accountId());
               WorkManagerWrapper workManager = scheduler.workManager;
               ListenableFuture cancelled = ((WorkManagerClient)workManager.workManager).cancelUniqueWork(uniqueName);
               CancelResultMapper cancelMapper = new CancelResultMapper(12);
               ListenableFuture monitored = ((FutureMonitor)workManager.futureMonitor).monitor(cancelled, cancelMapper);
               ResponseSupplier responseSupplier = new ResponseSupplier(7);
               Executor executor = MoreExecutors.directExecutor();
               int marker = FutureChains.initMarker;
               ListenableFuture transformed = Futures.transform(monitored, responseSupplier, executor);
               futures.add(transformed);
            }
         }

         // When nothing needs cancelling, the combiner is given an empty list.
         FuturesCombiner combiner = new FuturesCombiner(false, ImmutableList.copyOf(futures));
         ResultFutureMapper mapper = new ResultFutureMapper(14);
         long traceMarker = TraceSupport.initMarker;
         Clock2 trace = ClockFactory.create(false);
         return combiner.call(new CallbackAdapter(trace, mapper, 1), MoreExecutors.directExecutor());
      }
   }
}
