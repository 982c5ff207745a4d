/*
 * Immutable pair of auto-advance flags with value semantics. Two instances are equal exactly when
 * both booleans match, and the hash combines the two per-flag hashes as first times 31 plus
 * second.
 */
package unnamed;

public final class AutoAdvanceState {
   public final boolean shouldAdvanceToNextVideo;
   public final boolean isAutoAdvanceEnabled;

   public AutoAdvanceState() {
      this(false, false);
   }

   /**
    * The enabled flag comes first and the advance flag second, which is the reverse of the field
    * declaration order.
    */
   public AutoAdvanceState(boolean isAutoAdvanceEnabled, boolean shouldAdvanceToNextVideo) {
      this.isAutoAdvanceEnabled = isAutoAdvanceEnabled;
      this.shouldAdvanceToNextVideo = shouldAdvanceToNextVideo;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // A reference to the same object is equal at once. Otherwise the labeled block breaks out to
      // the true result only for an AutoAdvanceState with both flags matching. Null, other types
      // and any mismatch fall through to false.
      if(this != other) {
         matches: {
            if(other instanceof AutoAdvanceState) {
               AutoAdvanceState state = (AutoAdvanceState)other;
               if(this.isAutoAdvanceEnabled == state.isAutoAdvanceEnabled && this.shouldAdvanceToNextVideo == state.shouldAdvanceToNextVideo) {
                  break matches;
               }
            }

            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   @Override
   public final int hashCode() {
      return SharedHelpers.hashBoolean(this.isAutoAdvanceEnabled) * 31 + SharedHelpers.hashBoolean(this.shouldAdvanceToNextVideo);
   }

   @Override
   public final String toString() {
      return "AutoAdvanceState(isAutoAdvanceEnabled=" + this.isAutoAdvanceEnabled + ", shouldAutoAdvanceToNextVideo=" + this.shouldAdvanceToNextVideo + ")";
   }
}
