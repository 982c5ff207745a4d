/*
 * Wraps a reel ad proto together with mutable click and visibility state and two trackers;
 * identity rests on the proto alone, so changing clickHandler, isVisible or the trackers never
 * alters equality or hashing.
 */
package unnamed;

import java.util.Objects;

public final class ReelAdMetadata {
    private final ReelAdProto adMetadata;
    public PlaybackModalityManager clickHandler;
    public boolean isVisible;
    public final ImagePrefetchTracker startListeners;
    public final ImagePrefetchTracker endListeners;

    public ReelAdMetadata(ReelAdProto adMetadata) {
        this.adMetadata = adMetadata;
        this.startListeners = new ImagePrefetchTracker();
        this.endListeners = new ImagePrefetchTracker();
        // Each tracker is wrapped in a TrackerResolver and handed to FutureAdapter.getFuture right
        // away; the returned values are not kept.
        FutureAdapter.getFuture(new TrackerResolver(this.startListeners, 3));
        FutureAdapter.getFuture(new TrackerResolver(this.endListeners, 3));
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ReelAdMetadata)) {
            return false;
        } else {
            ReelAdMetadata other = (ReelAdMetadata) obj;
            // Only the wrapped proto is compared, with null matching null.
            return Objects.equals(this.adMetadata, other.adMetadata);
        }
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.adMetadata);
    }

    @Override
    public final String toString() {
        // Reads the proto's id, so the wrapped proto has to be non-null when printing.
        return "ReelAdMetadata[" + this.adMetadata.id + "]";
    }
}
