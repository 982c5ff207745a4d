/*
 * Broadcast receiver base that carries a volatile registration flag and a public lock object.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class SynchronizedBroadcastReceiver extends BroadcastReceiver {
    public volatile boolean registered = false;
    public final Object lock = new Object();

    public void onReceive(Context context, Intent intent) {
        throw null;
    }
}
