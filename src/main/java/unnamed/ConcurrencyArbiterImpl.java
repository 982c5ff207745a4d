/*
 * Sends tasks to one of several executors, chosen by ConcurrencyCategory. The constructor reads
 * flags once. They decide whether the default scheduler and the base of the serial executor come
 * from the injected providers or from the scheduler and background executor passed in. They also
 * decide whether services work goes to the background executor or runs directly on the calling
 * thread. execute passes each task through agdk.i before handing it on. schedule accepts only the
 * first category and throws for every other one.
 */
package unnamed;

import javax.inject.Provider;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import com.google.common.flogger.GoogleLogger;

public final class ConcurrencyArbiterImpl implements ConcurrencyArbiter {
   private final ScheduledExecutorService defaultScheduler;
   public final Executor serialExecutor;
   private final Executor servicesExecutor;
   private final Executor bgExecutor;
   private final ScheduledExecutorService flagScheduler;
   private final FlagBufferStore flags;
   private static final GoogleLogger logger = GoogleLogger.forInjectedClassName(
      "com/google/android/libraries/youtube/common/concurrent/arbiter/ConcurrencyArbiterImpl"
   );

   public ConcurrencyArbiterImpl(
      FlagBufferStore flags,
      ScheduledExecutorService defaultScheduler,
      Executor bgExecutor,
      Provider schedulerProvider,
      Provider executorProvider
   ) {
      // Read for its class-initialization side effect
      int ignored = TypeReference.value;
      // Bit 0 of this flag value, or the boolean flag below, moves both the default scheduler and
      // the serial executor's base to the instances from the providers.
      long experimentFlags = flags.getLong(1075839383);
      if ((experimentFlags & 1L) == 0L && !flags.getBoolean(1073815121)) {
         this.defaultScheduler = defaultScheduler;
         // The sequential executor runs tasks one at a time, in the order they were submitted, on
         // top of bgExecutor.
         this.serialExecutor = MoreExecutors.newSequentialExecutor(bgExecutor);
      } else {
         this.defaultScheduler = (ScheduledExecutorService)schedulerProvider.get();
         Executor executor = (Executor)executorProvider.get();
         this.serialExecutor = MoreExecutors.newSequentialExecutor(executor);
      }

      // Bit 5 (value 32) sends services work to bgExecutor; without it that work runs on the
      // calling thread.
      if ((experimentFlags & 32L) != 0L) {
         this.servicesExecutor = bgExecutor;
      } else {
         this.servicesExecutor = MoreExecutors.directExecutor();
      }

      this.bgExecutor = bgExecutor;
      // flagScheduler is always the scheduler passed in, even when defaultScheduler came from the
      // provider.
      this.flagScheduler = defaultScheduler;
      this.flags = flags;
   }

   @Override
   public final ScheduledFuture schedule(ConcurrencyCategory category, Runnable task, long delay, TimeUnit unit) {
      // Only ordinal 0 (LOGGING) can be scheduled. For example, NETWORK (ordinal 4) throws
      // UnsupportedOperationException.
      switch (category.ordinal()) {
         case 0:
            int ignored = TypeReference.value;
            // When this flag is on, the task is wrapped in TaskRunnable11 and runs on
            // flagScheduler; otherwise it goes to defaultScheduler.
            return this.flags.getBoolean(1073815165)
               ? this.flagScheduler.schedule(new TaskRunnable11(this, task, 13), delay, unit)
               : this.defaultScheduler.schedule(agdk.i(task), delay, unit);
         default:
            throw new UnsupportedOperationException("ConcurrencyArbiter does not support " + category.toString());
      }
   }

   @Deprecated
   @Override
   public final void execute(ConcurrencyCategory category, Runnable task) {
      // The ordinals map as follows: 0 LOGGING goes to defaultScheduler, 1 LOGGING_SERIAL to
      // serialExecutor, 2 PREFETCH_BG to bgExecutor and 3 PREFETCH_SERVICES to servicesExecutor.
      // Anything else logs a warning and falls back to bgExecutor.
      switch (category.ordinal()) {
         case 0:
            this.defaultScheduler.execute(agdk.i(task));
            break;
         case 1:
            this.serialExecutor.execute(agdk.i(task));
            break;
         case 2:
            this.bgExecutor.execute(agdk.i(task));
            break;
         case 3:
            this.servicesExecutor.execute(agdk.i(task));
            break;
         default:
            ((GoogleLogger.Api)((GoogleLogger.Api)logger.atWarning())
                  .withInjectedLogSite(
                     "com/google/android/libraries/youtube/common/concurrent/arbiter/ConcurrencyArbiterImpl",
                     "execute",
                     96,
                     "ConcurrencyArbiterImpl.java"
                  ))
               .log("Using default bgExecutor for feature : %s", category);
            this.bgExecutor.execute(agdk.i(task));
      }
   }
}
