/*
 * Sends the headset-plug broadcast's state to every modality manager currently shown. Managers
 * join in onShow and leave in onHide. The set is a HashSet, so a manager added twice is held once
 * and delivery order is unspecified.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;


import java.util.HashSet;
import java.util.Set;

public final class HeadsetStateReceiver extends BroadcastReceiver implements OverlayListener {
   private final Set listeners = new HashSet();

   public HeadsetStateReceiver(ExperimentFlags experimentFlags) {
      experimentFlags.getLongFlag(54, 45660547L, 0L);
   }

   @Override
   public final synchronized void onShow(PlaybackModalityManager modalityManager) {
      this.listeners.add(modalityManager);
   }

   @Override
   public final synchronized void onHide(PlaybackModalityManager modalityManager) {
      this.listeners.remove(modalityManager);
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      // Iterates under the same monitor as onShow and onHide, so the set cannot change during a
      // broadcast.
      synchronized (this) {
         Set listeners = this.listeners;
         if (!listeners.isEmpty() && intent.hasExtra("state")) {
            boolean plugged = intent.getIntExtra("state", 1) == 1;
            listeners.forEach(new FlaggedConsumer(plugged, 7));
         }
      }
   }
}
