/*
 * Handles the result of a MediaQueue fetch: kind 0 is the items fetch and any other kind is the
 * item-ID fetch. On both paths a nonzero status code is logged as a warning, the matching request
 * field is cleared and onFetchFinished is called. A failed fetch therefore ends the same way as a
 * successful one.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class QueueFetchCallback implements PendingResultCallback {
    private final int kind;
    public final MediaQueue queue;

    public QueueFetchCallback(MediaQueue queue, int kind) {
        this.kind = kind;
        this.queue = queue;
    }

    @Override
    public final void onResult(ApiResult result) {
        Status status;
        if (this.kind != 0) {
            status = ((QueueResult) result).getStatus();
            int statusCode = status.getStatusCode();
            MediaQueue queue = this.queue;
            // Code 0 means success. Any other code is logged with its message, but the cleanup
            // still runs.
            if (statusCode != 0) {
                queue.log.warn(String.format("Error fetching queue item ids, statusCode=%s, statusMessage=%s",
                        Integer.valueOf(statusCode), status.getStatusMessage()));
            }
            queue.idsRequest = null;
            queue.onFetchFinished();
        } else {
            status = ((QueueResult) result).getStatus();
            int statusCode2 = status.getStatusCode();
            MediaQueue queue2 = this.queue;
            if (statusCode2 != 0) {
                queue2.log.warn(String.format("Error fetching queue items, statusCode=%s, statusMessage=%s",
                        Integer.valueOf(statusCode2), status.getStatusMessage()));
            }
            // QueueFetchTimerTask starts fetchItems only while itemsRequest is null, so clearing
            // it here allows a later items fetch.
            queue2.itemsRequest = null;
            queue2.onFetchFinished();
        }
    }
}
