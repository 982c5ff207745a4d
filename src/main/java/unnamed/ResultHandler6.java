/*
 * An RxJava Consumer whose action is chosen by an integer case fixed at construction, so one class
 * serves as many different callbacks. Some cases log the value as a severe error with a fixed
 * message, some pass it to ErrorCodes.handleError, and some hand it to
 * SharedHelpers.propagateThrowable. One case refreshes a video entry, and some only cast the
 * value. Each case returns right after its action.
 */
package unnamed;

import io.reactivex.functions.Consumer;

/** Consumer whose action is picked by the case id given at construction. */
public final class ResultHandler6 implements Consumer {
    /**
     * AuthTokenTask uses case 1 as its error logger and case 0 as its success step.
     */
    private final int caseId;
    public ResultHandler6(int i) {
        this.caseId = i;
    }

    @Override
    public final void accept(Object result) {
        switch (this.caseId) {
            case 0:
                // Cast only: a value that is not a String throws ClassCastException, and nothing
                // else happens.
                String str = (String) result;
                return;
            case 1:
                // The value AuthTokenTask's chain passes here is its error; it is logged at severe
                // level with a fixed message.
                SharedHelpers.logErrorFromObject(AuthTokenTask.LOGGER.atSevere(), result, "An error happened when getting authToken.", "com/google/android/libraries/youtube/net/identity/GoogleSsoAuthTokenTask", "maybeFetchAuthToken", '\u0083', "GoogleSsoAuthTokenTask.java");
                return;
            case 2:
                NetworkQualityBucket networkQualityBucket = (NetworkQualityBucket) result;
                return;
            case 3:
                Throwable th = (Throwable) result;
                // A null message is logged as an empty string, and the throwable is attached as
                // the log's cause.
                SharedHelpers.logErrorWithCause(AbstractAppSearchIncrementalIndexer.logger.atSevere(), "%s", TextUtils2.nullToEmpty(th.getMessage()), "com/google/android/libraries/youtube/offline/features/appsearch/indexing/AbstractAppSearchIncrementalIndexer", "logThrowable", '\u008f', "AbstractAppSearchIncrementalIndexer.java", th);
                return;
            case 4:
                SharedHelpers.logErrorFromObject(PlaybackPositionTrackingPlaybackListener.logger.atSevere(), result, "Failed to write VPPE to PES", "com/google/android/libraries/youtube/offline/player/PlaybackPositionTrackingPlaybackListener", "mayBeWritePlaybackPositionToStorage", '\u0238', "PlaybackPositionTrackingPlaybackListener.java");
                return;
            case 5:
                SharedHelpers.propagateThrowable(result);
                return;
            case 6:
                Throwable ex = (Throwable) result;
                ErrorCodes.handleError(ex);
                return;
            case 7:
                ex = (Throwable) result;
                ErrorCodes.handleError(ex);
                return;
            case 8:
                SharedHelpers.propagateThrowable(result);
                return;
            case 9:
                SharedHelpers.propagateThrowable(result);
                return;
            case 10:
                SharedHelpers.propagateThrowable(result);
                return;
            case 11:
                SharedHelpers.propagateThrowable(result);
                return;
            case 12:
                SharedHelpers.propagateThrowable(result);
                return;
            case 13:
                PlayerResponse playerResponse = (PlayerResponse) result;
                return;
            case 14:
                ex = (Throwable) result;
                ErrorCodes.handleError(ex);
                return;
            case 15:
                SharedHelpers.propagateThrowable(result);
                return;
            case 16:
                SharedHelpers.propagateThrowable(result);
                return;
            case 17:
                ((VideoEntry) result).video.refresh();
                return;
            case 18:
                SharedHelpers.propagateThrowable(result);
                return;
            case 19:
                Throwable error = (Throwable) result;
                return;
            // Any case id not listed, including negative ones, takes the propagateThrowable path.
            default:
                SharedHelpers.propagateThrowable(result);
                return;
        }
    }
}
