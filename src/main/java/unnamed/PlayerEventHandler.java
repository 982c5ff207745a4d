/*
 * Holds one untyped target and offers handlers for several owners. Each method casts the target to
 * the type it expects, so a handler must only be called on an instance built around that type. Two
 * methods act on a background transitioner's play state. One reacts to a noisy-audio signal on an
 * audio manager. Two event-bus subscribers attach and detach a StreamWifiOnlyController as a
 * preference listener.
 */
package unnamed;

import android.content.Context;

public final class PlayerEventHandler {
    public final Object target;

    public PlayerEventHandler(Object target) {
        this.target = target;
    }

    /**
     * playState is read before onVideoChanged, and currentState is read after it. The method
     * returns 2, after a format-not-available telemetry report, only when media flags are off, the
     * earlier state was 3, the later state is not 2 and the player is not ready. Every other path
     * returns 1.
     */
    public final int onPlaybackCheck(Object value) {
        BackgroundTransitioner transitioner = (BackgroundTransitioner) this.target;
        int playState = transitioner.playState;
        transitioner.onVideoChanged((PlayerResponse) value);
        if (PlayerFlags.getWatchConfig(transitioner.configSource).mediaFlags || playState != 3) {
            return 1;
        }
        int currentState = transitioner.playState;
        if (currentState == 2) {
            return 1;
        }
        if (transitioner.playerState.ready) {
            return 1;
        }
        TelemetryReporter telemetry = (TelemetryReporter) transitioner.telemetryProvider.get();
        Context context = transitioner.context;
        telemetry.report(new TelemetryEvent(13, false, 3,
                context.getString(R.string.youtube_android_player_video_format_not_available), null, null, null, null, null));
        return 2;
    }

    public final int resumeIfNeeded() {
        BackgroundTransitioner transitioner = (BackgroundTransitioner) this.target;
        // In split-screen mode the method returns 1 without looking at the state.
        if (!transitioner.flags.isSplitScreenEnabled()) {
            int playState = transitioner.playState;
            // Throwing null raises a NullPointerException for state 0.
            if (playState == 0) {
                throw null;
            }
            // Only state 3 resets the transitioner and returns 2.
            if (playState == 3) {
                transitioner.reset();
                return 2;
            }
            return 1;
        }
        return 1;
    }

    public final void pauseOnNoisy() {
        PlaybackAudioManager manager = (PlaybackAudioManager) this.target;
        // Ignored when ducking is disabled, when no playback service is attached, or when the
        // session coordinator is active.
        if (!manager.duckingSettings.enabled) {
            return;
        }
        if (manager.playbackState == null) {
            return;
        }
        if (manager.sessionCoordinator.active) {
            return;
        }
        PlayerLogger.warn(LogTag.AUDIOMANAGER, "AudioFocus Noisy");
        manager.taskRunner.post(new AudioNoisyEvent());
        PlaybackService playbackService = manager.playbackState;
        if (playbackService != null) {
            // Tablets tear the session down; other devices call requestPlayback with false and 19.
            if (DeviceChecks.isTabletDevice(manager.context)) {
                playbackService.teardownSession(false, 1);
            } else {
                playbackService.requestPlayback(false, 19);
            }
        }
        AudioFocusState focus = manager.focusListener;
        int focusType = AudioFocusState.focusType;
        // All three focus flags are cleared once the service has been handled.
        focus.setRequested(false);
        focus.setDucked(false);
        focus.setActive(false);
    }

    @EventSubscriber
    public void handleSignInEvent(PlaybackEvent event) {
        // The controller itself is the listener, so its onSharedPreferenceChanged starts firing
        // after this event.
        StreamWifiOnlyController stream = (StreamWifiOnlyController) (Object) this.target;
        stream.prefs.registerOnSharedPreferenceChangeListener(stream);
    }

    @EventSubscriber
    public void handleSignOutEvent(PlaybackEvent2 event) {
        StreamWifiOnlyController stream = (StreamWifiOnlyController) (Object) this.target;
        stream.prefs.unregisterOnSharedPreferenceChangeListener(stream);
    }

    /**
     * The byte array is ignored; this builds the same handler as the one-argument constructor.
     */
    public PlayerEventHandler(Object target, byte[] unused) {
        this.target = target;
    }
}
