/*
 * Static color helpers: scaling a color's channels, building a two-state tint list, and tinting a
 * mutated drawable.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

public final class ColorUtils {
    public static final int DEFAULT;
    private static final int[] enabledStates;
    private static final int[] emptyStates;

    static {
        DEFAULT = 0;
        enabledStates = new int[] { -16842910 };
        emptyStates = new int[0];
    }

    /**
     * Each RGB channel is multiplied by n + 1 and capped at 255, with alpha kept; with n = 0.5 a
     * red of 100 becomes 150 and a red of 200 becomes 255, while a negative n lowers the channels.
     */
    public static int darkenColor(final int color, final double n) {
        return Color.argb(Color.alpha(color), Math.min(255, (int)(Color.red(color) * (n + 1.0))), Math.min(255, (int)(Color.green(color) * (n + 1.0))), Math.min(255, (int)(Color.blue(color) * (n + 1.0))));
    }

    public static ColorStateList tintColorStateList(final int n) {
        // The first state set gets alpha 0x55 with the same RGB, so 0xFF336699 becomes 0x55336699;
        // the empty set matches every other state and gets n unchanged.
        return new ColorStateList(new int[][] { ColorUtils.enabledStates, ColorUtils.emptyStates }, new int[] { 0x55000000 | (0xFFFFFF & n), n });
    }

    public static Drawable tintDrawable(Drawable mutate, final int tint) {
        Drawable drawable;
        if (mutate == null) {
            drawable = null;
        }
        else {
            // mutate() keeps the tint from affecting other drawables that share the same constant
            // state; a null input returns null.
            mutate = mutate.mutate();
            mutate.setTint(tint);
            drawable = mutate;
        }
        return drawable;
    }
}
