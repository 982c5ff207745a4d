/*
 * Registers for power save mode changes and makes the owning popup controller reapply its
 * day/night styling on each change.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.os.PowerManager;

final class PowerSaveReceiver2 extends ReceiverRegistration {
    final PopupController owner;
    public final PowerManager powerManager;

    public PowerSaveReceiver2(final PopupController owner, final Context context) {
        super(owner);
        this.owner = owner;
        // The service is fetched from the application context rather than the context passed in.
        this.powerManager = (PowerManager) context.getApplicationContext().getSystemService("power");
    }

    @Override
    public final IntentFilter getIntentFilter() {
        final IntentFilter filter = new IntentFilter();
        filter.addAction("android.os.action.POWER_SAVE_MODE_CHANGED");
        return filter;
    }

    @Override
    public final void onReceive() {
        // Reacts to every power save change in the same way, whatever the new mode is.
        this.owner.applyDayNight(true, true);
    }
}
