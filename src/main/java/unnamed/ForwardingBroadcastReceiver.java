/*
 * Forwards every broadcast it receives to its ReceiverRegistration, discarding the context and
 * intent, so the owner reacts the same way to any delivered action.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class ForwardingBroadcastReceiver extends BroadcastReceiver {
    final ReceiverRegistration owner;

    public ForwardingBroadcastReceiver(ReceiverRegistration receiverRegistration) {
        this.owner = receiverRegistration;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.owner.onReceive();
    }
}
