/*
 * Immutable pair of a start request and its callback. Its value equality over both fields lets
 * PrefetchQueue find where to stop removing entries.
 */
package unnamed;

import java.util.Objects;

public final class QueuedVideo extends AbstractValue {
    public final ItemCallback callback;
    public final PlaybackStartRequest2 videoParameters;

    public QueuedVideo(PlaybackStartRequest2 videoParameters, ItemCallback callback) {
        this.videoParameters = videoParameters;
        this.callback = callback;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof QueuedVideo)) {
            return false;
        } else {
            QueuedVideo q = (QueuedVideo) o;
            // Equal only when both fields match, so the same request with a different callback
            // counts as a different entry. hashCode uses the same two fields.
            return Objects.equals(this.videoParameters, q.videoParameters) && Objects.equals(this.callback, q.callback);
        }
    }

    @Override
    public final int hashCode() {
        return SharedHelpers.hashCode2(videoParameters, callback);
    }

    @Override
    public final String toString() {
        Object[] values = {videoParameters, callback};
        // Produces abpk[queueVideoParameters=..., queueVideoCallback=...], with a comma between
        // pairs but none after the last.
        String[] names = "queueVideoParameters;queueVideoCallback".split(";");
        StringBuilder result = new StringBuilder("abpk[");
        for (int index = 0; index < names.length; index++) {
            result.append(names[index]).append('=').append(values[index]);
            if (index != names.length - 1) {
                result.append(", ");
            }
        }
        return result.append(']').toString();
    }
}
