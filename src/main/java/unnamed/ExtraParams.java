package unnamed;

import android.util.Pair;

/**
 * The size the player is shown at, in pixels, and whether it is in its default mode: quality
 * selection and the ABR state read width, height and enabled. A non-positive dimension means the
 * size is unknown.
 */
public final class ExtraParams {
    /** Size unknown, not in default mode. */
    public static final ExtraParams DEFAULT = new ExtraParams(0, 0, false);

    public final int width;
    public final int height;
    public final boolean enabled;

    public ExtraParams(int width, int height, boolean enabled) {
        this.width = width;
        this.height = height;
        this.enabled = enabled;
    }

    /** The display size as DisplayUtils.getDisplaySize gives it: width first, height second. */
    public ExtraParams(Pair displaySize) {
        this((Integer) displaySize.first, (Integer) displaySize.second, false);
    }
}
