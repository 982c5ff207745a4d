/*
 * Runs a queued task that sends one feedback token, taken from a task Bundle, to the server.
 * execute reads the token and returns a status code early when the token is empty or the device is
 * not connected. Otherwise it builds a feedback request through the SessionClient and sends it
 * without waiting. The returned code reflects only the checks made before sending. logFailure is a
 * static helper that writes a severe log entry carrying the throwable.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.flogger.GoogleLogger;
import com.google.common.base.Preconditions;

public final class OfflineFeedbackTaskRunner implements TaskRunner5 {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/offline/OfflineFeedbackTaskRunner");
    private final SessionClient client;
    private final NetworkStateMonitor offlineSettings;

    public OfflineFeedbackTaskRunner(SessionClient sessionClient, NetworkStateMonitor networkStateMonitor) {
        this.client = sessionClient;
        this.offlineSettings = networkStateMonitor;
    }

    public static void logFailure(Throwable th) {
        SharedHelpers.logDebugWithCause(logger.atSevere().with(LogTags.TAG, "OfflineFeedbackTaskRunn"), "Failure sending YTM InnerTube feedback", "com/google/android/apps/youtube/music/offline/OfflineFeedbackTaskRunner", "runTask", '^', "OfflineFeedbackTaskRunner.java", th);
    }

    @Override
    public final int execute(Bundle taskBundle) {
        // 0 means the request was handed off, 1 means the token was empty, and 2 means there was
        // no connection.
        int code = 0;
        // A missing key throws IllegalArgumentException. A key that is present with a null value
        // passes this check but fails the null check two lines below.
        Preconditions.checkArgument(taskBundle.containsKey("task_bundle_feedback_token_key"), "Could not find feedback token in task bundle");
        String feedbackToken = taskBundle.getString("task_bundle_feedback_token_key");
        feedbackToken.getClass();
        if (TextUtils.isEmpty(feedbackToken)) {
            code = 1;
        } else if (!this.offlineSettings.isConnectedOrConnecting()) {
            code = 2;
        } else {
            SessionClient sessionClient = this.client;
            FeedbackRequest createMetadataRequest = sessionClient.createMetadataRequest();
            createMetadataRequest.addFeedbackItem(feedbackToken);
            createMetadataRequest.setByteTable(ByteTable.DEFAULT);
            // The send is not awaited, so execute returns 0 at once. The callback runs on
            // whichever thread completes the future, or on the caller's thread if the future is
            // already done.
            FutureCallbacks.addCallback(sessionClient.executeRequest(createMetadataRequest), MoreExecutors.directExecutor(), new ErrorHandlerDispatcher(20));
        }
        return code;
    }
}
