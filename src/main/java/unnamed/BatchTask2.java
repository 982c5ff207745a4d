/*
 * Queued job holding a BatchRequest3 and its payload, run at the given Job3 priority.
 */
package unnamed;

public final class BatchTask2 extends Job3 {
   public final BatchRequest3 request;
   public final Object payload;

   public BatchTask2(BatchRequest3 request, Object payload, int priority) {
      super(priority);
      this.request = request;
      this.payload = payload;
   }
}
