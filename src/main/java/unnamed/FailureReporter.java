/*
 * Handles a failure according to componentId. Id 0 logs a fixed error and does not use the
 * exception. Id 1 logs a warning containing the exception message. Any other id sends a severe log
 * with the exception attached, through SharedHelpers.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.ConcurrentHashMap;

public final class FailureReporter implements FailureCallback {
  private final int componentId;

  public FailureReporter(int componentId) {
    this.componentId = componentId;
  }

  @Override
  public final void reportFailure(Exception e) {
    switch (componentId) {
      case 0:
        ConcurrentHashMap cache = EventCache.cache;
        String message = "Failed to log";
        Log.e("AppWidgetLogger", message);
        break;
      case 1:
        String message2 = e.getMessage();
        // String.valueOf turns a null message into "null", so the warning is still written.
        String message3 = "Client disconnected on close: ".concat(String.valueOf(message2));
        Log.w("DGInternalHandle", message3);
        break;
      default:
        SharedHelpers.logDebugWithCause(CastSdkVersionChecker.logger.atSevere().with(LogTags.TAG, "MDX.CastSdkVersionHelper"), "error updating Google Play Services for Cast sdk", "com/google/android/libraries/youtube/mdx/castclient/CastSdkVersionHelper", "makeGooglePlayServicesAvailableForCastV3", '\'', "CastSdkVersionHelper.java", e);
        break;
    }
  }
}
