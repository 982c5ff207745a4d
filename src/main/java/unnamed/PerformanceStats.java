/*
 * Immutable snapshot of five counters copied from DatabaseOptions at construction, printed by
 * toString as an indented, comma-separated multi-line block.
 */
package unnamed;

public class PerformanceStats {
   protected final int enabledFeatures;
   private final int javaLockAcquisitionLatencyMillis;
   private final int lastBlockingOperation;
   private final int lastBlockingOperationLatencyMillis;
   private final int unblockedAppSearchLatencyMillis;

   protected PerformanceStats(DatabaseOptions options) {
      this.enabledFeatures = options.enabledFeatures;
      this.javaLockAcquisitionLatencyMillis = options.javaLockAcquisitionLatencyMillis;
      this.lastBlockingOperation = options.lastBlockingOperation;
      this.lastBlockingOperationLatencyMillis = options.lastBlockingOperationLatencyMillis;
      this.unblockedAppSearchLatencyMillis = options.unblockedAppSearchLatencyMillis;
   }

   @Override
   public String toString() {
      // Boxing turns each field into an Integer for String.format's varargs; %s and %d both print
      // these as plain decimals.
      Integer enabledFeatures = this.enabledFeatures;
      Integer javaLockAcquisitionLatencyMillis = this.javaLockAcquisitionLatencyMillis;
      Integer lastBlockingOperation = this.lastBlockingOperation;
      Integer lastBlockingOperationLatencyMillis = this.lastBlockingOperationLatencyMillis;
      Integer unblockedAppSearchLatencyMillis = this.unblockedAppSearchLatencyMillis;
      // getVmLatencyMillis and numIcingCalls are printed from literal 0 arguments, so they always
      // read 0; each entry starts with two spaces, e.g. "  enabledFeatures=3,", and the block ends
      // in a newline.
      return String.format("  enabledFeatures=%s,\n  javaLockAcquisitionLatencyMillis=%d,\n  lastBlockingOperation=%d,\n  lastBlockingOperationLatencyMillis=%d,\n  getVmLatencyMillis=%d,\n  unblockedAppSearchLatencyMillis=%d,\n  numIcingCalls=%d\n", enabledFeatures, javaLockAcquisitionLatencyMillis, lastBlockingOperation, lastBlockingOperationLatencyMillis, 0, unblockedAppSearchLatencyMillis, 0);
   }
}
