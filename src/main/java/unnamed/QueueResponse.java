/*
 * Value pairing a list of queue requests with the container they came from, which may be null.
 * equals and hashCode use both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class QueueResponse {
    public final List queueItems;
    public final QueueContainer response;

    public QueueResponse(List queueItems, QueueContainer response) {
        // Rejects a null list with NullPointerException; only response may be null.
        queueItems.getClass();
        this.queueItems = queueItems;
        this.response = response;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QueueResponse)) {
            return false;
        }
        QueueResponse other = (QueueResponse) obj;
        return Intrinsics.areEqual(queueItems, other.queueItems) &&
                Intrinsics.areEqual(response, other.response);
    }

    @Override
    public final int hashCode() {
        // A list hash of h with a null response gives 31·h; a non-null response adds its own hash.
        int i = queueItems.hashCode() * 31;
        QueueContainer queueContainer = response;
        return i + (queueContainer == null ? 0 : queueContainer.hashCode());
    }

    @Override
    public final String toString() {
        return "QueueResponse(queueItems=" + queueItems + ", response=" + response + ")";
    }
}
