/*
 * Holds the DownloadEnvironment that OfflineVideoAction uses to build offline requests, plus a
 * static logger created for this handler's class.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

public final class UpdatePlaylistActionHandler implements ActionHandler {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/offline/entitycontroller/actionhandler/LegacyUpdateMusicPlaylistEntityActionHandler");
    public final DownloadEnvironment playlistManager;

    public UpdatePlaylistActionHandler(DownloadEnvironment playlistManager) {
        this.playlistManager = playlistManager;
    }
}
