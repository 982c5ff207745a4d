/*
 * Times one sampled latency span for an event type. The constructor decides sampling from a
 * per-mille rate. startTimer stores the start time in a ListHolderMessage3 builder and may
 * schedule a randomly delayed TimeoutTask. recordLatency replaces that start time with the elapsed
 * time and passes the builder, with the timeout future, on to a CallbackAdapter5. cancelTimer
 * cancels the pending timeout. All three methods lock the instance, and startTimer acts at most
 * once because eventBuilder is only ever set once, never cleared.
 */
package unnamed;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.ListenableScheduledFuture;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.TimeUnit;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import com.google.common.util.concurrent.Futures;
import com.google.protobuf.GeneratedMessageLite;

public final class LatencyTracker {
   /**
    * Holds the constructor's percent argument: kind is the per-mille sampling rate and value the
    * delay range. The config argument is stored in sampling instead.
    */
   private final MetricSpec config;
   public final MetricSpec sampling;
   private final ListeningScheduledExecutorService scheduler;
   public final Clock5 clock;
   private ListenableFuture timeoutFuture;
   /**
    * Non-null once startTimer has run; both other methods do nothing until then.
    */
   private GeneratedMessageLite.Builder eventBuilder;
   public final JankSpanId eventType;
   public final Provider clientProvider;
   public final boolean sampled;

   public LatencyTracker(Clock5 clock, MetricSpec config, Provider clientProvider, ListeningScheduledExecutorService scheduler, JankSpanId type, MetricSpec percent) {
      super();
      this.clock = clock;
      this.sampling = config;
      this.clientProvider = clientProvider;
      this.scheduler = scheduler;
      this.eventType = type;
      this.config = percent;
      // A rate of 0 disables sampling without a draw. The same kind is later reported as kind /
      // 1000, so 25 is stored as 0.025.
      this.sampled = percent.kind != 0 && SharedHelpers.randomInt(1000) < percent.kind;
   }

   /**
    * Cancels without interrupting and clears neither field, so a later recordLatency still
    * proceeds with the cancelled future.
    */
   public final void cancelTimer() {
      synchronized (this) {
         if (this.eventBuilder != null) {
            this.eventType.name();
            ListenableFuture timeoutFuture = this.timeoutFuture;
            if (timeoutFuture != null) {
               timeoutFuture.cancel(false);
            }
         }
      }
   }

   public final void recordLatency() {
      synchronized (this) {
         // startTimer sets both fields together, so this check is in effect "has started".
         if (this.eventBuilder != null && this.timeoutFuture != null) {
            this.eventType.name();
            long nowMillis = this.clock.getDuration().toMillis();
            GeneratedMessageLite.Builder eventBuilder = this.eventBuilder;
            // expiry still holds the start millis from startTimer; for example, a start of 1000
            // and a now of 1250 store 250.
            long elapsed = nowMillis - ((ListHolderMessage3)BuilderAccess.instance(eventBuilder)).expiry;
            BuilderAccess.copyOnWrite(eventBuilder);
            ListHolderMessage3 message = (ListHolderMessage3)BuilderAccess.instance(eventBuilder);
            message.kind |= 4;
            message.expiry = elapsed;
            ListenableFuture eventFuture = Futures.immediateFuture(this.eventBuilder);
            ListenableFuture timeoutFuture = this.timeoutFuture;
            // Only a scheduled timeout still waiting (delay above zero) is cancelled. The
            // immediate default future used for a zero delay is not a ListenableScheduledFuture
            // and is skipped.
            if (timeoutFuture instanceof ListenableScheduledFuture) {
               ListenableScheduledFuture scheduledResult = (ListenableScheduledFuture)timeoutFuture;
               if (scheduledResult.getDelay(TimeUnit.MILLISECONDS) > 0L) {
                  scheduledResult.cancel(false);
               }
            }

            ListenableFuture pendingTimeout = this.timeoutFuture;
            AdapterFactory combined = ahuh.j(eventFuture, pendingTimeout);
            SubjectArgs combiner = new SubjectArgs(eventFuture, pendingTimeout, 13);
            ListeningScheduledExecutorService scheduler = this.scheduler;
            // The combined result is transformed with SubjectArgs on the scheduler, and the
            // outcome goes to a CallbackAdapter5 on the same scheduler.
            Futures.addCallback(combined.transform(combiner, scheduler), new CallbackAdapter5(this, 13), scheduler);
         }
      }
   }

   public final void startTimer() {
      synchronized (this) {
         // Unsampled trackers never start, so for them recordLatency and cancelTimer stay no-ops.
         if (this.eventBuilder == null && this.sampled) {
            JankSpanId eventType = this.eventType;
            eventType.name();
            long startMillis = this.clock.getDuration().toMillis();
            MetricSpec config = this.config;
            Object range = config.value;
            PollingTime pollingTime;
            if (range != null) {
               // kind is the total weight and subKind the bucket width passed to randomInt.
               int total = ((DelegatingRange)range).kind;
               int pick = SharedHelpers.randomInt(total);
               int step = ((DelegatingRange)range).subKind;
               int offset = SharedHelpers.randomInt(step);
               int index = 0;
               int sum = 0;

               // Picks a bucket by weight; the delay lies at a random offset within that bucket.
               while (true) {
                  Object weights = ((DelegatingRange)range).delegate;
                  // A pick at or above the sum of all weights, or an empty weight list, gives ZERO
                  // and no scheduled task.
                  if (index >= ((List)weights).size()) {
                     pollingTime = PollingTime.ZERO;
                     break;
                  }

                  int weight = (Integer)((List)weights).get(index);
                  sum += weight;
                  if (pick < sum) {
                     // Example: weights [2,3,5], total 10, step 100 and pick 4. Sums run 2 then 5,
                     // so bucket 1 is chosen with fraction 0.3 and a delay of 100 + offset.
                     pollingTime = new PollingTime((float)weight / total, step * index + offset);
                     break;
                  }

                  index++;
               }
            } else {
               pollingTime = PollingTime.ZERO;
            }

            ListenableFuture future;
            // An identity check against the shared ZERO constant; a zero delay stores an
            // already-completed default TimingMessage future.
            if (pollingTime == PollingTime.ZERO) {
               future = Futures.immediateFuture(TimingMessage.DEFAULT_INSTANCE);
            } else {
               // TimeoutTask receives the chosen PollingTime and the start millis, and fires after
               // pollingTimeMs.
               future = this.scheduler.schedule(new TimeoutTask(this, pollingTime, startMillis, 3), pollingTime.pollingTimeMs, TimeUnit.MILLISECONDS);
            }

            this.timeoutFuture = future;

            GeneratedMessageLite.Builder builder = ListHolderMessage3.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(builder);
            ListHolderMessage3 message = (ListHolderMessage3)BuilderAccess.instance(builder);
            // Presence bits: 1 for the type number, 2 for the rate fraction and 4 for expiry.
            message.size = eventType.number;
            message.kind |= 1;
            int percent = config.kind;
            BuilderAccess.copyOnWrite(builder);
            message = (ListHolderMessage3)BuilderAccess.instance(builder);
            message.kind |= 2;
            message.weight = percent / 1000.0F;
            BuilderAccess.copyOnWrite(builder);
            message = (ListHolderMessage3)BuilderAccess.instance(builder);
            message.kind |= 4;
            // expiry briefly holds the start time; recordLatency overwrites it with the elapsed
            // duration.
            message.expiry = startMillis;
            this.eventBuilder = builder;
         }
      }
   }
}
