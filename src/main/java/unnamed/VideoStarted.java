/*
 * Value event that carries the started VideoComponent. equality uses the null-tolerant
 * Intrinsics.areEqual on the component, while hashCode is the component's own hash and so needs a
 * non-null component.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class VideoStarted implements WatchPlaybackEvent {
    public final VideoComponent component;

    public VideoStarted(VideoComponent component) {
        this.component = component;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof VideoStarted) && Intrinsics.areEqual(this.component, ((VideoStarted) other).component));
    }

    @Override
    public final int hashCode() {
        return this.component.hashCode();
    }

    @Override
    public final String toString() {
        return "VideoStarted(component=" + this.component + ")";
    }
}
