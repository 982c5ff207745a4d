/*
 * Once started, builds three pipelines over player settings values and routes each to a
 * SwitchingConsumer7 case bound to this monitor. Static helpers log a warning when persisting the
 * playback rate or the skip-silence state fails. start is guarded, so only the first call builds
 * anything.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;
import java.util.concurrent.atomic.AtomicBoolean;
import com.google.common.flogger.GoogleLogger;
import dagger.Lazy;

public final class RecentlySelectedPlaybackRateMonitor {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/player/playbackrate/RecentlySelectedPlaybackRateChangeMonitor");
    /**
     * Set by the first start call. getAndSet makes any repeated or concurrent call return without
     * building the pipelines again.
     */
    private final AtomicBoolean started = new AtomicBoolean(false);
    private final Lazy playerSource;
    public final Lazy settings;
    public boolean skipSilenceEnabled = false;

    public RecentlySelectedPlaybackRateMonitor(Lazy playerSource, Lazy settings) {
        this.playerSource = playerSource;
        this.settings = settings;
    }

    /**
     * Logs at warning level with the failing throwable attached. The location arguments fix the
     * reported method and file name.
     */
    public static void logPlaybackRateFailure(Throwable th) {
        SharedHelpers.logWithLocation(logger.atWarning(), "Failed to persist recently selected playback rate",
                "com/google/android/apps/youtube/music/player/playbackrate/RecentlySelectedPlaybackRateChangeMonitor",
                "handlePlaybackRateChangedEvent", 'Z', "RecentlySelectedPlaybackRateChangeMonitor.java", th);
    }

    public static void logSkipSilenceFailure(Throwable th) {
        SharedHelpers.logWithLocation(logger.atWarning(), "Failed to persist skip silence state",
                "com/google/android/apps/youtube/music/player/playbackrate/RecentlySelectedPlaybackRateChangeMonitor",
                "handleSkipSilenceStateChangedEvent", 'g', "RecentlySelectedPlaybackRateChangeMonitor.java", th);
    }

    public final void start() {
        if (this.started.getAndSet(true)) {
            return;
        }
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        Lazy provider = this.playerSource;
        // Each pipeline combines ConvertingFunction2 case 12 with a different second case: 13, 14
        // or 15. These pair with consumer cases 8, 9 and 7 respectively, and all three share
        // FailureHandler3 case 18.
        compositeDisposable.addAll(
                ((AppComponents) provider.get()).combine(new ConvertingFunction2(12), new ConvertingFunction2(13)).j(new Transformer(1)).an(new SwitchingConsumer7(this, 8), new FailureHandler3(18)),
                ((AppComponents) provider.get()).combine(new ConvertingFunction2(12), new ConvertingFunction2(14)).j(new Transformer(1)).an(new SwitchingConsumer7(this, 9), new FailureHandler3(18)),
                ((AppComponents) provider.get()).combine(new ConvertingFunction2(12), new ConvertingFunction2(15)).j(new Transformer(1)).an(new SwitchingConsumer7(this, 7), new FailureHandler3(18))
        );
    }
}
