/*
 * Flushes stored pings as a task. execute calls await on the listener and logs a RequestException2
 * at warning level instead of propagating it. It then asks isDone whether stored requests remain.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.os.Bundle;

public final class DelayedPingFlushTaskRunner implements TaskRunner5 {

    private static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/net/ping/DelayedPingFlushTaskRunner");

    private final ResponseListener5 responseListener;

    public DelayedPingFlushTaskRunner(ResponseListener5 responseListener) {
        this.responseListener = responseListener;
    }

    @Override
    public final int execute(Bundle bundle) {
        try {
            this.responseListener.await();
        } catch (RequestException2 e) {
            SharedHelpers.logErrorWithCause(
                    LOGGER.atWarning(),
                    "Auth failure occurred when dispatching previous stored requests: %s",
                    e.getLocalizedMessage(),
                    "com/google/android/libraries/youtube/net/ping/DelayedPingFlushTaskRunner",
                    "runTask",
                    '\u001c',
                    "DelayedPingFlushTaskRunner.java",
                    e);
        }

        // Returns 2 while the listener still reports stored entries, and 0 once it reports none.
        if (!this.responseListener.isDone()) {
            return 2;
        }

        return 0;
    }
}
