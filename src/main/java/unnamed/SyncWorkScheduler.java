/*
 * Enqueues one periodic unique work request per planned sync schedule, then cancels sync work left
 * over from constraint sets no longer planned. Input maps each constraint set to its SyncSchedule.
 * For each schedule it notifies the sync worker monitors, builds a work spec that runs
 * SyncPeriodicWorker from the schedule's next sync time, validates the spec's tags, adds a worker
 * tag, and enqueues it through the owning scheduler's work manager. All enqueue futures and the
 * cleanup future are combined into the single future returned.
 */
package unnamed;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.time.Instant;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class SyncWorkScheduler implements AsyncFunction {
   /**
    * Supplies the work manager, account, monitors, executor and the naming helpers used for every
    * schedule.
    */
   public final SyncScheduler scheduler;

   public SyncWorkScheduler(SyncScheduler scheduler) {
      this.scheduler = scheduler;
   }

   @Override
   public ListenableFuture apply(Object input) {
      Map schedulesByConstraints = (Map)input;
      List futures = new ArrayList();
      Iterator iterator = schedulesByConstraints.entrySet().iterator();
      SyncScheduler scheduler;
      while (true) {
         // Reassigned on each pass, so scheduler is set for the cleanup below even when the input
         // map is empty.
         scheduler = this.scheduler;
         if (!iterator.hasNext()) {
            break;
         }
         SyncSchedule schedule = (SyncSchedule)((Map.Entry)iterator.next()).getValue();
         InputDataBuilder inputData = new InputDataBuilder((char[])null);
         SyncConstraints constraints = SyncScheduler.constraintsFor(schedule.constraints);
         SyncMonitoringDispatcher dispatcher = scheduler.monitoringDispatcher;
         long nextSyncTime = schedule.nextSyncTime;
         Instant.ofEpochMilli(nextSyncTime);
         // Each monitor is told of the scheduling. A RuntimeException from one monitor is logged
         // and the others still run, so a failing monitor cannot stop the work from being
         // enqueued.
         for (SyncWorkerMonitor workerMonitor : (Set<SyncWorkerMonitor>)dispatcher.monitors.get()) {
            try {
               workerMonitor.onWorkerSchedule();
            } catch (RuntimeException e) {
               LogSupport.logWithException(SyncMonitoringDispatcher.logger.entry(), "SyncWorkerMonitor failed during onWorkerSchedule.",
                     "com/google/apps/tiktok/sync/monitoring/SyncMonitoringDispatcherImpl",
                     "reportWorkerScheduled", '\u0082', "SyncMonitoringDispatcherImpl.java", e);
            }
         }

         WorkManagerWrapper workManager = scheduler.workManager;
         TimeSpan period = SyncScheduler.SYNC_PERIOD;
         // The same name that EnqueuedWorkChecker derives when cancelling, so a later cleanup
         // targets exactly this work.
         String uniqueName = SyncScheduler.uniqueWorkName(constraints, scheduler.accountId());
         Optional account = scheduler.accountId();
         Boolean.FALSE.booleanValue();
         // The spec runs SyncPeriodicWorker with zero initial delay and a first run at the
         // schedule's next sync time. It repeats every SYNC_PERIOD as unique work named from the
         // constraints and account.
         WorkSpecBuilder builder = new WorkSpecBuilder();
         builder.workerClass = SyncPeriodicWorker.class;
         builder.setConstraints(SyncConstraints.NONE);
         TimeUnit unit = TimeUnit.SECONDS;
         builder.initialDelay = new TimeSpan(0L, unit);
         builder.setTags(ImmutableSet.of());
         builder.inputData = new InputDataBuilder((char[])null).build();
         Long scheduledTime = nextSyncTime;
         builder.scheduledTime = Optional.of(scheduledTime);
         PeriodicSpec periodicSpec = new PeriodicSpec(period, Optional.absent());
         builder.periodicity = Optional.of(periodicSpec);
         UniqueWorkSpec uniqueWorkSpec = new UniqueWorkSpec(uniqueName);
         builder.uniqueWork = Optional.of(uniqueWorkSpec);
         // Replaces the NONE constraints set above with the schedule's real ones.
         builder.setConstraints(constraints);
         String workerName = SyncPeriodicWorker.getWorkerClassName(account);
         boolean requiresCharging = constraints.requiresCharging;
         // policy is read only by the one-time unique branch below.
         int policy = 2;
         String constraintTag;
         // The tag names the constraint mix. For example, charging with network type 2 gives
         // sync_constraint:charger_connected, and no charging with a type other than 2 or 3 gives
         // sync_constraint:none.
         if (requiresCharging) {
            int networkType = constraints.networkType;
            constraintTag = networkType == 3 ? "charger_unmetered" : networkType == 2 ? "charger_connected" : "charger";
         } else {
            int networkType = constraints.networkType;
            constraintTag = networkType == 3 ? "unmetered" : networkType == 2 ? "connected" : "none";
         }
         // Replaces the empty tag set given earlier; the class-name tag lets the cleanup step find
         // all sync work.
         builder.setTags(ImmutableSet.of(workerName, "sync_constraint:".concat(constraintTag)));
         builder.inputData = inputData.build();
         WorkSpec spec = builder.build();
         Boolean.FALSE.booleanValue();
         ImmutableSet tags = spec.tags;
         Pattern accountPattern = WorkTags.ACCOUNT_RESERVED_TAG_PATTERN;
         Iterator tagIterator = tags.iterator();
         // A tag matching either reserved pattern is rejected with InvalidWorkSpecException before
         // anything is enqueued.
         while (tagIterator.hasNext()) {
            String tag = (String)tagIterator.next();
            if (WorkTags.ACCOUNT_RESERVED_TAG_PATTERN.matcher(tag).matches()) {
               throw new InvalidWorkSpecException("Tag " + tag + " is reserved by AccountWorkManager.");
            }
         }
         Iterator tagIterator1 = tags.iterator();
         while (tagIterator1.hasNext()) {
            String tag = (String)tagIterator1.next();
            if (WorkTags.TIKTOK_RESERVED_TAG_PATTERN.matcher(tag).matches()) {
               throw new InvalidWorkSpecException("Tag " + tag + " is reserved by TikTokWorkManager.");
            }
         }
         Optional targetProcess = spec.targetProcess;
         // When a target process is set, this branch always throws: checkArgument rejects the
         // package name, and any other value reaches the IllegalStateException.
         if (targetProcess.isPresent()) {
            Object process = targetProcess.get();
            String packageName = ((Context)workManager.context).getPackageName();
            CommonUtils.checkArgument(!((String)process).equals(packageName),
                  "Default process must be targeted using shorthand '' empty string, not the package name.");
            throw new IllegalStateException("You must depend upon //java/com/google/apps/tiktok/contrib/work/impl:multiprocess_module in order to use .setTargetProcess");
         }
         // The worker tag is added through a union view after the reserved-pattern checks, so it
         // is not itself checked against them.
         String workerTag = "TikTokWorker#".concat(workManager.workerName(spec.workerClass));
         ImmutableSet workerTagSet = ImmutableSet.of(workerTag);
         WorkSpecBuilder taggedBuilder = new WorkSpecBuilder(spec);
         taggedBuilder.setTags(new UnionSetView(tags, workerTagSet));
         WorkSpec taggedSpec = taggedBuilder.build();
         Object futureMonitor = workManager.futureMonitor;
         String onlyWorkerTag = (String)CommonUtils.getOnlyElement(WorkTags.workerTags(taggedSpec.tags).iterator());
         Optional periodicity = taggedSpec.periodicity;
         ListenableFuture enqueued;
         // There are four paths, by periodic and unique. Periodic unique work uses
         // enqueueUniquePeriodicWork with the spec's name and policy. Periodic and one-time
         // non-unique work use a plain enqueue. One-time unique work maps the policy first. The
         // spec built above sets both periodicity and unique work.
         if (periodicity.isPresent()) {
            if (!periodicity.isPresent()) {
               throw new IllegalStateException();
            }
            Optional uniqueWork = taggedSpec.uniqueWork;
            if (uniqueWork.isPresent()) {
               if (!periodicity.isPresent()) {
                  throw new IllegalStateException();
               }
               if (!uniqueWork.isPresent()) {
                  throw new IllegalStateException();
               }
               TimeSpan interval = ((PeriodicSpec)periodicity.get()).interval;
               periodicity.get();
               // The request's repeat interval comes from the spec's PeriodicSpec, which here is
               // SYNC_PERIOD.
               PendingWorkRequest request = workManager.buildPeriodicRequest(taggedSpec, interval);
               ListenableFuture future = ((WorkManagerClient)workManager.workManager).enqueueUniquePeriodicWork(((UniqueWorkSpec)uniqueWork.get()).name, ((UniqueWorkSpec)uniqueWork.get()).policy, request);
               ScheduleCallback callback = new ScheduleCallback(request, 1);
               Executor executor = MoreExecutors.directExecutor();
               int marker = FutureChains.initMarker;
               enqueued = Futures.transform(future, callback, executor);
            } else {
               if (!periodicity.isPresent()) {
                  throw new IllegalStateException();
               }
               if (uniqueWork.isPresent()) {
                  throw new IllegalStateException();
               }
               TimeSpan interval = ((PeriodicSpec)periodicity.get()).interval;
               periodicity.get();
               PendingWorkRequest request = workManager.buildPeriodicRequest(taggedSpec, interval);
               ListenableFuture future = ((WorkManagerClient)workManager.workManager).enqueue(request);
               EnqueueCallback callback = new EnqueueCallback(request, 11);
               Executor executor = MoreExecutors.directExecutor();
               int marker = FutureChains.initMarker;
               enqueued = Futures.transform(future, callback, executor);
            }
         } else {
            if (periodicity.isPresent()) {
               throw new IllegalStateException();
            }
            Optional uniqueWork = taggedSpec.uniqueWork;
            if (uniqueWork.isPresent()) {
               if (periodicity.isPresent()) {
                  throw new IllegalStateException();
               }
               if (!uniqueWork.isPresent()) {
                  throw new IllegalStateException();
               }
               PendingWorkRequest request = workManager.buildOneTimeRequest(taggedSpec);
               Object client = workManager.workManager;
               String workName = ((UniqueWorkSpec)uniqueWork.get()).name;
               // Policy 1 maps to 1, policy 2 keeps the default 2, and any other value throws
               // IllegalArgumentException.
               int policyIndex = ((UniqueWorkSpec)uniqueWork.get()).policy - 1;
               if (policyIndex != 0) {
                  if (policyIndex != 1) {
                     throw new IllegalArgumentException("One-time unique work does not support ExistingPeriodicWorkPolicy UPDATE. Use CANCEL_AND_REENQUEUE or KEEP instead");
                  }
               } else {
                  policy = 1;
               }
               ListenableFuture future = ((WorkManagerClient)client).enqueueUniqueWork(workName, policy, request);
               EnqueueCallback callback = new EnqueueCallback(request, 9);
               Executor executor = MoreExecutors.directExecutor();
               int marker = FutureChains.initMarker;
               enqueued = Futures.transform(future, callback, executor);
            } else {
               if (periodicity.isPresent()) {
                  throw new IllegalStateException();
               }
               if (uniqueWork.isPresent()) {
                  throw new IllegalStateException();
               }
               PendingWorkRequest request = workManager.buildOneTimeRequest(taggedSpec);
               ListenableFuture future = ((WorkManagerClient)workManager.workManager).enqueue(request);
               EnqueueCallback callback = new EnqueueCallback(request, 10);
               Executor executor = MoreExecutors.directExecutor();
               int marker = FutureChains.initMarker;
               enqueued = Futures.transform(future, callback, executor);
            }
         }
         ScheduleLogTag logTag = new ScheduleLogTag(16);
         // Each enqueue future is watched by the work manager's future monitor, then transformed
         // by a callback holding this schedule.
         ListenableFuture monitored = ((FutureMonitor)futureMonitor).monitor(enqueued, logTag);
         ScheduleCallback scheduled = new ScheduleCallback(schedule, 3);
         long traceMarker = TraceSupport.initMarker;
         Clock2 trace = ClockFactory.create(false);
         TracedFunction tracedFunction = new TracedFunction(trace, scheduled);
         Executor directExecutor = MoreExecutors.directExecutor();
         ListenableFuture result = Futures.transform(monitored, tracedFunction, directExecutor);
         // Enqueue futures are only collected here; the loop does not wait for them.
         futures.add(result);
      }

      // Cancel enqueued sync work whose constraints are no longer scheduled.
      Set keys = schedulesByConstraints.keySet();
      Set activeConstraints = new HashSet();
      for (Set constraintSet : (Set<Set>)keys) {
         // Each planned set goes through constraintsFor, the same conversion used for naming work
         // above, so the checker can match enqueued work against it. With an empty input this set
         // is empty, and every enqueued sync work item is cancelled.
         activeConstraints.add(SyncScheduler.constraintsFor(constraintSet));
      }
      ListenableFuture workInfos = scheduler.workManager.getWorkInfosByTag(SyncPeriodicWorker.getWorkerClassName(scheduler.accountId()));
      EnqueuedWorkChecker checker = new EnqueuedWorkChecker(scheduler, activeConstraints, 0);
      long traceMarker = TraceSupport.initMarker;
      Clock2 trace = ClockFactory.create(false);
      TracedAsyncFunction tracedFunction = new TracedAsyncFunction(trace, checker, 1);
      Executor executor = scheduler.executor;
      // Cleanup is not ordered after the enqueues above. It starts as soon as the work infos
      // arrive and runs on the scheduler's executor.
      ListenableFuture cleanup = Futures.transformAsync(workInfos, tracedFunction, executor);
      futures.add(cleanup);
      FuturesCombiner combiner = new FuturesCombiner(true, ImmutableList.copyOf(futures));
      ResultFutureMapper mapper = new ResultFutureMapper(13);
      Clock2 combineTrace = ClockFactory.create(false);
      return combiner.call(new CallbackAdapter(combineTrace, mapper, 1), MoreExecutors.directExecutor());
   }
}
