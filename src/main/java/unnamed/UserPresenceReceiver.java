/*
 * Tracks whether the user is present from screen broadcasts and reports it under the "up" key in
 * all three collection calls. The flag starts true, becomes true on USER_PRESENT, false on
 * SCREEN_OFF, and any other action leaves it unchanged. Reads and writes are synchronized, so the
 * broadcast thread and collector threads see the latest value.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;
import java.util.concurrent.ExecutorService;

public final class UserPresenceReceiver extends BroadcastReceiver implements SignalCollector, Fetcher2 {
    public final Context appContext;
    private final ExecutorService executor;
    private boolean userPresent;

    public UserPresenceReceiver(Context context, ExecutorService executorService) {
        this.userPresent = true;
        this.appContext = context;
        this.executor = executorService;
    }

    private final synchronized void setUserPresent(boolean bl) {
        this.userPresent = bl;
    }

    @Override
    public final ListenableFuture scheduleCheck() {
        // Wraps a DispatchingTask for this receiver in an ExecutableFuture, runs it on the
        // executor and returns the same future for the caller to wait on.
        DispatchingTask task = new DispatchingTask(this, 15);
        ListenableFuture listenableFuture = new ExecutableFuture(task);
        this.executor.execute((Runnable)listenableFuture);
        return listenableFuture;
    }

    @Override
    public final void collectStatic(Map map) {
        map.put("up", this.isUserPresent());
    }

    @Override
    public final void collectDynamic(Map map) {
        map.put("up", this.isUserPresent());
    }

    @Override
    public final void collectWithContext(Map map, Context context) {
        map.put("up", this.isUserPresent());
    }

    final synchronized boolean isUserPresent() {
        return this.userPresent;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Actions other than these two are ignored and leave the current value in place.
        if ("android.intent.action.USER_PRESENT".equals(intent.getAction())) {
            this.setUserPresent(true);
        } else if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
            this.setUserPresent(false);
        }
    }
}
