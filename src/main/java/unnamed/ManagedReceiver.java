/*
 * A broadcast receiver that exposes a lock and a volatile registered flag. Its onReceive always
 * throws when a broadcast arrives.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ManagedReceiver extends BroadcastReceiver {
    public final Object lock = new Object();
    public volatile boolean registered = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        throw null;
    }
}
