/*
 * Holds the result store and a PollPlaylistFreshnessHandler for freshness polling; the same
 * request queue goes to both the superclass and the handler.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

public final class PollPlaylistFreshnessService extends RequestFactory7 {
    /**
     * Logger also used by PollPlaylistFreshnessRequest to warn about requests lacking both a
     * playlist id and a continuation.
     */
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/innertube/services/pollplaylistfreshness/PollPlaylistFreshnessService");
    public final ResultProvider2 pollStore;
    public final PollPlaylistFreshnessHandler handler;

    public PollPlaylistFreshnessService(RequestFactory6 requestFactory, DownloadCoordinator downloadCoordinator, ResultProvider2 pollStore, RequestQueue requestQueue) {
        super(downloadCoordinator, requestQueue);
        this.pollStore = pollStore;
        handler = new PollPlaylistFreshnessHandler(requestFactory, requestQueue);
    }
}
