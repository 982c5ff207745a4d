/*
 * Tracks whether the device is on 5G cellular by choosing a Cellular5gListener strategy by API
 * level at construction and publishing results on is5gFlow, which starts at false. scheduleRefresh
 * posts refreshRunnable on the handler while the pending flag is clear; the phone-state listeners
 * clear that flag when they unregister. is5gEnabled reads the config once, caches the answer, and
 * on API 29+ also sets the poll delay used by later refreshes.
 */
package unnamed;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.BehaviorProcessor;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import com.google.common.base.Optional;
import com.google.common.flogger.GoogleLogger;

public final class Cellular5gDetector {
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/common/network/Cellular5gDetector");
    public final Context context;
    private final SettingsSnapshot configProvider;
    private final Handler handler;
    /**
     * Serialized so that onNext calls arriving from different threads are delivered one at a time.
     * Subscribers first receive the latest value, initially false.
     */
    public final FlowableProcessor is5gFlow;
    private final Runnable refreshRunnable = new DispatchRunnable17(this, 10);
    /**
     * True while a posted refresh is queued; clearPending resets it.
     */
    public volatile boolean pending;
    /**
     * Stays 0, so refreshes post with no delay, until is5gEnabled has read the config on API 29+.
     */
    private int pollDelayMs;
    public final Cellular5gListener strategy;
    /**
     * Absent until the first is5gEnabled call; after that the first answer is reused and later
     * config changes are not seen.
     */
    private Optional cachedResult;

    public Cellular5gDetector(Context context, SettingsSnapshot configProvider, Handler handler) {
        this.context = context;
        this.configProvider = configProvider;
        this.handler = handler;
        this.cachedResult = Optional.absent();
        this.is5gFlow = (BehaviorProcessor.createDefault(false)).toSerialized();
        int base = SdkVersions.BASE;
        Cellular5gListener strategy;
        String codename;
        // API 31+ uses the display-info strategy, as does API 30 when the codename check passes.
        // Otherwise API 29–30 uses the service-state strategy and anything lower gets the no-op.
        if (Build.VERSION.SDK_INT < 31) {
            // pre-release builds of S report SDK 30 with codename "S"
            boolean codenameAtLeastS = false;
            if (Build.VERSION.SDK_INT >= 30) {
                codename = Build.VERSION.CODENAME;
                codename.getClass();
                codenameAtLeastS = SdkVersions.isCodenameAtLeast("S", codename);
            }

            if (codenameAtLeastS) {
                strategy = new Sdk31Detector(this);
            } else if (Build.VERSION.SDK_INT >= 29) {
                strategy = new ServiceStateCellular5gListener(this);
            } else {
                strategy = new NoopCellular5gListener();
            }
        } else {
            strategy = new Sdk31Detector(this);
        }
        this.strategy = strategy;
    }

    /**
     * Lets the listener classes reset the flag so the next scheduleRefresh can post again.
     */
    static void clearPending(Cellular5gDetector detector) {
        detector.pending = false;
    }

    /**
     * Synchronized on the detector, the same monitor Sdk31Detector.updateFromDisplayInfo takes, so
     * scheduling and updates do not interleave.
     */
    public final synchronized void scheduleRefresh() {
        if (!pending) {
            Handler handler = this.handler;
            handler.removeCallbacks(this.refreshRunnable);
            // Resetting before posting clears the previous 5G answer; for Sdk31Detector this
            // publishes false.
            this.strategy.reset();
            // postDelayed returns false if the handler could not queue the runnable, leaving
            // pending clear so a later call retries.
            pending = handler.postDelayed(refreshRunnable, pollDelayMs);
        }
    }

    final boolean isActive() {
        return strategy.isActive();
    }

    /**
     * Below API 29 the answer is always false and the config is never read.
     */
    public final boolean is5gEnabled() {
        if (!cachedResult.isPresent()) {
            Boolean is5gInitial = false;
            if (Build.VERSION.SDK_INT < 29) {
                cachedResult = Optional.of(is5gInitial);
            } else {
                pollDelayMs = configProvider.getPrimaryConfig().cellular5gPollDelayMs;
                is5gInitial = configProvider.getPrimaryConfig().cellular5gDetectionEnabled;
                cachedResult = Optional.of(is5gInitial);
            }
        }
        return (boolean) cachedResult.get();
    }
}
