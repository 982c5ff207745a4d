/*
 * Makes the DeviceListController react to every broadcast it receives, whatever the intent:
 * network state is re-read first, so the refresh that follows uses it.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class ConnectivityReceiver2 extends BroadcastReceiver {
    final DeviceListController controller;

    public ConnectivityReceiver2(DeviceListController controller) { this.controller = controller; }

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.controller.updateNetworkState();
        this.controller.refresh();
    }
}
