/*
 * Decides the next step after a file state update. A false result retries the file's state using
 * the group's retry delay, unless retryMode is 4; every other outcome completes with a void
 * future.
 */
package unnamed;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

public final class RetryOnFailureCallback implements AsyncFunction {
    public final FileGroupManager manager;
    public final int retryMode;
    public final FileGroup group;
    public final FileInfo file;
    public final FileKey fileKey;

    public RetryOnFailureCallback(FileGroupManager manager, int retryMode, FileGroup group, FileInfo file, FileKey fileKey) {
        this.manager = manager;
        this.retryMode = retryMode;
        this.group = group;
        this.file = file;
        this.fileKey = fileKey;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        // A true result never retries, whatever the mode.
        if (!((Boolean) obj).booleanValue() && this.retryMode != 4) {
            return this.manager.retryFileState(this.group, this.file, this.fileKey, this.group.retryDelay);
        }
        return Futures.immediateVoidFuture();
    }
}
