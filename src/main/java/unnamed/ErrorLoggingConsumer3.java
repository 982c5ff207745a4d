/*
 * RxJava error consumer whose behaviour is chosen by the caseId given at construction. Most cases
 * pass the value to SharedHelpers.propagateThrowable. Case 8 logs the error at severe level with
 * its message and cause. Case 13 ignores cancellations and rethrows other errors through
 * CommonUtils3, and case 15 discards the value.
 */
package unnamed;
import com.google.common.flogger.MetadataKey;

import io.reactivex.functions.Consumer;
import java.util.concurrent.CancellationException;

public final class ErrorLoggingConsumer3 implements Consumer {
    private final int caseId;

    /**
     * caseId is fixed per instance. Any value outside 0 to 19 takes the default branch, which
     * behaves like the common propagate cases.
     */
    public ErrorLoggingConsumer3(int i) {
        this.caseId = i;
    }

    @Override
    public final void accept(Object object) {
        switch (this.caseId) {
            case 0:
                SharedHelpers.propagateThrowable(object);
                return;
            case 1:
                SharedHelpers.propagateThrowable(object);
                return;
            case 2:
                SharedHelpers.propagateThrowable(object);
                return;
            case 3:
                SharedHelpers.propagateThrowable(object);
                return;
            case 4:
                SharedHelpers.propagateThrowable(object);
                return;
            case 5:
                SharedHelpers.propagateThrowable(object);
                return;
            case 6:
                SharedHelpers.propagateThrowable(object);
                return;
            case 7:
                SharedHelpers.propagateThrowable(object);
                return;
            case 8:
                // The value is cast to Throwable, so a non-Throwable input fails here with
                // ClassCastException.
                Throwable th = (Throwable) object;
                // Passes the error message as the format argument and attaches the throwable as
                // the cause on the search-result fragment's logger. Nothing is rethrown.
                SharedHelpers.logErrorWithCause(SearchResultFragment.LOGGER.atSevere(), "Error in download updates: %s", th.getMessage(), "com/google/android/apps/youtube/music/search/ui/SearchResultFragment", "subscribeToDownloadsUpdates", '\u05e8', "SearchResultFragment.java", th);
                return;
            case 9:
                SharedHelpers.propagateThrowable(object);
                return;
            case 10:
                SharedHelpers.propagateThrowable(object);
                return;
            case 11:
                SharedHelpers.propagateThrowable(object);
                return;
            case 12:
                SharedHelpers.propagateThrowable(object);
                return;
            case 13:
                Throwable th2 = (Throwable) object;
                // A CancellationException counts as an expected outcome, so nothing is logged or
                // rethrown.
                if (th2 instanceof CancellationException) {
                    MetadataKey tag = LogTags.TAG;
                    return;
                }
                CommonUtils3.rethrowErrors(th2);
                return;
            case 14:
                SharedHelpers.propagateThrowable(object);
                return;
            case 15:
                // The error is cast and then dropped, with no logging and no rethrow.
                Throwable th3 = (Throwable) object;
                return;
            case 16:
                SharedHelpers.propagateThrowable(object);
                return;
            case 17:
                SharedHelpers.propagateThrowable(object);
                return;
            case 18:
                SharedHelpers.propagateThrowable(object);
                return;
            case 19:
                SharedHelpers.propagateThrowable(object);
                return;
            default:
                SharedHelpers.propagateThrowable(object);
                return;
        }
    }
}
