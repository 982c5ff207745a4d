/*
 * Holds the collaborators used by playlist auto-download actions and shows a snackbar reporting
 * their outcome. The constructor only stores its arguments. Other classes read the public fields
 * directly, and ActionTask cases 0 and 2 call showStatus once a background operation ends.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;
import com.google.common.flogger.GoogleLogger;

import java.util.concurrent.Executor;

public final class AutoDownloadController {
    /**
     * Shared with FailureHandler3, whose cases 0 and 2 log auto-download failures through it at
     * severe level.
     */
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/offline/actionscontroller/MusicOfflinePlaylistAutoDownloadActionsController");
    public final FragmentActivity context;
    public final EntityProvider store;
    public final ClickHandler3 connectivity;
    public final StateHolder4 workManager;
    public final MusicPlaylistDownloadController playlistManager;
    public final ResultSource3 accountProvider;
    public final ServiceHelper preferences;
    public final Executor executor;
    public final Clock5 clock;
    public final WorkScheduler scheduler;
    private final SnackbarPresenter snackbarManager;

    public AutoDownloadController(EntityProvider entityProvider, StateHolder4 stateHolder4, Clock5 timeSource, Executor executor, WorkScheduler workScheduler, MusicPlaylistDownloadController musicPlaylistDownloadController, ServiceHelper serviceHelper, ClickHandler3 clickHandler3, SnackbarPresenter snackbarPresenter, FragmentActivity hostActivity, ResultSource3 resultSource3) {
        this.store = entityProvider;
        this.workManager = stateHolder4;
        this.clock = timeSource;
        this.executor = executor;
        this.scheduler = workScheduler;
        this.playlistManager = musicPlaylistDownloadController;
        this.preferences = serviceHelper;
        this.connectivity = clickHandler3;
        this.snackbarManager = snackbarPresenter;
        this.context = hostActivity;
        this.accountProvider = resultSource3;
    }

    public final void showStatus(boolean z) {
        SnackbarBuilder newBuilder = SnackbarPresenter.newBuilder();
        // Chooses one of two string resources from z: true picks the second id and false picks the
        // first.
        int i = true != z ? 2132017539 : 2132017540;
        String string = this.context.getString(i);
        ((SnackbarBuilderImpl) newBuilder).setTextValue(string);
        SnackbarModel snackbarModel = newBuilder.build();
        // A fresh builder is taken on each call, so no text carries over from an earlier call.
        this.snackbarManager.show(snackbarModel);
    }
}
