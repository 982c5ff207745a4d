/*
 * Maps one value by caseId. Case 0 turns an exception into false. Case 1 reports whether an
 * Activity is changing configurations. Case 2 returns a completed future of true. Case 3 returns
 * an Iterable's iterator. Case 5 reports whether the value is non-null. Case 4 returns its input
 * unchanged, and higher cases return null.
 */
package unnamed;
import com.google.common.util.concurrent.Futures;

import kotlin.jvm.functions.Function1;
import android.app.Activity;

public final class CaseFunction10 implements Function1 {
   private final int caseId;

   public CaseFunction10(int caseId) {
      this.caseId = caseId;
   }

   @Override
   public final Object invoke(Object value) {
      int caseId = this.caseId;
      if (caseId != 0) {
         boolean isNull = true;
         if (caseId != 1) {
            if (caseId != 2) {
               if (caseId != 3) {
                  // For case 4 none of the branches below runs, so the input is returned as given.
                  if (caseId != 4) {
                     if (caseId != 5) {
                        // The cast still throws ClassCastException for a non-Throwable, even
                        // though the result is null.
                        Throwable error = (Throwable) value;
                        int flag = Constants.FLAG;
                        value = null;
                     } else {
                        if (value != null) {
                           isNull = false;
                        }

                        value = isNull;
                     }
                  }
               } else {
                  Iterable iterable = (Iterable) value;
                  iterable.getClass();
                  value = iterable.iterator();
               }
            } else {
               Void ignored = (Void) value;
               BackgroundTaskScheduler scheduler = TaskScope.scheduler;
               value = Futures.immediateFuture(Boolean.TRUE);
            }
         } else {
            Activity activity = (Activity) value;
            activity.getClass();
            value = activity.isChangingConfigurations();
         }
      } else {
         Exception exception = (Exception) value;
         BackgroundTaskScheduler scheduler = TaskScope.scheduler;
         // Throws NullPointerException for a null exception; any other exception gives false.
         exception.getClass();
         value = Boolean.FALSE;
      }

      return value;
   }
}
