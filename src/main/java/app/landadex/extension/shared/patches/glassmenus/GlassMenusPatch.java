package app.landadex.extension.shared.patches.glassmenus;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import app.landadex.extension.shared.settings.SharedSettings;

/**
 * Glass menus: the backgrounds of the app's menus are drawn translucent, at the opacity the
 * setting gives, so what lies behind them shows through.
 */
@SuppressWarnings("unused")
public final class GlassMenusPatch {
    /** The backgrounds given a glass filter, so it can be taken off when the setting is off. */
    private static final Map<Drawable, Boolean> glassBackgrounds =
            Collections.synchronizedMap(new WeakHashMap<>());

    private GlassMenusPatch() {
    }

    /**
     * Injection point: a background drawable about to be painted in a theme colour. Its colour
     * filter, which the paint keeps when the colour is set, draws the colour translucent.
     */
    public static void onLithoBackgroundColor(Drawable background, int color) {
        if (!SharedSettings.GLASS_MENUS.get()) {
            if (glassBackgrounds.remove(background) != null) {
                background.setColorFilter(null);
            }
            return;
        }
        final int percent = Math.max(0, Math.min(100, SharedSettings.GLASS_MENUS_OPACITY.get()));
        final int alpha = Color.alpha(color) * percent / 100;
        background.setColorFilter(new PorterDuffColorFilter(
                (color & 0x00FFFFFF) | (alpha << 24), PorterDuff.Mode.SRC));
        glassBackgrounds.put(background, Boolean.TRUE);
    }
}
