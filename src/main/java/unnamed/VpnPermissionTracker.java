/*
 * Records how long VPN-related app ops stay active and reports the spans when signals are
 * collected. AppOpListener sets startTime, active and pendingDuration under this object's lock;
 * every collect call first stamps endTime while the op is active. collectDynamic reports the
 * running span as "vs" and the last finished span as "vf".
 */
package unnamed;
import com.google.common.util.concurrent.ListenableFutureTask;

import android.content.Context;
import android.os.Build;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class VpnPermissionTracker implements SignalCollector, Fetcher2 {
    public final Context context;
    public final ExecutorService executor;
    public long startTime;
    public long endTime;
    public boolean active;
    public long pendingDuration;
    static final String[] vpnOpNames;

    /**
     * Refers to the same static array of op names; it is not copied per instance.
     */
    public final String[] opNames;

    static {
        String[] strArr = new String[]{"android:establish_vpn_service", "android:establish_vpn_manager"};
        vpnOpNames = strArr;
    }

    public VpnPermissionTracker(Context context, ExecutorService executorService) {
        String[] strArrVpnOpNames = vpnOpNames;
        this.startTime = 0L;
        this.endTime = 0L;
        // A pendingDuration of -1 means no finished span is waiting to be reported.
        this.pendingDuration = -1L;
        this.active = false;
        this.context = context;
        this.executor = executorService;
        this.opNames = strArrVpnOpNames;
    }

    @Override
    public final ListenableFuture scheduleCheck() {
        // Below API level 30 no work is scheduled and an already-completed future is returned.
        if (Build.VERSION.SDK_INT < 30) {
            return ReadyFuture.done;
        }
        DispatchingRunnable3 dispatchingRunnable3 = new DispatchingRunnable3(this, 8);
        ListenableFuture future = ListenableFutureTask.create(Executors.callable(dispatchingRunnable3, null));
        this.executor.execute((Runnable)future);
        return future;
    }

    @Override
    public final void collectStatic(Map map) {
        this.markActivity();
    }

    @Override
    public final void collectDynamic(Map map) {
        long duration = -1;
        this.markActivity();
        synchronized(this) {
            // The running span is the distance from the start to the last stamped end, e.g. start
            // 1000 and end 4000 report vs 3000; an inactive op reports -1.
            if (this.active) {
                long end = this.endTime;
                long start = this.startTime;
                duration = end - start;
            }
        }

        map.put("vs", duration);
        // The finished span is read and reset together, so each span is reported in "vf" once and
        // later calls report -1 until another ends.
        synchronized(this) {
            duration = this.pendingDuration;
            this.pendingDuration = -1L;
        }

        map.put("vf", duration);
    }

    @Override
    public final void collectWithContext(Map map, Context context) {
        this.markActivity();
    }

    /**
     * Extends the running span to now, but only while the op is active; an inactive op leaves
     * endTime unchanged.
     */
    final void markActivity() {
        synchronized(this) {
            if (this.active) {
                long now = System.currentTimeMillis();
                this.endTime = now;
            }
        }
    }
}
