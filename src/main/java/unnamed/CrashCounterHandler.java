/*
 * Uncaught-exception handler that records a crash-counter update in the settings store, then
 * passes the exception on to the handler it replaced. resetCrashCounter writes a different update
 * through the same blocking path.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import javax.inject.Provider;

public final class CrashCounterHandler implements Thread.UncaughtExceptionHandler {
   /**
    * While true, uncaught exceptions skip the store update but are still forwarded.
    */
   public volatile boolean handling;
   volatile Thread.UncaughtExceptionHandler previousHandler;
   public final Provider storeProvider;

   public CrashCounterHandler(Provider storeProvider) {
      this.storeProvider = storeProvider;
   }

   /**
    * Blocks until the store update finishes. A failed update is logged, and an interrupt is
    * restored on the thread so callers can still see it.
    */
   private final void execute(StoreUpdate update) {
      try {
         ((SettingsStore) this.storeProvider.get()).update(update).get();
      } catch (ExecutionException e) {
         ErrorReportConfig.log(Severity.ERROR, LogCategory2.innertube, "Failed to store uncaught exception crash counter.", e);
      } catch (InterruptedException e) {
         Thread.currentThread().interrupt();
      }

   }

   public final void resetCrashCounter() {
      this.execute(new EffectResponseMapper(15));
   }

   @Override
   public final void uncaughtException(Thread thread, Throwable throwable) {
      if (!this.handling) {
         this.execute(new EffectResponseMapper(14));
      }
      // Read once into a local because the field is volatile and may change between the check and
      // the call.
      Thread.UncaughtExceptionHandler previous = this.previousHandler;
      if (previous != null) {
         previous.uncaughtException(thread, throwable);
      }
   }
}
