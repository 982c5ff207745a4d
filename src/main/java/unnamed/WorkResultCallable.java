/*
 * Returns null for caseId 0 and 1, and a new Result for any other caseId.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class WorkResultCallable implements Callable {
   private final int caseId;

   public WorkResultCallable(int caseId) {
      this.caseId = caseId;
   }

   @Override
   public final Object call() {
      int caseId = this.caseId;
      // The null default remains the return value for cases 0 and 1.
      Result result = null;
      if (caseId != 0) {
         if (caseId != 1) {
            result = new Result();
         } else {
            BackgroundTaskScheduler scheduler = TaskScope.scheduler;
         }
      } else {
         BackgroundTaskScheduler scheduler = TaskScope.scheduler;
      }

      return result;
   }
}
