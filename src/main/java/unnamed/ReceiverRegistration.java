/*
 * Keeps one BroadcastReceiver registration on the host's context. register drops any earlier
 * registration, then registers a new ForwardingBroadcastReceiver for the subclass's filter.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

/**
 * Helper class to manage the un/registration of BroadcastReceivers.
 */
abstract class ReceiverRegistration {
  final PopupController host;

  private BroadcastReceiver receiver;

  public ReceiverRegistration(PopupController host) {
    this.host = host;
  }


  public abstract IntentFilter getIntentFilter();
  public abstract void onReceive();

  final void unregister() {
    BroadcastReceiver rec = receiver;
    if (rec != null) {
      // Unregistering a receiver the context does not hold throws IllegalArgumentException; it is
      // ignored, and the field is cleared either way.
      try {
        host.context.unregisterReceiver(rec);
      } catch (IllegalArgumentException ignored) {}
      receiver = null;
    }
  }

  final void register() {
    unregister();
    IntentFilter actions = getIntentFilter();
    // A filter with no actions registers nothing.
    if (actions.countActions() != 0) {
      if (receiver == null) {
        receiver = new ForwardingBroadcastReceiver(this);
      }
      host.context.registerReceiver(receiver, actions);
    }
  }
}
