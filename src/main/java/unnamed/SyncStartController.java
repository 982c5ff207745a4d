/*
 * Decides at construction whether a start has already been triggered, using counters read from a
 * FlagBufferStore, and writes the outcome back through KeyValueBuffers. Any trigger sets started,
 * and the trigger bits ANDed with 1073872989 choose manual mode. It then chains
 * tracker.stateUpdates through FlagPredicate(0) into a ControllerConsumer and, when
 * isSet(1074814102, 32768) holds, chains filtered startup states into SyncCompletionCallback. Both
 * Disposables go to an ActionTask2 attached to lifecycleEvents. SyncCompletionCallback also writes
 * the volatile fields.
 */
package unnamed;

import javax.inject.Provider;
import io.reactivex.disposables.Disposable;
import java.util.concurrent.Executor;

public final class SyncStartController implements Schedulable {
   public final FlagBufferStore flags;
   private final int startMarker;
   public volatile boolean enabledFlag;
   public volatile boolean startedFlag;
   public volatile boolean manualMode;
   public volatile boolean started;
   public volatile int sampleCount;
   public final int targetValue;
   public volatile int pendingValue;

   public SyncStartController(FlagBufferStore flags, PowerStateTracker tracker, Provider stateProvider) {
      this.flags = flags;
      int baseValue = FeatureFlags6.baseValue;
      int autoThreshold = flags.getInt(1074004054);
      int sampleThreshold = flags.getInt(1073938522);
      this.startMarker = flags.getInt(1074004032);
      this.sampleCount = flags.getInt(1073938500);
      this.targetValue = flags.getInt(1074069599);
      this.pendingValue = flags.getInt(1074004068);
      this.enabledFlag = flags.getBoolean(1073807464);
      this.startedFlag = flags.getBoolean(1073807465);
      byte autoBit;
      // A threshold of 0 or less disables its trigger. Example: autoThreshold 5 and startMarker 7
      // give bit 1; with sampleThreshold 0, triggers is 1, and manual mode then needs bit 1 set in
      // 1073872989.
      if(autoThreshold > 0 && this.startMarker >= autoThreshold) {
         autoBit = 1;
      } else {
         autoBit = 0;
      }

      byte sampleBit;
      if(sampleThreshold > 0 && this.sampleCount >= sampleThreshold) {
         sampleBit = 2;
      } else {
         sampleBit = 0;
      }

      int triggers = autoBit | sampleBit;
      if (triggers == 0) {
         this.manualMode = false;
         this.started = false;
      } else {
         this.started = true;
         this.manualMode = (flags.getInt(1073872989) & triggers) != 0;
         if(this.manualMode) {
            flags.beginUpdate();
            KeyValueBuffer manualBuffer = flags.createBuffer(4);
            manualBuffer.addEntry(1073807464, 1L);
            manualBuffer.addEntry(1073807465, 1L);
            manualBuffer.addEntry(1074069599, (long)this.targetValue);
            manualBuffer.addEntry(1074004068, (long)this.pendingValue);
            manualBuffer.flush();
         } else {
            KeyValueBuffer syncBuffer = this.createSyncBuffer();
            syncBuffer.addEntry(1073807465, 1L);
            syncBuffer.flush();
         }
      }

      // Runs after either branch, and also when nothing triggered.
      this.clearManualKeys();
      FlagPredicate predicate = new FlagPredicate(0);
      Disposable autoSubscription = tracker.stateUpdates.B(predicate).ao().e().E(new ControllerConsumer(this, 18));
      // Null when isSet(1074814102, 32768) is false, in which case ActionTask2 receives null.
      Disposable manualSubscription = flags.isSet(1074814102, 32768)
              ? ((StartupState) stateProvider.get()).filterStates(new FlagPredicate(2)).e().E(new SyncCompletionCallback(this, sampleThreshold))
              : null;
      ((StartupState) stateProvider.get()).lifecycleEvents().E(new ActionTask2(this, autoSubscription, manualSubscription, 13));
   }

   /**
    * Returns the buffer unflushed with two keys zeroed, so callers can add entries before calling
    * flush themselves.
    */
   public final KeyValueBuffer createSyncBuffer() {
      KeyValueBuffer buffer = this.flags.createBuffer(10);
      int baseValue = FeatureFlags6.baseValue;
      buffer.addEntry(1074004032, 0L);
      buffer.addEntry(1073938500, 0L);
      return buffer;
   }

   /**
    * Marks 1073938500 and 1074004068 with addFlagged and flushes at once; SyncCompletionCallback
    * calls it before rereading those keys.
    */
   public final void clearAutoKeys() {
      KeyValueBuffer buffer = this.flags.createBuffer(2);
      int baseValue = FeatureFlags6.baseValue;
      buffer.addFlagged(1073938500);
      buffer.addFlagged(1074004068);
      buffer.flush();
   }

   /**
    * Same pattern for 1074004032 and 1074069599; it runs at the end of construction and after a
    * manual start in SyncCompletionCallback.
    */
   public final void clearManualKeys() {
      KeyValueBuffer buffer = this.flags.createBuffer(2);
      int baseValue = FeatureFlags6.baseValue;
      buffer.addFlagged(1074004032);
      buffer.addFlagged(1074069599);
      buffer.flush();
   }

   @Override
   public final void setExecutor(Executor executor) {
   }

   @Override
   public final boolean isReady() {
      return false;
   }

   @Override
   public final boolean isManualMode() {
      return this.manualMode;
   }
}
