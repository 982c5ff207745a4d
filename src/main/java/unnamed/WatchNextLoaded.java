/*
 * Value event that wraps a loaded WatchNextResult. equals compares it with the null-tolerant
 * Intrinsics.areEqual, while hashCode calls response.hashCode() directly and so needs a non-null
 * response.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class WatchNextLoaded implements WatchPlaybackEvent {
    public final WatchNextResult response;

    public WatchNextLoaded(WatchNextResult response) {
        this.response = response;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof WatchNextLoaded) && Intrinsics.areEqual(this.response, ((WatchNextLoaded) other).response));
    }

    @Override
    public final int hashCode() {
        return this.response.hashCode();
    }

    @Override
    public final String toString() {
        return "WatchNextLoaded(response=" + this.response + ")";
    }
}
