package app.landadex.extension.music.patches.jam;

/**
 * The seek bar's progress.
 */
@SuppressWarnings("unused")
public final class JamClock {
    /** The player's time bar. */
    public interface Bar {
        /** A progress model over the given window. */
        Object patch_jamCreateModel(long windowEndMs, long bufferedEndMs, int thumbSize, boolean scrubbable);

        /** Whether the user is dragging the thumb. */
        boolean patch_jamDragging();

        /** Sets a model again and redraws. */
        void patch_jamRestore(Object original);
    }

    private JamClock() {
    }

    /**
     * Injection point: the progress model a seek bar is about to show.
     *
     * @return The model to show: the app's own.
     */
    public static Object model(Object seekBar, Object model) {
        return model;
    }
}
