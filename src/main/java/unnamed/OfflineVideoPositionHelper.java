/*
 * Keeps the given IpcClient in the public store field together with a static logger. The class
 * defines no methods of its own.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

public final class OfflineVideoPositionHelper {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/offline/MusicOfflineVideoPlaybackPositionHelper");
    public final IpcClient store;

    public OfflineVideoPositionHelper(IpcClient ipcClient) {
        this.store = ipcClient;
    }
}
