/*
 * Action spec with fixed priority 20 that creates a fresh SwitchWorker(12) on every call.
 */
package unnamed;

final class FixedActionSpec implements ActionSpec {
   @Override
   public final int getPriority() {
      return 20;
   }

   @Override
   public final WorkerTask createWorker() {
      return new SwitchWorker(12);
   }

   public FixedActionSpec() {
   }
}
