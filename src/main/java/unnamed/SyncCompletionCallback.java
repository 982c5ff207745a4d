/*
 * An RxJava Action that SyncStartController builds with its sampleThreshold when 1074814102 passes
 * isSet with 32768. Each run clears the keys marked by clearAutoKeys, reloads sampleCount and
 * pendingValue into the controller, and may start the controller once.
 */
package unnamed;

import io.reactivex.functions.Action;

public final class SyncCompletionCallback implements Action {
   public final SyncStartController controller;
   public final int threshold;

   public SyncCompletionCallback(SyncStartController controller, int threshold) {
      this.controller = controller;
      this.threshold = threshold;
   }

   @Override
   public final void run() {
      SyncStartController controller = this.controller;
      controller.clearAutoKeys();
      int baseValue = FeatureFlags6.baseValue;
      FlagBufferStore flags = controller.flags;
      controller.sampleCount = flags.getInt(1073938500);
      controller.pendingValue = flags.getInt(1074004068);
      if(!controller.started) {
         int threshold = this.threshold;
         // Starts only once, and never for a threshold of 0 or less. With threshold 3, a
         // sampleCount of 3 starts and a sampleCount of 2 does not.
         if(threshold > 0 && controller.sampleCount >= threshold) {
            controller.started = true;
            controller.startedFlag = true;
            boolean manual;
            // Bit 2 of 1073872989 matches the sample trigger bit used by the constructor.
            if((flags.getInt(1073872989) & 2) != 0) {
               manual = true;
            } else {
               manual = false;
            }

            controller.manualMode = manual;
            if(controller.manualMode) {
               controller.enabledFlag = true;
               flags.beginUpdate();
               KeyValueBuffer manualBuffer = flags.createBuffer(4);
               manualBuffer.addEntry(1073807464, 1L);
               manualBuffer.addEntry(1073807465, 1L);
               manualBuffer.addEntry(1074069599, (long)controller.targetValue);
               manualBuffer.addEntry(1074004068, (long)controller.pendingValue);
               manualBuffer.flush();
               controller.clearManualKeys();
            } else {
               // Unlike the constructor's non-manual path, this adds 1074004032 as 1 after
               // createSyncBuffer has added it as 0.
               KeyValueBuffer syncBuffer = controller.createSyncBuffer();
               syncBuffer.addEntry(1074004032, 1L);
               syncBuffer.addEntry(1073807465, 1L);
               syncBuffer.flush();
            }
         }
      }

   }
}
