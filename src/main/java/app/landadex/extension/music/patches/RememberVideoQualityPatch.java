package app.landadex.extension.music.patches;

import java.lang.reflect.Field;
import java.util.Optional;

import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.Logger;

/**
 * Plays videos in the quality the user chose last, kept in the app's preferences.
 */
@SuppressWarnings("unused")
public final class RememberVideoQualityPatch {
    /** The app's automatic choice. */
    private static final int AUTOMATIC_QUALITY = -2;

    /** The quality menu, which applies a quality by its resolution. */
    public interface VideoQualityMenuInterface {
        void patch_setQuality(int resolution);
    }

    private RememberVideoQualityPatch() {
    }

    private static int savedQuality() {
        return Settings.VIDEO_QUALITY_DEFAULT.get();
    }

    /**
     * Injection point: the fixed resolution a playback starts with.
     */
    public static Optional<?> getInitialVideoQuality(Optional<?> original) {
        final int saved = savedQuality();
        return saved == AUTOMATIC_QUALITY ? original : Optional.of(saved);
    }

    /**
     * Injection point: the user picked a quality in the menu.
     */
    public static void userChangedQuality(int resolution) {
        if (Settings.REMEMBER_VIDEO_QUALITY_LAST_SELECTED.get()) {
            Logger.printDebug(() -> "Saving video quality: " + resolution);
            Settings.VIDEO_QUALITY_DEFAULT.save(resolution);
        }
    }

    /**
     * Injection point: the qualities of a new video.
     *
     * @param qualities     The qualities on offer, each with its {@code resolution}.
     * @param menu          The quality menu.
     * @param originalIndex The index the app selected.
     * @return The index of the saved quality, which the menu is told to apply, or the original
     *         index when none is saved or the video doesn't have it.
     */
    public static int setVideoQuality(Object[] qualities, VideoQualityMenuInterface menu, int originalIndex) {
        final int saved = savedQuality();
        if (saved == AUTOMATIC_QUALITY || qualities == null) {
            return originalIndex;
        }
        try {
            for (int i = 0; i < qualities.length; i++) {
                if (qualities[i] != null && resolutionOf(qualities[i]) == saved) {
                    if (i != originalIndex) {
                        menu.patch_setQuality(saved);
                    }
                    return i;
                }
            }
        } catch (Exception ex) {
            Logger.printException(() -> "setVideoQuality failure", ex);
        }
        return originalIndex;
    }

    private static int resolutionOf(Object quality) throws ReflectiveOperationException {
        Field field = quality.getClass().getField("resolution");
        return field.getInt(quality);
    }
}
