/*
 * Holds the collaborators used to report a video, plus an optional pending report that starts
 * empty and is emptied again by clearPendingReport. The constructor rejects each null dependency
 * with NullPointerException through getClass. It also creates a LikeEventSubscriber bound to this
 * controller as callback.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import java.util.Optional;
import javax.inject.Provider;

public final class ReportVideoController {
    /**
     * Starts empty. The Optional is replaced as a whole rather than changed in place.
     */
    public Optional pendingReport;
    public final LikeEventSubscriber callback;
    public final NetworkStateMonitor navigator;
    public final Lifecycle3 reporter;
    public final ResultSource3 snackbarPresenter;
    public final CommandDispatcher eventLogger;
    public final Provider clientLogger;
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/player/controls/report/ReportVideoController");

    public ReportVideoController(
           NetworkStateMonitor navigator,
           Lifecycle3 reporter,
           ResultSource3 snackbarPresenter,
           CommandDispatcher eventLogger,
           Provider clientLogger) {
        // Created before the null checks, so it receives this controller before any dependency
        // field is assigned.
        this.callback = new LikeEventSubscriber(this);
        navigator.getClass();
        this.navigator = navigator;
        reporter.getClass();
        this.reporter = reporter;
        snackbarPresenter.getClass();
        this.snackbarPresenter = snackbarPresenter;
        eventLogger.getClass();
        this.eventLogger = eventLogger;
        clientLogger.getClass();
        this.clientLogger = clientLogger;
        this.pendingReport = Optional.empty();
    }

    /**
     * Resets the pending report to empty.
     */
    public final void clearPendingReport() {
        this.pendingReport = Optional.empty();
    }
}
