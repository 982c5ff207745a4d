/*
 * Holds the success and failure maps from a fulfillment pass and tells whether anything failed.
 */
package unnamed;

import androidx.core.util.Preconditions;

import java.util.Map;

public final class FulfillmentResults {
   public final Map successes;
   public final Map failures;

   /**
    * True for an empty failures map, even when successes is empty too.
    */
   public final boolean hasNoFailures() {
      return this.failures.isEmpty();
   }

   @Override
   public final String toString() {
      return "{\n  successes: " + this.successes + "\n  failures: " + this.failures + "\n}";
   }

   public FulfillmentResults(Map regularSlotAdaptersMap, Map inPlayerSlotAdaptersMap, Map aboveFeedSlotAdaptersMap) {
      Preconditions.checkNotNull(regularSlotAdaptersMap);
      this.successes = regularSlotAdaptersMap;
      Preconditions.checkNotNull(inPlayerSlotAdaptersMap);
      this.failures = inPlayerSlotAdaptersMap;
      // The third map is checked for null but not kept.
      Preconditions.checkNotNull(aboveFeedSlotAdaptersMap);
   }
}
