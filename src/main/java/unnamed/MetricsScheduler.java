/*
 * Schedules repeating metric dispatches after an event and sends timing stats. The constructor
 * fixes queue mode from a flag, and also fixes sampling from the config ratio behind an experiment
 * flag. restart cancels any pending schedule and, if the scheduler is active, schedules either a
 * DispatchTask6 over configured delays (queue mode) or the callback over pendingQueue. sendStats
 * records uptime since process start, latency and store size, then waits for two store futures
 * before running MultiTaskCallable2.
 */
package unnamed;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import com.google.android.libraries.elements.interfaces.ClientTemplateProvider;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ThreadLocalRandom;

import java.util.Iterator;
import java.util.LinkedList;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import com.google.common.util.concurrent.Futures;
import com.google.protobuf.GeneratedMessageLite;

public final class MetricsScheduler {
   /**
    * Stays -1 until restart runs outside queue mode.
    */
   public long lastEventTime;
   public final ContainerSettings config;
   public Runnable callback;
   /**
    * In queue mode this flag alone decides isActive; otherwise a non-null callback does.
    */
   public boolean ready;
   private ListenableFuture pendingFuture;
   private final Provider statsProvider;
   private final Provider sessionProvider;
   private final Provider clientProvider;
   /**
    * The delay list used outside queue mode; queue mode builds a fresh list on each restart.
    */
   public final LinkedList pendingQueue;
   private final ListeningScheduledExecutorService executor;
   public final Clock5 clock;
   public boolean paused;
   public final boolean useQueue;
   private long startTime;
   public final boolean sampled;

   public MetricsScheduler(ElementsMeasurer timer, Clock5 clock, Provider statsProvider, Provider sessionProvider, Provider clientProvider, ListeningScheduledExecutorService executor, ConfigProvider c, ExperimentFlags featureFlagAccessor, FlagBufferStore f) {
      super();
      this.pendingQueue = new LinkedList();
      this.lastEventTime = -1L;
      this.startTime = 0L;
      boolean isSampled = false;
      this.paused = false;
      this.ready = false;
      this.clock = clock;
      this.statsProvider = statsProvider;
      this.sessionProvider = sessionProvider;
      this.clientProvider = clientProvider;
      this.executor = executor;
      this.config = c.get();
      // The process start time in millis, the base that sendStats subtracts from the clock.
      this.startTime = timer.getProcessStartTime().toMillis();
      this.useQueue = f.getBoolean(1073831299);
      if (featureFlagAccessor.getBooleanFlagSafe(177, 45679021L, false)) {
         ValueList valueList = c.get().valueList;
         float ratio = (valueList == null ? ValueList.DEFAULT_INSTANCE : valueList).ratio;
         // Ratios outside (0, 1] never sample. A ratio of 0.2 samples about one instance in five,
         // and 1.0 always samples because nextFloat is below 1.
         if (ratio > 0.0F && ratio <= 1.0F && ThreadLocalRandom.current().nextFloat() < ratio) {
            isSampled = true;
         }
      }

      this.sampled = isSampled;
   }

   final void restart(long eventTime) {
      synchronized (this) {
         boolean useQueue = this.useQueue;
         // Only non-queue mode records the event time here; queue mode passes it into
         // DispatchTask6 instead.
         if (!useQueue) {
            this.lastEventTime = eventTime;
         }

         // The previous schedule is cancelled first so it does not keep running beside the new
         // one; an inactive scheduler ends up with nothing pending.
         this.cancelPending();
         if (this.isActive()) {
            LinkedList delays;
            Runnable task;
            if (useQueue) {
               delays = new LinkedList();
               ValueList valueList = this.config.valueList;
               Iterator iterator = (valueList == null ? ValueList.DEFAULT_INSTANCE : valueList).entries.iterator();

               // Configured delays are converted to milliseconds.
               while (iterator.hasNext()) {
                  // Example: entries [5, 30] become [5000, 30000]. Multiplying by 1000L does the
                  // arithmetic in long.
                  delays.add(Long.valueOf(((Integer) iterator.next()).intValue() * 1000L));
               }

               task = new DispatchTask6(this, eventTime, 11);
            } else {
               // The shared pendingQueue list itself is passed, not a copy; isActive has already
               // required a non-null callback in this mode.
               delays = this.pendingQueue;
               task = this.callback;
               task.getClass();
            }

            // An empty delay list schedules nothing and leaves pendingFuture null.
            if (!delays.isEmpty()) {
               this.pendingFuture = AppHelpers.scheduleRepeating(task, delays, this.clock, this.executor);
            }
         }
      }
   }

   /**
    * Cancels without interrupting a running task, and clears the reference whether or not it was
    * cancelled.
    */
   final synchronized void cancelPending() {
      ListenableFuture pendingFuture = this.pendingFuture;
      if (pendingFuture != null && !pendingFuture.isCancelled()) {
         this.pendingFuture.cancel(false);
      }

      this.pendingFuture = null;
   }

   public final boolean isActive() {
      return this.useQueue ? this.ready : this.callback != null;
   }

   public final void sendStats(long latency) {
      GeneratedMessageLite.Builder statsBuilder = TimingStats.defaultInstance.newBuilderForType();
      // Example: a process start of 1000 ms and a clock reading of 4500 ms give 3500.
      long elapsed = this.clock.getMillis() - this.startTime;
      BuilderAccess.copyOnWrite(statsBuilder);
      TimingStats statsInstance = (TimingStats)BuilderAccess.instance(statsBuilder);
      // Presence bits: 1 for elapsed, 2 for latency and 16 for store size.
      statsInstance.b |= 1;
      statsInstance.elapsed = elapsed;

      BuilderAccess.copyOnWrite(statsBuilder);
      statsInstance = (TimingStats)BuilderAccess.instance(statsBuilder);
      statsInstance.b |= 2;
      statsInstance.latency = latency;
      long storeSize = ((ClientTemplateProvider)this.clientProvider.get()).getTransformStoreSize();
      BuilderAccess.copyOnWrite(statsBuilder);
      statsInstance = (TimingStats)BuilderAccess.instance(statsBuilder);
      statsInstance.b |= 16;
      statsInstance.storeSize = storeSize;

      // The store is resolved again on every call through the session provider's getEmpty result.
      ServiceProvider4 storeProvider = ((AccountWriter)this.statsProvider.get()).get(((ResultSource3)this.sessionProvider.get()).getEmpty());
      ListenableFuture storeFuture = CommonUtils3.toFuture(storeProvider.getPendingItems());
      ListenableFuture storeItemsFuture = CommonUtils3.toFuture(storeProvider.getContext());
      // MultiTaskCallable2 runs on the executor only if both store futures succeed; if either
      // fails, it is never called.
      Futures.whenAllSucceed(storeFuture, storeItemsFuture).call(new MultiTaskCallable2(statsBuilder, storeFuture, storeItemsFuture, 17), this.executor);
   }
}
