/*
 * Listens for the system headset-plug broadcast while an overlay is shown, and passes the plugged
 * state to the modality manager given most recently to onShow. onShow registers the receiver only
 * if it is not already registered. onHide unregisters it and tolerates a receiver that is already
 * unregistered.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

public final class HeadsetPlugReceiver extends BroadcastReceiver implements OverlayListener {
   private final Context context;
   /**
    * onHide leaves this set, so it keeps pointing at the last manager shown.
    */
   private PlaybackModalityManager listener;
   boolean registered;

   public HeadsetPlugReceiver(Context context) {
      this.context = context;
   }

   @Override
   public final synchronized void onShow(PlaybackModalityManager modalityManager) {
      this.listener = modalityManager;
      if (!this.registered) {
         this.context.registerReceiver(this, new IntentFilter("android.intent.action.HEADSET_PLUG"));
         this.registered = true;
      }
   }

   @Override
   public final synchronized void onHide(PlaybackModalityManager modalityManager) {
      if (this.registered) {
         try {
            this.context.unregisterReceiver(this);
         } catch (IllegalArgumentException e) {
            Log.w("HeadsetPlugReceiver", "Receiver already unregistered");
         }

         this.registered = false;
      }
   }

   @Override
   public final void onReceive(Context receiverContext, Intent intent) {
      if (this.listener != null && intent.hasExtra("state")) {
         // Intents without a state extra are filtered out above; state 1 means plugged and any
         // other value means unplugged.
         boolean plugged = intent.getIntExtra("state", 1) == 1;
         PlaybackModalityManager listener = this.listener;
         listener.setHeadsetPlugged(plugged);
      }
   }
}
