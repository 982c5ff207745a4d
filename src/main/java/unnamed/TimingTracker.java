/*
 * Keeps the latest and previous uptime stamps for three kinds of signal collection and writes all
 * of them to the map on every call. Each collect method shifts its own latest stamp into the
 * previous slot, then stamps the current uptime; -1 means the stamp never happened. For example,
 * collectDynamic at 500 and then at 800 gives tpq 500 and tcq 800.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.util.Map;

public final class TimingTracker implements SignalCollector {
    private long lastTime;
    private long prevTime;
    private long lastVisibleTime;
    private long prevVisibleTime;
    private long lastVolumeChangeTime;
    private long prevVolumeChangeTime;
    private long lastCoverageTime;
    private long prevCoverageTime;
    private final long startTime;

    public TimingTracker() {
        this.lastTime = -1;
        this.prevTime = -1;
        this.lastVisibleTime = -1;
        this.prevVisibleTime = -1;
        this.lastVolumeChangeTime = -1;
        this.prevVolumeChangeTime = -1;
        this.lastCoverageTime = -1;
        this.prevCoverageTime = -1;
        this.startTime = SystemClock.uptimeMillis();
    }

    /**
     * On API 33 and later only a UI context is asked for the window service; other contexts return
     * null. getRealMetrics falls back to getMetrics when the method is missing at runtime.
     */
    private static DisplayMetrics getDisplayMetrics(Context context) {
        if (Build.VERSION.SDK_INT < 33 || context.isUiContext()) {
            WindowManager windowManager = (WindowManager) context.getSystemService("window");
            if (windowManager != null) {
                Display defaultDisplay = windowManager.getDefaultDisplay();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                try {
                    defaultDisplay.getRealMetrics(displayMetrics);
                } catch (NoSuchMethodError error) {
                    defaultDisplay.getMetrics(displayMetrics);
                }
                return displayMetrics;
            }
        }
        return null;
    }

    /**
     * All nine stamps are written on every call under fixed keys, as boxed longs, so each report
     * carries the full timing state, with -1 for unset values.
     */
    private void putTimings(Map map) {
        map.put("tcq", this.lastTime);
        map.put("tpq", this.prevTime);
        map.put("tcc", this.lastCoverageTime);
        map.put("tpc", this.prevCoverageTime);
        map.put("tpv", this.prevVisibleTime);
        map.put("tcv", this.lastVisibleTime);
        map.put("tchv", this.lastVolumeChangeTime);
        map.put("tphv", this.prevVolumeChangeTime);
        map.put("tst", this.startTime);
    }

    @Override
    public final synchronized void collectStatic(Map map) {
        // collectStatic advances only the coverage pair.
        this.prevCoverageTime = this.lastCoverageTime;
        this.lastCoverageTime = SystemClock.uptimeMillis();
        putTimings(map);
    }

    @Override
    public final synchronized void collectDynamic(Map map) {
        this.prevTime = this.lastTime;
        this.lastTime = SystemClock.uptimeMillis();
        putTimings(map);
    }

    @Override
    public final synchronized void collectWithContext(Map map, Context context) {
        this.prevVisibleTime = this.lastVisibleTime;
        this.lastVisibleTime = SystemClock.uptimeMillis();
        if (this.lastVolumeChangeTime != -1) {
            this.prevVolumeChangeTime = 0L;
        }
        DisplayMetrics displayMetrics = getDisplayMetrics(context);
        if (displayMetrics != null) {
            int width = displayMetrics.widthPixels;
            int height = displayMetrics.heightPixels;
        }
        // The volume-change stamp goes back to -1 after every context collection, before the map
        // is filled.
        this.lastVolumeChangeTime = -1;
        putTimings(map);
    }
}
