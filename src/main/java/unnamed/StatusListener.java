/*
 * Request-outcome callback whose behaviour is chosen by kind. Kind 0 treats the target as a
 * RemoteConnectionController and only traces the outcome. Any other kind treats the target as both
 * a BasePendingResult and a StatsSource: it sets the pending result, then reports the outcome to
 * every dispatcher listener. A replaced request is reported with status 2103.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.List;

public final class StatusListener implements RequestCallbacks {
   private final int kind;
   final Object target;

   public StatusListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onRequestCompleted(String namespace, long requestId, int statusCode, Object data, long timestamp, long duration) {
      // For any non-zero kind the target must be both a BasePendingResult and a StatsSource, or
      // the casts throw ClassCastException.
      if (kind != 0) {
         try {
            Object pending = this.target;
            CommonResult result = new CommonResult(new Status(statusCode, null, null, null));
            ((BasePendingResult) pending).setResult(result);
         } catch (IllegalStateException e) {
            ErrorLogs.LOG.warn(e, "Result already set when calling onRequestCompleted");
         }

         for (ComponentUtils listener : (List<ComponentUtils>) ((StatsSource) this.target).dispatcher.listeners) {
            // Each listener gets the raw status code and the timing values unchanged.
            listener.onStatsReported(namespace, requestId, statusCode, timestamp, duration);
         }
      } else {
         MediaKeys log = RemoteConnectionController.LOG;
         WebLoginHelper session = ((RemoteConnectionController) this.target).session;
         Object device = session.secondary;
         Object appId = session.primary;
         MediaKeys.trace();
      }
   }

   @Override
   public final void onRequestReplaced(String namespace, long requestId, long timestamp, long duration) {
      if (this.kind != 0) {
         try {
            Object pending = this.target;
            Status status = new Status(2103, null, null, null);
            // The replacement result carries status 2103 with 0 as its second argument, and
            // listeners below receive 2103 as the status code too.
            ReplacedResult result = new ReplacedResult(status, 0);
            ((BasePendingResult) pending).setResult(result);
         } catch (IllegalStateException e) {
            ErrorLogs.LOG.warn(e, "Result already set when calling onRequestReplaced");
         }

         for (ComponentUtils listener : (List<ComponentUtils>) ((StatsSource) this.target).dispatcher.listeners) {
            listener.onStatsReported(namespace, requestId, 2103, timestamp, duration);
         }
      } else {
         MediaKeys log = RemoteConnectionController.LOG;
         WebLoginHelper session = ((RemoteConnectionController) this.target).session;
         Object device = session.secondary;
         Object appId = session.primary;
         MediaKeys.trace();
      }
   }
}
