/*
 * Broadcast receiver base that exposes a public volatile initialized flag and a public lock object
 * that any holder of the receiver can use.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BaseBroadcastReceiver extends BroadcastReceiver {
    public volatile boolean initialized = false;
    public final Object lock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        throw null;
    }
}
