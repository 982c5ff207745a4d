/*
 * Result callback whose behaviour is chosen by the caseId given to the constructor. Two cases log
 * the incoming value as a warning with a fixed message: a failed intent resolution and a failed
 * skip-sign-in lookup. One case starts a transfer task. The remaining cases only cast the value
 * and return.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

public final class ErrorLoggingConsumer2 implements BitmapCallback {
    private final int caseId;

    public ErrorLoggingConsumer2(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final void onResult(Object value) {
        // A caseId outside 0 to 4 falls to the default branch, which throws ClassCastException for
        // any non-null value that is not a ResultEvent.
        switch (this.caseId) {
            case 0:
                ResolvedIntent resolvedIntent = (ResolvedIntent)value;
                GoogleLogger activityLogger = MusicActivityPeer.logger;
                break;
            case 1:
                SharedHelpers.logErrorFromObject(
                        MusicActivityPeer.logger.atWarning(),
                        value,
                        "Failed to resolve intent.",
                        "com/google/android/apps/youtube/music/activities/MusicActivityPeer",
                        "onResumeFragments",
                        '\u0790',
                        "MusicActivityPeer.java");
                return;
            case 2:
                SharedHelpers.logErrorFromObject(
                        SignInFragment.logger.atWarning(),
                        value,
                        "Error getting skip sign in value",
                        "com/google/android/apps/youtube/music/signin/SignInFragment",
                        "onResume",
                        '\u00ff',
                        "SignInFragment.java");
                return;
            case 3:
                Integer ignoredCount =
                        (Integer)value;
                return;
            case 4:
                TransferTask task =
                        (TransferTask)value;
                GoogleLogger transferLogger = TransferEventStore.logger;
                // getClass() makes a null task fail with NullPointerException before start() is
                // reached.
                task.getClass();
                task.start();
                return;
            default:
                ResultEvent ignoredEvent = (ResultEvent)value;
                break;
        }
    }
}
