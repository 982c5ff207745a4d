/*
 * Receives broadcasts and does no work in onReceive itself: each broadcast becomes a Task5, built
 * from this receiver and the context, and is handed to the monitor's executor.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.Executor;

public final class BroadcastDispatcher extends BroadcastReceiver {
    public final NetworkTypeMonitor manager;

    public BroadcastDispatcher(NetworkTypeMonitor listener) {
        this.manager = listener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Runnable runnable = new Task5(this, context, 9);
        ((Executor) this.manager.executor).execute(runnable);
    }
}
