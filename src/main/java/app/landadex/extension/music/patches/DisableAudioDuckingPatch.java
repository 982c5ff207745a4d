package app.landadex.extension.music.patches;

import app.landadex.extension.music.settings.Settings;

/**
 * Keeps the system from lowering the volume when another app briefly takes the audio focus.
 */
@SuppressWarnings("unused")
public final class DisableAudioDuckingPatch {
    private DisableAudioDuckingPatch() {
    }

    /**
     * Injection point: the audio focus request's "will pause when ducked" flag. When it is set,
     * the system leaves the volume alone and the app decides what to do.
     */
    public static boolean willPauseWhenDucked(boolean original) {
        return original || Settings.DISABLE_AUDIO_DUCKING.get();
    }
}
