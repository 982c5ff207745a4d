/*
 * Tracks one upload: its future and fixed byte count, plus a mutable tally of flushed bytes and a
 * message builder.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.GeneratedMessageLite;

public final class PendingUpload {
    public final ListenableFuture future;
    public final long byteCount;
    public long flushedBytes;
    public GeneratedMessageLite.Builder pendingUpload;

    public PendingUpload(ListenableFuture future, long byteCount) {
        this.future = future;
        this.byteCount = byteCount;
    }
}
