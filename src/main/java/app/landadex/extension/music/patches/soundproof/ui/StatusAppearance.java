/*
 * Maps each artist status to a fixed ARGB color and a shield icon tinted with that color, for use
 * by both the button and the sheet.
 */
package app.landadex.extension.music.patches.soundproof.ui;

import android.graphics.drawable.Drawable;

import app.landadex.extension.music.patches.soundproof.domain.ArtistStatus;
import app.landadex.extension.shared.ResourceUtils;

/**
 * Status colors and icons shared by the button and the bottom sheet.
 */
final class StatusAppearance {
    static final int HUMAN_COLOR = 0xFF6DD58C;

    static final int AI_COLOR = 0xFFFF8A80;

    private static final int UNKNOWN_COLOR = 0xFFC4C4C4;

    private static final int UNAVAILABLE_COLOR = 0xFF8A8A8A;

    private StatusAppearance() {
    }

    /**
     * The switch has no default, so every ArtistStatus constant needs its own case here and in
     * drawableNameOf for the code to compile.
     */
    public static int colorOf(ArtistStatus status) {
        return switch (status) {
            case HUMAN -> HUMAN_COLOR;
            case AI -> AI_COLOR;
            case UNKNOWN -> UNKNOWN_COLOR;
            case UNAVAILABLE -> UNAVAILABLE_COLOR;
        };
    }

    public static Drawable iconOf(ArtistStatus status) {
        // mutate gives this drawable its own state, so setTint does not recolor other drawables
        // loaded from the same resource. Each call loads and tints a fresh copy.
        Drawable icon = ResourceUtils.getDrawableOrThrow(drawableNameOf(status)).mutate();
        icon.setTint(colorOf(status));
        return icon;
    }

    private static String drawableNameOf(ArtistStatus status) {
        return switch (status) {
            case HUMAN -> "landadex_soundproof_shield_check";
            case AI -> "landadex_soundproof_shield_alert";
            case UNKNOWN -> "landadex_soundproof_shield_question";
            case UNAVAILABLE -> "landadex_soundproof_shield";
        };
    }
}
