/*
 * Handles bind and unbind callbacks for the background player service and reports them to its
 * BackgroundTransitioner. The owner's isBufferingOptimized flag picks one of two modes. In the
 * first, the connection checks that it is still the owner's serviceConnection and keeps its own
 * connected flag. In the second, it records the binding in the owner's serviceBound and
 * pendingStart fields, which are guarded by the owner's lock. On connect it may resume, play or
 * start the foreground service; on disconnect it makes the controller visible again and unbinds.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

final class BackgroundServiceConnection implements ServiceConnection {
   public boolean connected;
   final BackgroundTransitioner owner;

   public BackgroundServiceConnection(BackgroundTransitioner owner) {
      this.owner = owner;
   }

   @Override
   public final void onServiceConnected(ComponentName name, IBinder binder) {
      BackgroundTransitioner owner = this.owner;
      if (owner.flags.isBufferingOptimized()) {
         // A connection that ensureBound replaced or unbind cleared is ignored here, so it cannot
         // mark the newer binding as connected.
         if (this != owner.serviceConnection) {
            LogTag logTag = LogTag.MEDIASESSION;
         } else {
            this.connected = true;
            if (owner.networkMonitor.isNetworkAvailable()) {
               if (owner.modality.ready) {
                  owner.resume();
               } else if (owner.started) {
                  owner.play();
               }
            }
         }
      } else if (!owner.bindRequested) {
         ErrorReportConfig.log(Severity.WARNING, LogCategory2.player, "onServiceConnected called for player service, but the service shouldn't be started.");
      } else {
         // pendingStart is read and cleared in the same locked block that sets serviceBound, so a
         // start that ensureBound deferred is picked up here once.
         boolean hadPendingStart;
         synchronized (owner.lock) {
            owner.serviceBound = true;
            hadPendingStart = owner.pendingStart;
            owner.pendingStart = false;
         }

         BackgroundTransitioner transitioner = this.owner;
         if (transitioner.networkMonitor.isNetworkAvailable()) {
            if (transitioner.modality.ready) {
               if (!transitioner.flags.isDeepLinkEnabled() && !transitioner.isBackgroundReady()
                     || hadPendingStart && transitioner.isMediaSessionActive() && transitioner.isPlayable() && transitioner.started) {
                  transitioner.startForegroundAndShow();
               }
            } else if (transitioner.started) {
               transitioner.play();
            }
         }
      }
   }

   @Override
   public final void onServiceDisconnected(ComponentName name) {
      BackgroundTransitioner owner = this.owner;
      if (owner.flags.isBufferingOptimized()) {
         if (this == owner.serviceConnection) {
            PlayerLogger.warnFormat(LogTag.BACKGROUND, "%s: onServiceDisconnected(%s)", "BackgroundTransitioner", name);
            this.connected = false;
            ((PlaybackController) owner.controllerProvider.get()).setVisible(true);
            owner.unbind();
         }
      } else {
         PlayerLogger.warnFormat(LogTag.BACKGROUND, "%s: onServiceDisconnected(%s)", "BackgroundTransitioner", name);
         owner.clearState();
         ((PlaybackController) owner.controllerProvider.get()).setVisible(true);
         owner.unbind();
      }
   }
}
