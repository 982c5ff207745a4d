/*
 * Pairs a Surface with a long value; getValueFor returns that value only for the same surface
 * instance, compared by identity, and 0 for null or any other object.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceOwner {

    public final Surface surface;

    public final long value;

    public SurfaceOwner(Surface surface, long value) {
        this.surface = surface;
        this.value = value;
    }

    public final long getValueFor(Object obj) {
        return (obj == null || obj != this.surface) ? 0 : this.value;
    }
}
