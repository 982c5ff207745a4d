/*
 * Wraps one untyped target and forwards calls to it, each method casting the target to the one
 * type it expects, so a method called with a target of another type throws ClassCastException.
 * Most methods make a single call on the target; the three @EventSubscriber handlers drive an
 * MdxBaseController from playback, session-status and sign-in events. The sign-in handler sets
 * ignoreNextEvent so the next playback-changed event is skipped once and the flag cleared.
 * Session-status events refresh the router state and then request playback, reset playback, or
 * report a session loss with the values cached in the controller's SessionStateCache.
 */
package unnamed;
import com.google.common.flogger.MetadataKey;

import android.text.TextUtils;

public final class EventForwarder2 {
    public final Object target;

    public EventForwarder2(Object obj) {
        target = obj;
    }

    /**
     * Static, so it ignores the target; logs the throwable under the DownloadListener label.
     */
    public static final void logFailure(Throwable th) {
        AppLogger.logError(th, "%s: onFailure", "DownloadListener");
    }

    public final void forward(WidgetUpdate event) {
        InteractivityWidgetManager widgetManager = (InteractivityWidgetManager) target;
        widgetManager.handleWidgetUpdate(event);
    }

    public final void notifyLabel() {
        LiveChatBannerBase banner = (LiveChatBannerBase) target;
        String clickTrackingParams = banner.clickTrackingParams;
        // Removes the poll keyed by the banner's click-tracking params; nothing happens when
        // either the params or the listener is unset.
        if (clickTrackingParams != null) {
            LiveChatPollManager listener = banner.listener;
            if (listener != null) {
                listener.removePoll(clickTrackingParams);
            }
        }
    }

    public final void resumeLoad() {
        PlayerGeometryController geometryController = (PlayerGeometryController) target;
        geometryController.applyGeometry(geometryController.view);
    }

    public final void applyConfig(GroupConfig groupConfig) {
        DataPushClient dataPushClient = (DataPushClient) target;
        // Only before the client is initialized: the config is observed through the dispatcher and
        // the resulting stream is registered with false as the second argument.
        if (!dataPushClient.initialized) {
            QueuePositionTracker queuePositionTracker = dataPushClient.dispatcher;
            dataPushClient.registerStream(queuePositionTracker.observe(groupConfig), false);
        }
    }

    public final void runTask() {
        Runnable task = (Runnable) target;
        task.run();
    }

    /**
     * Events with no session are ignored. Otherwise, with a video id, command 1 queues and any
     * other command plays; a same-playlist descriptor plays when the session has a non-empty video
     * id; an active remote queue leaves playback alone; in every remaining case local resources
     * are released and CONNECTED_ONLY is posted.
     */
    @EventSubscriber
    public void handleMdxPlaybackChangedEvent(MdxPlaybackChangedEvent mdxEvent) {
        MdxBaseController controller = (MdxBaseController) target;
        PlaybackService player = controller.getPlayer();
        // getClass() acts as a null check: it throws if the player provider gave null.
        player.getClass();
        MdxSession session = controller.sessionHolder.session;

        if (session != null) {
            MetadataKey tag = LogTags.TAG;
            if (!controller.ignoreNextEvent) {
                PlaybackDescriptor startDescriptor = mdxEvent.descriptor;
                if (startDescriptor.hasVideoId()) {
                    int queueCommand = mdxEvent.command;
                    if (queueCommand != 1) {
                        controller.playVideo(startDescriptor);
                    } else {
                        controller.queueVideo(startDescriptor);
                    }
                } else if (startDescriptor.isSamePlaylistId(session.getPlaylistId()) && !TextUtils.isEmpty(session.getVideoId())) {
                    controller.playVideo(startDescriptor);
                } else if (session.hasRemoteQueue() && session.isRemoteQueueActive()) {
                    int unusedSessionState = mdxEvent.command;
                } else {
                    PlaybackService playbackService = controller.getPlayer();
                    playbackService.getClass();
                    playbackService.releaseResources();
                    controller.host.post(PlaybackUiState.CONNECTED_ONLY);
                }
            } else {
                // Consumes the one-time skip set by handleSignInEvent.
                controller.ignoreNextEvent = false;
            }
        }
    }

    /**
     * A null session and any state other than 0 or 1 take the same path: refresh the router, then
     * report a session loss with the cached disconnect reason and readiness.
     */
    @EventSubscriber
    public void handleMdxSessionStatusEvent(SessionAndTimestamp statusEvent) {
        MdxBaseController controller = (MdxBaseController) target;
        PlaybackService playbackService = controller.getPlayer();
        playbackService.getClass();
        MdxSession session = statusEvent.session;
        if (session == null) {
            controller.controller.refreshState();
            QueueTransitionType queueTransitionType = statusEvent.timestamp;
            SessionStateCache cache = controller.stateCache;
            DisconnectReason videoRef = cache.videoRef;
            boolean isReady = cache.isReady;
            PlaybackStartDescriptor descriptor = cache.snapshot;
            Float volume = cache.volume;
            controller.handleSessionLoss(queueTransitionType, videoRef, isReady);
        } else {
           switch (session.getState()) {
               case 0: {
                   boolean isMobile = controller.isMobile;
                   // On non-mobile themes playback is always requested; on mobile only while the
                   // experiment flag is off.
                   if (!isMobile) {
                       playbackService.requestPlayback(false, 19);
                   } else {
                       ExperimentFlags flags = controller.experiments;
                       boolean enabled = flags.getBooleanFlagSafe(29, 45370305L, false);
                       if (!enabled) {
                           playbackService.requestPlayback(false, 19);
                       }
                   }
                   break;
               }
               case 1: {
                   MdxSettingsRouter controller2 = controller.controller;
                   controller2.refreshState();
                   controller.resetPlayback();
                   break;
               }
               default: {
                   controller.controller.refreshState();
                   QueueTransitionType queueTransitionType = statusEvent.timestamp;
                   SessionStateCache cache = controller.stateCache;
                   DisconnectReason videoRef = cache.videoRef;
                   boolean isReady = cache.isReady;
                   PlaybackStartDescriptor descriptor = cache.snapshot;
                   Float volume = cache.volume;
                   controller.handleSessionLoss(queueTransitionType, videoRef, isReady);
                   break;
               }
           }
        }
    }

    @EventSubscriber
    public void handleSignInEvent(ResultHolder4 loginResult) {
        MdxBaseController controller = (MdxBaseController) target;
        controller.ignoreNextEvent = true;
    }

    public EventForwarder2(Object target, byte[] unused) {
        this.target = target;
    }
}
