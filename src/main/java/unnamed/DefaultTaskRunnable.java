/*
 * Action whose behaviour depends on caseId: case 10 logs a warning that no non-empty auth token
 * could be retrieved, and every other value does nothing beyond, at most, reading a static field.
 */
package unnamed;
import com.google.common.flogger.MetadataKey;
import io.reactivex.functions.Action;
import com.google.common.flogger.GoogleLogger;

public final class DefaultTaskRunnable implements Action {
    /**
     * Fixed at construction; 2 and any other unlisted value take the default branch and do
     * nothing.
     */
    private final int caseId;

    public DefaultTaskRunnable(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final void run() {
        int index = this.caseId;
        // Cases 3, 5, 9 and 11 only read a static field.
        if (index != 3) {
            if (index != 5) {
                switch (index) {
                    case 9: {
                        MetadataKey logSite = LogTags.TAG;
                        break;
                    }
                    // Logs at warning level with an explicitly injected log site rather than the
                    // calling location.
                    case 10:
                        ((GoogleLogger.Api) ((GoogleLogger.Api) AuthTokenTask.LOGGER.atWarning())
                                .withInjectedLogSite("com/google/android/libraries/youtube/net/identity/GoogleSsoAuthTokenTask",
                                "maybeFetchAuthToken", 135, "GoogleSsoAuthTokenTask.java"))
                                .log("Could not retrieve a non-empty authToken");
                        break;
                    case 11: {
                        String str = Ids.context;
                        break;
                    }
                    default:
                        break;
                }
            } else {
                GoogleLogger logger = LoggerHolder.logger;
            }
        } else {
            String tag = TagHolder.TAG;
        }
    }
}
