/*
 * Immutable pair of a display-surface code and an optional ContainerShelfType location, read by
 * ContainerDetailRendererGenerator to choose which renderer to build.
 */
package unnamed;

import java.util.Optional;

public final class DisplayContext {
    public final int displaySurface;
    public final Optional displayLocation;

    public DisplayContext(int displaySurface, Optional displayLocation) {
        this.displaySurface = displaySurface;
        this.displayLocation = displayLocation;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof DisplayContext)) {
            return false;
        }
        DisplayContext that = (DisplayContext) other;
        int surface = this.displaySurface;
        int otherSurface = that.displaySurface;
        // A zero surface on this object throws NullPointerException instead of returning false;
        // displayLocation must be non-null.
        if (surface == 0) {
            throw null;
        }
        return surface == otherSurface && displayLocation.equals(that.displayLocation);
    }

    @Override
    public int hashCode() {
        int surface = this.displaySurface;
        SharedHelpers.requireNonZeroVoid(surface);
        // Uses the same 1000003 XOR-and-multiply fold as ContainerContext.
        return (surface ^ 1000003) * 1000003 ^ displayLocation.hashCode();
    }

    @Override
    public String toString() {
        String location = String.valueOf(displayLocation);
        return "DisplayContext{displaySurface=" + MusicUtils.displaySurfaceToString(displaySurface)
                + ", displayLocation=" + location + "}";
    }

    public DisplayContext() {
        throw null;
    }
}
