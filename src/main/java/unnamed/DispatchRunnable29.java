/*
 * Runnable that carries out one of many small tasks on a target object, the task picked by the
 * integer kind given at construction. Kind 0 gathers SIM, network, battery and connection details
 * into a QoeStatsClient's stats and then releases its latch. Kinds 3 to 8 tear down video
 * surfaces, and 9 and 10 toggle keep-screen-on. Kinds 17 and above bump counters in a protobuf
 * builder, and the rest make single calls. The target must have the type the chosen kind casts it
 * to, or run throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.Set;
import java.util.concurrent.Executor;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class DispatchRunnable29
implements Runnable {
    /** Selects which task {@link #run()} performs on {@link #target}. */
    private final int kind;
    /**
     * Its runtime type depends on kind, e.g. QoeStatsClient for 0, DualSurfaceVideoView for 3 and
     * 4, and MetricsCounters for 17 and above.
     */
    public final Object target;

    public DispatchRunnable29(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int n = this.kind;
        // Stays null unless the network operator branch below fills it, so noi is recorded only
        // when that data is available.
        String networkInfo = null;
        switch (n) {
            case 0: {
                QoeStatsClient client = (QoeStatsClient) this.target;
                // The try/finally counts initLatch down even if a permission check or telephony
                // call throws, so threads waiting on it are not left blocked.
                try {
                    AutoOfflineController sessionContext = client.sessionContext;
                    Object cache = sessionContext.preferenceCache;
                    Object store = ((InnerTubeManager) cache).store;
                    Object delegate;
                    String simOperator;
                    String simInfo;
                    // SIM details are read only when both permissions are granted, the SIM state
                    // is 5 (TelephonyManager.SIM_STATE_READY) and isShortCode accepts the operator
                    // string. Otherwise simInfo stays null and soi is not set.
                    if (Permissions.isGranted((Context) store, "android.permission.READ_PHONE_STATE")
                            && Permissions.isGranted((Context) store, "android.permission.FOREGROUND_SERVICE")
                            && ((TelephonyManager) (delegate = ((InnerTubeManager) cache).delegate)).getSimState() == 5
                            && InnerTubeManager.isShortCode(simOperator = ((TelephonyManager) delegate).getSimOperator())) {
                        // The operator string is split after its first three characters, the
                        // mobile country code, from the network code, e.g. "310260" gives "310"
                        // and "260".
                        String countryCode = simOperator.substring(0, 3);
                        String networkCode = simOperator.substring(3);
                        String simOperatorName = ((TelephonyManager) delegate).getSimOperatorName();
                        StringBuilder builder = new StringBuilder();
                        builder.append(countryCode);
                        builder.append(':');
                        builder.append(networkCode);
                        builder.append(':');
                        // The operator name is Base64-encoded, and the standard Base64 alphabet
                        // has no colon, so the name cannot break the colon-separated layout.
                        builder.append(InnerTubeManager.encodeBase64(simOperatorName.getBytes()));
                        int simCarrierId = ((TelephonyManager) delegate).getSimCarrierId();
                        // -1 is the platform's unknown carrier id. Only a known id is appended,
                        // followed by its encoded name when one is present.
                        if (simCarrierId != -1) {
                            builder.append(':');
                            builder.append(simCarrierId);
                            CharSequence simCarrierIdName = ((TelephonyManager) delegate).getSimCarrierIdName();
                            if (simCarrierIdName != null) {
                                builder.append(':');
                                builder.append(InnerTubeManager.encodeBase64(simCarrierIdName.toString().getBytes()));
                            }
                        }
                        simInfo = builder.toString();
                    } else {
                        simInfo = null;
                    }
                    if (simInfo != null) {
                        client.stats.put("soi", simInfo);
                    }
                    // Network operator details need the same two permissions but not a ready SIM,
                    // and use the same country:network:Base64(name) layout.
                    if (Permissions.isGranted((Context) store, "android.permission.READ_PHONE_STATE")
                            && Permissions.isGranted((Context) store, "android.permission.FOREGROUND_SERVICE")) {
                        Object networkDelegate = ((InnerTubeManager) cache).delegate;
                        String networkOperator = ((TelephonyManager) networkDelegate).getNetworkOperator();
                        if (InnerTubeManager.isShortCode(networkOperator)) {
                            networkInfo = networkOperator.substring(0, 3) + ":" + networkOperator.substring(3) + ":"
                                    + InnerTubeManager.encodeBase64(((TelephonyManager) networkDelegate).getNetworkOperatorName().getBytes());
                        }
                    }
                    if (networkInfo != null) {
                        client.stats.put("noi", networkInfo);
                    }
                    BatteryStats batteryStats = client.batteryStats;
                    StatsRecorder stats = client.stats;
                    // A null battery string leaves bat unset. conn is always written, joining the
                    // connection type and the network type with a colon.
                    String battery = batteryStats.buildBatteryString();
                    if (battery != null) {
                        stats.put("bat", battery);
                    }
                    stats.put("conn", client.connectionType() + ":" + ((NetworkStateMonitor) sessionContext.configSource).getNetworkType());
                } finally {
                    client.initLatch.countDown();
                }
                break;
            }
            case 1: {
                ((SettingsObserver) this.target).update();
                return;
            }
            case 2: {
                EventDispatcher8 dispatcher = (EventDispatcher8) this.target;
                // One task is posted per handler key. Each uses the alternate executor only when
                // the flag asks for it and one is set, otherwise the default executor.
                for (String key : (Set<String>) dispatcher.handlers.keySet()) {
                    Executor executor = dispatcher.executor;
                    if (dispatcher.flags.useAlternateExecutor()) {
                        Executor alternateExecutor = dispatcher.alternateExecutor;
                        if (alternateExecutor != null) {
                            executor = alternateExecutor;
                        }
                    }
                    executor.execute(ResultRunner2.wrap(new DispatchRunnable28(dispatcher, (Object) key, 2)));
                }
                break;
            }
            case 3: {
                DualSurfaceVideoView view = (DualSurfaceVideoView) this.target;
                PlayerConfig7 playerConfig7 = view.config;
                // When texture views are used, only the texture is released. The SurfaceView path
                // below runs only when they are not, and each path does nothing when its view is
                // already null.
                if (playerConfig7.usesTextureView()) {
                    if (view.textureView != null) {
                        if (playerConfig7.notifiesSurfaceRelease()) {
                            SurfaceListener listener = view.listener;
                            if (listener instanceof MediaViewManager) {
                                ((MediaViewManager) listener).onSurfaceReleased();
                            }
                        }
                        view.releaseTexture();
                        view.secondarySurfaceValid = false;
                        return;
                    }
                    break;
                }
                SurfaceView surfaceView = view.secondarySurfaceView;
                if (surfaceView != null) {
                    // The listener hears of the release before the surface is torn down, and only
                    // when the config asks for it and the listener is a MediaViewManager.
                    if (playerConfig7.notifiesSurfaceRelease()) {
                        SurfaceListener listener = view.listener;
                        if (listener instanceof MediaViewManager) {
                            ((MediaViewManager) listener).onSurfaceReleased();
                        }
                    }
                    // removesViewFirst decides whether the SurfaceView leaves the hierarchy before
                    // or after its holder and surface are cleaned up. Exactly one of the two
                    // removeView calls runs.
                    if (playerConfig7.removesViewFirst()) {
                        view.removeView(surfaceView);
                    }
                    SurfaceHolder holder = view.secondaryHolder;
                    if (holder != null) {
                        // The callback is removed first, so this view stops receiving the holder's
                        // callbacks before onHolderDestroyed is called directly.
                        holder.removeCallback((SurfaceHolder.Callback) view);
                        view.onHolderDestroyed(holder);
                        Surface surface = holder.getSurface();
                        if (surface != null) {
                            surface.release();
                        }
                    }
                    if (!playerConfig7.removesViewFirst()) {
                        view.removeView(surfaceView);
                    }
                    // Clearing the references marks the secondary surface as gone, so a later run
                    // finds surfaceView null and skips the teardown.
                    view.secondarySurfaceView = null;
                    view.secondaryHolder = null;
                    view.secondarySurfaceValid = false;
                    return;
                }
                break;
            }
            case 4: {
                DualSurfaceVideoView view = (DualSurfaceVideoView) this.target;
                if (view.config.notifiesSurfaceRelease()) {
                    SurfaceListener listener = view.listener;
                    if (listener instanceof MediaViewManager) {
                        ((MediaViewManager) listener).onSurfaceReleased();
                    }
                }
                view.releaseTexture();
                // The primary holder's surface is released, but the holder reference itself is
                // kept.
                SurfaceHolder holder = view.primaryHolder;
                if (holder != null) {
                    view.onHolderDestroyed(holder);
                    Surface surface = holder.getSurface();
                    if (surface != null) {
                        surface.release();
                        return;
                    }
                }
                break;
            }
            case 5: {
                GlSurfaceVideoView view = (GlSurfaceVideoView) this.target;
                // Same teardown as kinds 6 and 8: unhook the callback, run the destroy handler
                // directly, drop the SurfaceView and reset the view's surface state.
                view.surfaceView.getHolder().removeCallback((SurfaceHolder.Callback) view);
                view.surfaceDestroyed(view.surfaceView.getHolder());
                view.removeView(view.surfaceView);
                view.resetSurface();
                return;
            }
            case 6: {
                SurfaceRenderView view = (SurfaceRenderView) this.target;
                view.surfaceView.getHolder().removeCallback((SurfaceHolder.Callback) view);
                view.surfaceDestroyed(view.surfaceView.getHolder());
                view.removeView(view.surfaceView);
                view.resetSurface();
                return;
            }
            case 7: {
                ((Surface) this.target).release();
                return;
            }
            case 8: {
                GlSurfaceRenderView view = (GlSurfaceRenderView) this.target;
                view.surfaceView.getHolder().removeCallback((SurfaceHolder.Callback) view);
                view.surfaceDestroyed(view.surfaceView.getHolder());
                view.removeView(view.surfaceView);
                view.resetSurface();
                return;
            }
            case 9: {
                ((FlaggedViewGroup) this.target).setKeepScreenOn(true);
                return;
            }
            case 10: {
                ((FlaggedViewGroup) this.target).setKeepScreenOn(false);
                return;
            }
            case 11: {
                ((ColorSampler) this.target).sample();
                return;
            }
            case 12: {
                ((MentionSuggestionController) this.target).view.requestLayout();
                return;
            }
            case 13: {
                ((DelayedEventStarter) this.target).start();
                return;
            }
            case 14: {
                ((PendingEventTask) ((DelayedEventStarter) this.target).taskProvider.get()).fire();
                return;
            }
            case 15: {
                ((EventSink) ((DelayedEventStarter) this.target).sinkProvider.get()).flush();
                return;
            }
            case 16: {
                ((PendingEventTask) this.target).fire();
                return;
            }
            case 17: {
                // Each counter increment reads the current value first, then calls copyOnWrite so
                // the builder owns its own message before it is changed, then sets the field's
                // presence bit and stores the new value. E.g. count0x8 of 4 becomes 5, and bit 8
                // of bitField0 is set.
                GeneratedMessageLite.Builder builder = ((MetricsCounters) this.target).counters;
                long count = ((CounterStats) BuilderAccess.instance(builder)).count0x8 + 1L;
                BuilderAccess.copyOnWrite(builder);
                CounterStats stats = (CounterStats) BuilderAccess.instance(builder);
                stats.bitField0 |= 8;
                stats.count0x8 = count;
                return;
            }
            case 18: {
                GeneratedMessageLite.Builder builder = ((MetricsCounters) this.target).counters;
                long count = ((CounterStats) BuilderAccess.instance(builder)).count1x4 + 1L;
                BuilderAccess.copyOnWrite(builder);
                CounterStats stats = (CounterStats) BuilderAccess.instance(builder);
                stats.bitField1 |= 4;
                stats.count1x4 = count;
                return;
            }
            case 19: {
                GeneratedMessageLite.Builder builder = ((MetricsCounters) this.target).counters;
                long count = ((CounterStats) BuilderAccess.instance(builder)).count1x10 + 1L;
                BuilderAccess.copyOnWrite(builder);
                CounterStats stats = (CounterStats) BuilderAccess.instance(builder);
                stats.bitField1 |= 0x10;
                stats.count1x10 = count;
                return;
            }
            // Any kind other than 0 to 19 bumps count1x1 and sets bit 1 of bitField1.
            default: {
                GeneratedMessageLite.Builder builder = ((MetricsCounters) this.target).counters;
                long count = ((CounterStats) BuilderAccess.instance(builder)).count1x1 + 1L;
                BuilderAccess.copyOnWrite(builder);
                CounterStats stats = (CounterStats) BuilderAccess.instance(builder);
                stats.bitField1 |= 1;
                stats.count1x1 = count;
                return;
            }
        }
    }

    /**
     * Overload taking a PendingEventTask target, suited to kind 16, which casts the target to that
     * type.
     */
    public DispatchRunnable29(PendingEventTask task, int kind) {
        this.kind = kind;
        this.target = task;
    }
}
