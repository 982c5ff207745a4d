/*
 * The class is dormant until the first media metadata hook hands it a session, and it keeps that
 * session's controller for later use. On the first such hook it starts one background handler
 * thread and registers a volume broadcast receiver and a Settings.System observer on it, both
 * leading to onVolumeChanged. That method compares the current mute state with the last seen one
 * and pauses or resumes through the stored controller. A shared pausedByMute flag links the two
 * paths: it is set when a mute causes the pause, and it is cleared when the app reports playback
 * starting, so only a pause this class caused is undone on unmute.
 */
package app.landadex.extension.music.patches;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Handler;
import android.os.HandlerThread;

import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.Utils;

/**
 * Pauses playback when the music volume is set to 0 or muted, and resumes
 * playback when the volume is unmuted if it was paused because of the mute.
 */
public final class PauseWhenMutedPatch {
    /**
     * Read once when the class loads, so changing the setting has no effect until the app process
     * restarts.
     */
    private static final boolean ENABLED = Settings.PAUSE_WHEN_MUTED.get();

    private static final String ACTION_VOLUME_CHANGED = "android.media.VOLUME_CHANGED_ACTION";
    private static final String ACTION_STREAM_MUTE_CHANGED = "android.media.STREAM_MUTE_CHANGED_ACTION";
    private static final String EXTRA_VOLUME_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE";
    private static final int STREAM_TYPE_UNKNOWN = -1;

    private PauseWhenMutedPatch() {}

    /**
     * Guarded by the synchronized startListening, so it needs no volatile.
     */
    private static boolean listening;

    private static volatile boolean muted;
    /**
     * Written from both the app's playback hooks and the handler thread, hence volatile.
     */
    private static volatile boolean pausedByMute;

    private static volatile MediaController mediaController;
    private static volatile MediaSession mediaSession;

    /**
     * Injection point.
     */
    public static void onSetMetadata(MediaSession session, MediaMetadata metadata) {
        try {
            if (!ENABLED) return;
            // Repeated metadata updates for the same session are common; only a new session
            // replaces the stored controller.
            if (session == mediaSession) return;

            mediaSession = session;
            mediaController = session.getController();

            // Called on every session change but registers listeners only once; later sessions
            // reuse the same listeners through the updated mediaController field.
            startListening();
        } catch (Exception ex) {
            Logger.printException(() -> "onSetMetadata failure", ex);
        }
    }

    /**
     * Injection point.
     */
    public static void onSetPlaybackState(PlaybackState state) {
        if (!ENABLED) {
            return;
        }

        if (state == null) {
            return;
        }

        // If playback starts again for any reason while muted, such as the user pressing play, the
        // pending auto-resume is cancelled, so unmuting later will not call play a second time.
        switch (state.getState()) {
            case PlaybackState.STATE_PLAYING:
            case PlaybackState.STATE_BUFFERING:
            case PlaybackState.STATE_CONNECTING:
                pausedByMute = false;
                break;
        }
    }

    /**
     * Initialize volume change listeners to pause playback when the music volume is muted.
     */
    private static synchronized void startListening() {
        // Listeners and the handler thread are created once per process and never unregistered.
        if (listening) {
            return;
        }

        listening = true;

        final Context context = Utils.getContext();

        final AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        // Receive volume change callbacks on a background thread.
        HandlerThread handlerThread = new HandlerThread("LandadexPauseWhenMuted");
        handlerThread.start();
        // The receiver and observer both run on this one looper, so onVolumeChanged calls are
        // serialized with each other.
        Handler mainHandler = new Handler(handlerThread.getLooper());

        // Initialize the mute flag with the current volume.
        muted = isMuted(audioManager);

        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Broadcasts without the stream extra default to STREAM_TYPE_UNKNOWN and are still
                // handled rather than dropped.
                final int volumeType = intent.getIntExtra(EXTRA_VOLUME_STREAM_TYPE,
                                STREAM_TYPE_UNKNOWN);
                // Only handle changes of the music volume or of an unknown stream.
                if (volumeType == STREAM_TYPE_UNKNOWN ||
                        volumeType == AudioManager.STREAM_MUSIC) {
                    onVolumeChanged(audioManager);
                }
            }
        };

        var filter = new IntentFilter();
        filter.addAction(ACTION_VOLUME_CHANGED);
        filter.addAction(ACTION_STREAM_MUTE_CHANGED);
        // The Settings.System observer below fires for many non-volume settings too; the
        // transition check in onVolumeChanged filters those out.
        context.registerReceiver(receiver, filter, null, mainHandler);
        // Also observe all of Settings.System for volume changes.
        context.getContentResolver().registerContentObserver(android.provider.Settings.System.CONTENT_URI, true,
                new ContentObserver(mainHandler) {
                    @Override
                    public void onChange(boolean selfChange) {
                        onVolumeChanged(audioManager);
                    }
                });
    }

    /**
     * Check if the music volume is muted.
     */
    private static boolean isMuted(AudioManager audioManager) {
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0
                || audioManager.isStreamMute(AudioManager.STREAM_MUSIC);
    }

    /**
     * Does nothing until a session has supplied a controller. Example: volume going from 5 to 0
     * while PLAYING flips muted to true, pauses and sets pausedByMute. Then 0 to 3 flips muted
     * back, clears pausedByMute and calls play because the state is now PAUSED.
     */
    private static void onVolumeChanged(AudioManager audioManager) {
        try {
            final MediaController controller = mediaController;
            if (controller == null) return;

            // Volume 0 and the stream mute flag both count as muted, so either one triggers a
            // pause.
            boolean newMuted = isMuted(audioManager);
            // Only act when the mute state changes.
            if (newMuted != muted) {
                muted = newMuted;
                final PlaybackState playbackState = controller.getPlaybackState();
                // A controller with no state is treated as STATE_NONE, which neither pauses nor
                // counts as playing.
                final int playbackStateValue = playbackState == null
                        ? PlaybackState.STATE_NONE : playbackState.getState();

                if (newMuted) {
                    // A mute while already paused or stopped leaves pausedByMute false, so a later
                    // unmute does not start playback.
                    if (playbackStateValue == PlaybackState.STATE_PLAYING ||
                            playbackStateValue == PlaybackState.STATE_BUFFERING) {
                        Logger.printDebug(() -> "Pausing playback, volume is muted");
                        pausedByMute = true;

                        controller.getTransportControls().pause();
                    }
                } else {
                    // Cleared before calling play, so each mute-triggered pause leads to at most
                    // one resume.
                    if (pausedByMute) {
                        pausedByMute = false;

                        // Resume only if playback is not already playing.
                        if (playbackStateValue != PlaybackState.STATE_PLAYING) {
                            Logger.printDebug(() -> "Resuming playback, volume is unmuted");

                            controller.getTransportControls().play();
                        }
                    }
                }
            }
        } catch (Exception ex) {
            Logger.printException(() -> "onVolumeChanged failure", ex);
        }
    }
}
