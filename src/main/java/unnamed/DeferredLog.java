/*
 * Immutable record of one deferred logging event: an optional tick name, an optional latency
 * action and the event context both belong to. Equality, hashing and text form cover all three
 * fields.
 */
package unnamed;

import java.util.Optional;

public final class DeferredLog {
   public final EventContext eventContext;
   public final Optional latencyActionInfo;
   public final Optional tickName;

   public DeferredLog(Optional tickName, Optional latencyActionInfo, EventContext eventContext) {
      this.tickName = tickName;
      this.latencyActionInfo = latencyActionInfo;
      this.eventContext = eventContext;
   }

   public DeferredLog() {
      throw null;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (other == this) {
         result = true;
      } else if (other instanceof DeferredLog) {
         DeferredLog log = (DeferredLog)other;
         // All three fields are compared with equals, so two entries with the same Optional
         // contents and an equal context are equal.
         if (this.tickName.equals(log.tickName)
            && this.latencyActionInfo.equals(log.latencyActionInfo)
            && this.eventContext.equals(log.eventContext)) {
            result = true;
         } else {
            result = false;
         }
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Mixes the field hashes in the same order as equals, using multiplier 1000003 and XOR, so
      // entries that are equal hash alike.
      return ((this.tickName.hashCode() ^ 1000003) * 1000003 ^ this.latencyActionInfo.hashCode()) * 1000003
         ^ this.eventContext.hashCode();
   }

   @Override
   public final String toString() {
      return "DeferredLog{tickName=" + this.tickName
         + ", latencyActionInfo=" + this.latencyActionInfo
         + ", eventContext=" + this.eventContext
         + "}";
   }
}
