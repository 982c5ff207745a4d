/*
 * Forwards power-save-mode changes into a FlowableProcessor. On the system POWER_SAVE_MODE_CHANGED
 * broadcast it reads PowerManager.isPowerSaveMode and emits the Boolean to listener. Other
 * actions, and a missing power service, emit nothing.
 */
package unnamed;
import io.reactivex.processors.FlowableProcessor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import java.util.Objects;
import java.util.Optional;

public final class PowerSaveReceiver extends BroadcastReceiver {
   public final FlowableProcessor listener;

   public PowerSaveReceiver(FlowableProcessor listener) {
      super();
      this.listener = listener;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      String action = intent.getAction();
      // Objects.equals tolerates an intent with a null action.
      if (Objects.equals(action, "android.os.action.POWER_SAVE_MODE_CHANGED")) {
         Optional powerManager = Optional.ofNullable((PowerManager)context.getSystemService("power"));
         // The consumer's target is read back and cast to this receiver, so the value always goes
         // to this receiver's own listener.
         FieldSetterConsumer receiverTarget = new FieldSetterConsumer(this, 1);
         if (true == powerManager.isPresent()) {
            Object manager = powerManager.get();
            Object target = receiverTarget.target;
            Boolean powerSaveMode = ((PowerManager)manager).isPowerSaveMode();
            ((PowerSaveReceiver)target).listener.onNext(powerSaveMode);
         }
      }

   }
}
