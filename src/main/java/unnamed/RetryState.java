/*
 * Holds the last player error and two retry counters, guarded by one lock object that callers also
 * take directly when writing the public fields. retryCount counts consecutive attempts and is
 * cleared by resetRetryCount; nothing here ever lowers totalRetryCount.
 */
package unnamed;

import androidx.media3.common.PlaybackException;

public final class RetryState {
    public PlaybackException error;
    public final Object lock = new Object();
    public int retryCount = 0;
    public int totalRetryCount = 0;

    public final int getRetryCount() {
        int i;
        synchronized (this.lock) {
            i = this.retryCount;
        }
        return i;
    }

    final int getTotalRetryCount() {
        int i;
        synchronized (this.lock) {
            i = this.totalRetryCount;
        }
        return i;
    }

    public final PlaybackException getError() {
        PlaybackException playbackException;
        synchronized (this.lock) {
            playbackException = this.error;
        }
        return playbackException;
    }

    public final void resetRetryCount() {
        synchronized (this.lock) {
            this.retryCount = 0;
        }
    }
}
