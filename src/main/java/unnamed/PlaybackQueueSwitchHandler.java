/*
 * Handles the switch-playback-queue event for an owner that must be an MdxPlaybackQueueSwitcher,
 * or the casts fail. It reads the player's session info and buffering state, clears the remote
 * queue for a play-on-phone disconnect under an experiment flag, switches the coordinator to
 * REMOTE or LOCAL as the event says, then either resumes playback or, for a local switch, requests
 * playback with false and 19.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import javax.inject.Provider;

public final class PlaybackQueueSwitchHandler {
    public final Object owner;

    public PlaybackQueueSwitchHandler(PlaybackHelper2 playbackHelper) {
        this.owner = playbackHelper;
    }

    public PlaybackQueueSwitchHandler(Object obj) {
        this.owner = obj;
    }

    @EventSubscriber
    void handleMdxSwitchPlaybackQueueEvent(MdxSwitchPlaybackQueueEvent event) {
        Object queue = owner;
        MdxPlaybackQueueSwitcher queue2 = (MdxPlaybackQueueSwitcher) queue;
        Provider queueProvider = queue2.queueProvider;
        PlaybackService player = (PlaybackService) queueProvider.get();
        CueSource timeline = player.getSessionInfo();
        // Read before the switch, so the resume decision below uses the pre-switch state.
        boolean isPlaying = player.isBuffering();

        ExperimentFlags flags = queue2.experiments;
        boolean enabled = flags.getBooleanFlagSafe(110, 45620291L, false);

        // Clearing needs the experiment on, a play-on-phone disconnect and a local switch; a
        // missing remote queue is logged rather than thrown.
        if (enabled) {
            DisconnectReason reason = event.reason;
            if (reason == DisconnectReason.MDX_SESSION_DISCONNECT_REASON_DISCONNECTED_BY_USER_PLAY_ON_PHONE) {
                boolean autoPlay = event.remote;
                if (!autoPlay) {
                    SwitchableQueue remoteQueue = ((PlaybackQueueCoordinator) queue).getRemoteQueue();
                    if (remoteQueue != null) {
                        remoteQueue.clear();
                    } else {
                        ((GoogleLogger.Api) ((GoogleLogger.Api) MdxPlaybackQueueSwitcher.LOGGER.atSevere())
                                .withInjectedLogSite("com/google/android/libraries/youtube/mdx/player/queue/MdxPlaybackQueueSwitcher$StateEventListener",
                                        "handleMdxSwitchPlaybackQueueEvent", 96, "MdxPlaybackQueueSwitcher.java"))
                                .log("Attempted to clear the remote queue but the remote queue was null.");
                    }
                }
            }
        }

        boolean nameChanged = event.remote;
        PlaybackLocation switchLocation = nameChanged ? PlaybackLocation.REMOTE : PlaybackLocation.LOCAL;
        QueueTransitionType nameClass = event.transitionType;
        PlaybackQueueCoordinator coordinator = (PlaybackQueueCoordinator) owner;
        coordinator.switchLocation(switchLocation, nameClass);

        DisconnectReason queueChangeReason = event.reason;
        int queueChangeSubReason = event.subReason;
        boolean streamMode = SpanUtils.shouldResumePlayback(flags, queueChangeReason, queueChangeSubReason, timeline, isPlaying);
        if (streamMode) {
            player.play();
        } else {
            // A remote switch that does not resume leaves the player alone.
            if (!nameChanged) {
                player.requestPlayback(false, 19);
            }
        }
    }
}
