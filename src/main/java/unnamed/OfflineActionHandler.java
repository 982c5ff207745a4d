/*
 * Bundles the collaborators that AddPlaylistAction and AddVideosCallback reach through their
 * handler field: the DownloadEnvironment for transfers and playlist state, the dispatcher, the
 * clock, the executor the callback runs on, the ConfigStore, the event bus, and the Context used
 * by DeviceChecks. It also holds a static logger that both classes write severe errors to.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import com.google.common.flogger.GoogleLogger;

public final class OfflineActionHandler implements ActionHandler {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/offline/entitycontroller/actionhandler/LegacyAddMusicPlaylistEntityActionHandler");
    public final Context context;
    public final OfflineDispatcher dispatcher;
    public final Clock5 clock;
    public final Executor executor;
    public final ConfigStore offlineStore;
    public final DownloadEnvironment playlistManager;
    public final EventBus eventBus;

    public OfflineActionHandler(Context context, DownloadEnvironment playlistManager, OfflineDispatcher dispatcher, Clock5 clock, Executor executor, ConfigStore offlineStore, EventBus eventBus) {
        this.context = context;
        this.playlistManager = playlistManager;
        this.dispatcher = dispatcher;
        this.clock = clock;
        this.executor = executor;
        this.offlineStore = offlineStore;
        this.eventBus = eventBus;
    }

}
