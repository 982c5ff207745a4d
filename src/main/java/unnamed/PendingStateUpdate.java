/*
 * Accumulates flag bits for one pending update and reports when every bit of requiredMask has
 * arrived.
 */
package unnamed;

public final class PendingStateUpdate {
   public final int requiredMask;
   public final int stateMask;
   public final long timestampMs;
   public int flags;
   public int pendingFlags;

   public PendingStateUpdate(int requiredMask, int stateMask, long timestampMs) {
      this.requiredMask = requiredMask;
      this.stateMask = stateMask;
      this.timestampMs = timestampMs;
   }

   final void addFlags(int added) {
      this.flags |= added;
      this.pendingFlags |= added;
   }

   /**
    * Example: requiredMask 3 with pendingFlags 1 gives false; after addFlags(2) it is 3, true. A
    * zero mask always passes.
    */
   final boolean hasRequiredFlags() {
      int pending = this.pendingFlags;
      int required = this.requiredMask;
      return (pending & required) == required;
   }
}
