package app.landadex.extension.shared.patches;

import app.landadex.extension.shared.settings.SharedSettings;
import app.landadex.extension.shared.settings.SharedYouTubeSettings;

@SuppressWarnings("unused")
public final class DisableDRCAudioPatch {
    private DisableDRCAudioPatch() {
    }

    /**
     * Injection point.
     *
     * @return Whether the audio tracks with dynamic range compression are left out.
     */
    public static boolean disableDrcAudio() {
        return SharedSettings.DISABLE_DRC_AUDIO.get();
    }

    /**
     * Injection point.
     *
     * @return Whether the loudness of tracks is left as it is, rather than evened out.
     */
    public static boolean disableLoudnessNormalization() {
        return SharedYouTubeSettings.DISABLE_LOUDNESS_NORMALIZATION.get();
    }
}
