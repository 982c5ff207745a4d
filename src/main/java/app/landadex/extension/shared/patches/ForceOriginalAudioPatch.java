package app.landadex.extension.shared.patches;

import java.util.Arrays;
import java.util.Collections;

import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.settings.SharedSettings;

/**
 * Plays the audio track in the video's original language rather than a dubbed one.
 */
@SuppressWarnings("unused")
public final class ForceOriginalAudioPatch {
    /**
     * An audio track of a video.
     */
    public interface AudioTrackInterface {
        String patch_getDisplayName();

        String patch_getId();

        /** Whether this is the track in the original language. */
        boolean patch_getIsDefault();
    }

    private ForceOriginalAudioPatch() {
    }

    /**
     * Injection point.
     *
     * @param audioFormats The video's audio tracks, as a list or an array.
     * @return The id of the original track to play, or null to keep the app's choice.
     */
    public static String getDefaultAudioTrackId(Object audioFormats) {
        if (!SharedSettings.FORCE_ORIGINAL_AUDIO.get() || audioFormats == null) return null;
        final Iterable<?> tracks = audioFormats instanceof Iterable
                ? (Iterable<?>) audioFormats
                : audioFormats instanceof Object[] ? Arrays.asList((Object[]) audioFormats) : Collections.emptyList();
        for (Object track : tracks) {
            if (track instanceof AudioTrackInterface && ((AudioTrackInterface) track).patch_getIsDefault()) {
                final AudioTrackInterface original = (AudioTrackInterface) track;
                Logger.printDebug(() -> "Original audio track: " + original.patch_getDisplayName());
                return original.patch_getId();
            }
        }
        return null;
    }
}
