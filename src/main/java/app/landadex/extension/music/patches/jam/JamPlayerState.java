package app.landadex.extension.music.patches.jam;

import android.view.View;

/**
 * The play and pause icon.
 */
@SuppressWarnings("unused")
public final class JamPlayerState {
    /** A play and pause icon of the app. */
    public interface Icon {
        /** Draws a model. */
        void patch_jamRender(Object model);

        /** A model for the playing or paused state. */
        Object patch_jamState(boolean playing);

        View patch_jamView();
    }

    private JamPlayerState() {
    }

    /**
     * Injection point: the model an icon is about to draw.
     *
     * @return The model to draw: the app's own.
     */
    public static Object model(Icon icon, Object model) {
        return model;
    }
}
