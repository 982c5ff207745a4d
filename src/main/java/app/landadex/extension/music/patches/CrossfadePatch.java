package app.landadex.extension.music.patches;

import java.lang.ref.WeakReference;

import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.Logger;

/**
 * The player state that crossfading between tracks depends on. A crossfade mixes the audio of two
 * tracks, so it needs the song (audio) mode: while crossfade is on, the song and video toggle
 * keeps the player in song mode, and it is restored when crossfade is turned off. Repeating one
 * track, an ending sleep timer and a dismissed queue each rule out a crossfade.
 */
@SuppressWarnings("unused")
public final class CrossfadePatch {
    /** The track selector, which shares the timeline of the playing queue. */
    public interface SharedStateAccess {
        void patch_setTimeline(Object timeline);

        Object patch_getTimeline();
    }

    /** A crossfade session, with the factory of its second player. */
    public interface SessionAccess {
        Object patch_getFactory();
    }

    /** A player that forwards to another. */
    public interface DelegateAccess {
        Object patch_getDelegate();
    }

    /** The video surface, which draws the frames of a player. */
    public interface VideoSurfaceAccess {
        void patch_setPlayerReference(Object player);
    }

    /** The song and video toggle. */
    public interface VideoToggleAccess {
        /** Song mode without telling the user. */
        void patch_forceAudioModeSilent();

        boolean patch_isAudioMode();

        void patch_restoreVideoMode();

        /** Video mode without telling the user. */
        void patch_restoreVideoModeSilent();
    }

    private static WeakReference<VideoToggleAccess> videoToggle = new WeakReference<>(null);
    /** Whether crossfade switched the player from video to song mode. */
    private static boolean forcedAudioMode;

    private static volatile Object loopState;
    private static volatile Object sleepTimerState;
    private static volatile boolean queueDismissed;

    private CrossfadePatch() {
    }

    private static boolean isEnabled() {
        return Settings.CROSSFADE_ENABLED.get();
    }

    /**
     * Injection point: the song and video toggle is made. With crossfade on, the player goes to
     * song mode; with it off, a mode that crossfade forced is undone.
     */
    public static void onNbaCreated(VideoToggleAccess toggle) {
        if (toggle == null) return;
        videoToggle = new WeakReference<>(toggle);
        queueDismissed = false;
        try {
            if (isEnabled()) {
                if (!toggle.patch_isAudioMode()) {
                    toggle.patch_forceAudioModeSilent();
                    forcedAudioMode = true;
                }
            } else if (forcedAudioMode) {
                forcedAudioMode = false;
                toggle.patch_restoreVideoModeSilent();
            }
        } catch (Exception ex) {
            Logger.printException(() -> "onNbaCreated failure", ex);
        }
    }

    /**
     * Injection point: a tap on the song and video toggle.
     *
     * @return Whether the tap is ignored: with crossfade on, video mode can't be chosen.
     */
    public static boolean shouldBlockVideoToggle(VideoToggleAccess toggle) {
        if (!isEnabled() || toggle == null) return false;
        try {
            return toggle.patch_isAudioMode();
        } catch (Exception ex) {
            Logger.printException(() -> "shouldBlockVideoToggle failure", ex);
            return false;
        }
    }

    /** Injection point: the repeat mode changed. */
    public static void onLoopStateChanged(Object state) {
        loopState = state;
    }

    /** Injection point: the sleep timer changed its state. */
    public static void onSleepTimerStateChanged(Object state) {
        sleepTimerState = state;
    }

    /** Injection point: the player and its queue were dismissed. */
    public static void onQueueDismissed() {
        queueDismissed = true;
    }
}
