/*
 * Turns latency tick names into records for an EventListener3, and passes server timing text
 * straight through to it. Tick names are looked up in one map shared by every instance, whose
 * values are suppliers of NamedRecord3. Both logging methods report any failure to the error
 * logger, then rethrow it unless the flags suppress logging errors.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.LatencyLogger;
import com.google.common.collect.ImmutableMap;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class PlayerLatencyLogger extends LatencyLogger {
   public static final int DEFAULT_TICK;
   private static final Supplier registry;
   private final EventListener3 tickListener;
   private final AbstractEventLogger errorLogger;
   private final PlayerFlags2 flags;

   static {
      DEFAULT_TICK = 0;
      SharedObjectFactory factory = new SharedObjectFactory(13);
      // Suppliers.memoize builds the map on the first get and returns that same map afterwards,
      // thread-safely.
      registry = Suppliers.memoize(factory);
   }

   public PlayerLatencyLogger(EventListener3 tickListener, AbstractEventLogger errorLogger, PlayerFlags2 flags) {
      super();
      PlayerFlags2.ensureLoaded();
      this.tickListener = tickListener;
      this.errorLogger = errorLogger;
      this.flags = flags;
   }

   @Override
   public final void logLatencyTick(String tick) {
      try {
         Supplier supplier = (Supplier)((ImmutableMap)registry.get()).get(tick);
         NamedRecord3 record;
         // An unknown tick name, or a supplier that yields null, records nothing and raises no
         // error.
         if (supplier == null) {
            record = null;
         } else {
            record = (NamedRecord3)supplier.get();
         }

         if (record != null) {
            this.tickListener.recordTick(record);
         }
      } catch (Throwable e) {
         ErrorReporter2.reportClientError(this.errorLogger, e, "Fail to logKeyValue");
         if (!this.flags.suppressLoggingErrors()) {
            throw e;
         }
      }
   }

   @Override
   public final void logOnesieServerTimingInfo(String info) {
      try {
         this.tickListener.recordOnesieServerTimingInfo(info);
      } catch (Throwable e) {
         ErrorReporter2.reportClientError(this.errorLogger, e, "Fail to logKeyValue");
         if (!this.flags.suppressLoggingErrors()) {
            throw e;
         }
      }
   }
}
