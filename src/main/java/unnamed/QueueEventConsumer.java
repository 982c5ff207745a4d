/*
 * One Consumer class serves many event streams: caseId selects the handler and decides what target
 * is cast to. The cases cover forwarding an Optional to a processor, tracking playback stages for
 * QueueLoggingTracker, publishing queue state, shuffle mode, starting and stopping hydration,
 * cancelling restoration, timestamping player state, forwarding to Function1 callbacks and
 * refreshing the wifi-only setting. A caseId paired with the wrong target or event type fails with
 * ClassCastException.
 */
package unnamed;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.Observable;
import io.reactivex.Scheduler;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import android.text.TextUtils;

import java.util.Optional;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import javax.inject.Provider;

public final class QueueEventConsumer implements Consumer {
   private final int caseId;
   public final Object target;
   public QueueEventConsumer(Object target, int caseId) {
      this.caseId = caseId;
      this.target = target;
   }

   @Override
public final void accept(Object obj) {
    // Defaults for later cases: isRestoreInProgress becomes trackingInFlight in case 1, and
    // shuffleAvailable is used in case 5.
    boolean isRestoreInProgress = true;
    boolean shuffleAvailable = false;
    switch (this.caseId) {
        case 0:
            ((BehaviorProcessor) this.target).onNext((Optional) obj);
            return;
        case 1:
            VideoStageEvent videoPlaybackEvent = (VideoStageEvent) obj;
            PlaybackStage stage = videoPlaybackEvent.stage;
            // Branches on the ordinal, so the order in which PlaybackStage constants are declared
            // matters. Ordinals 0, 1, 3 and 4 have handlers; every stage is stored as
            // videoPlaybackState at the end and becomes previousStage next time.
            int ordinal = stage.ordinal();
            if (ordinal == 0) {
                QueueLoggingTracker queueLoggingTracker = (QueueLoggingTracker) this.target;
                queueLoggingTracker.commitScreenKey();
                // Unless nextPlaybackUnchanged is set, the start stage clears the per-playback
                // contexts. The playlist session survives when the previous stage is null or NEW.
                if (!queueLoggingTracker.nextPlaybackUnchanged) {
                    PlaybackStage previousStage = queueLoggingTracker.videoPlaybackState;
                    if (previousStage != null && previousStage != PlaybackStage.NEW) {
                        queueLoggingTracker.playlistSessionContext = null;
                    }
                    queueLoggingTracker.playerStartContext = null;
                    queueLoggingTracker.screenStartContext = null;
                    queueLoggingTracker.playQueueMutationContexts.clear();
                    // The payload queue is cleared only when the flag is on and no playlist
                    // session remains.
                    if (queueLoggingTracker.observationTracker.getBooleanFlagSafe(109, 45816425L, false) && queueLoggingTracker.playlistSessionContext == null) {
                        queueLoggingTracker.playlistSessionPayloadQueue.clear();
                    }
                }
                if (queueLoggingTracker.playlistSessionContext != null) {
                    isRestoreInProgress = false;
                }
                // trackingInFlight ends up true exactly when no playlist session context remains.
                queueLoggingTracker.trackingInFlight = isRestoreInProgress;
            } else if (ordinal != 1) {
                // Ordinal 3 logs the screen only when its flag is on.
                if (ordinal == 3) {
                    QueueLoggingTracker queueLoggingTracker2 = (QueueLoggingTracker) this.target;
                    if (queueLoggingTracker2.observationTracker.getBooleanFlagSafe(116, 45828707L, false)) {
                        queueLoggingTracker2.logScreenIfNew(null);
                    }
                } else if (ordinal == 4) {
                    QueueLoggingTracker queueLoggingTracker3 = (QueueLoggingTracker) this.target;
                    WatchNextParams watchNextParams = queueLoggingTracker3.playlistSessionContext;
                    if (watchNextParams != null) {
                        // Queues every tracking param of the playlist session, sends each one,
                        // then signals the client-side tracking session.
                        queueLoggingTracker3.playlistSessionPayloadQueue.addAll(watchNextParams.trackingParams);
                        for (Object payload : queueLoggingTracker3.playlistSessionContext.trackingParams) {
                            queueLoggingTracker3.sendPlaylistSessionPayload((byte[]) payload);
                        }
                        queueLoggingTracker3.clientSideTrackingSession.onNext(Boolean.TRUE);
                    }
                    WatchNextResult watchNextResult = videoPlaybackEvent.watchData;
                    // The screen start payload is sent at most once per screen key, because
                    // trackingEnabledScreenKey is updated before sending. It also requires that no
                    // matching renderer was found.
                    if ((watchNextResult == null || MusicRendererUtils.findRenderer(watchNextResult.response) == null) && queueLoggingTracker3.screenStartContext != null && !TextUtils.equals(queueLoggingTracker3.trackingScreenKey, queueLoggingTracker3.trackingEnabledScreenKey)) {
                        queueLoggingTracker3.trackingEnabledScreenKey = queueLoggingTracker3.trackingScreenKey;
                        queueLoggingTracker3.sendPlaylistSessionPayload(queueLoggingTracker3.screenStartContext);
                        queueLoggingTracker3.flushPlayQueueMutationContexts();
                        for (byte[] mutationContext : (List<byte[]>) queueLoggingTracker3.playQueueMutationContexts) {
                            queueLoggingTracker3.sendPlaylistSessionPayload(mutationContext);
                        }
                    }
                    // Status is reported once per in-flight tracking: UNKNOWN without a result, OK
                    // or EMPTY by item count, INCORRECT_PROTO_FIELD when only the fallback
                    // renderer exists, and nothing otherwise.
                    if (queueLoggingTracker3.trackingInFlight) {
                        queueLoggingTracker3.trackingInFlight = false;
                        if (watchNextResult == null) {
                            queueLoggingTracker3.loggingClient.reportStatus("UNKNOWN");
                        } else {
                            QueueParams queueParams = watchNextResult.response;
                            Icon3 findRendererFromSections = MusicRendererUtils.findRendererFromSections(queueParams);
                            if (findRendererFromSections != null) {
                                queueLoggingTracker3.loggingClient.reportStatus(findRendererFromSections.items.size() > 0 ? "OK" : "EMPTY");
                            } else if (MusicRendererUtils.findFallbackRenderer(queueParams) != null) {
                                queueLoggingTracker3.loggingClient.reportStatus("INCORRECT_PROTO_FIELD");
                            }
                        }
                    }
                    // Clearing this makes nextPlaybackUnchanged apply to a single playback cycle.
                    if (queueLoggingTracker3.nextPlaybackUnchanged) {
                        queueLoggingTracker3.nextPlaybackUnchanged = false;
                    }
                }
            } else {
                ((QueueLoggingTracker) this.target).commitScreenKey();
            }
            ((QueueLoggingTracker) this.target).videoPlaybackState = stage;
            return;
        case 2:
            boolean booleanValue = ((Boolean) obj).booleanValue();
            QueueStatePublisher statePublisher = (QueueStatePublisher) this.target;
            // Stores the flag on every event but publishes only on true.
            statePublisher.active.set(booleanValue);
            if (booleanValue) {
                statePublisher.publish();
                return;
            }
            return;
        case 3:
            QueueStatePublisher statePublisher2 = (QueueStatePublisher) this.target;
            // Updates with the current index read from the playback queue provider.
            statePublisher2.update((String) obj, false, ((PlaybackQueue) statePublisher2.playbackQueueProvider.get()).getCurrentIndex());
            return;
        case 4:
            ShuffleEvent shuffleEvent = (ShuffleEvent) obj;
            ShuffleModeController shuffleModeController = (ShuffleModeController) this.target;
            // The event itself is unused. Shuffle is turned off for server-side shuffle-all or
            // when shuffle is already off.
            if ((shuffleModeController.getShuffleMode().equals(ShuffleMode.SHUFFLE_ALL) && shuffleModeController.getShuffleType() == ShuffleType.SHUFFLE_TYPE_SERVER) || shuffleModeController.getShuffleMode().equals(ShuffleMode.SHUFFLE_OFF)) {
                shuffleModeController.turnOffShuffle();
                return;
            }
            return;
        case 5:
            SequencerStageEvent videoPlaybackEvent2 = (SequencerStageEvent) obj;
            PlayerResponse playerResponse = videoPlaybackEvent2.playerResponse;
            // Acts only on the loaded stage when a player response is present.
            if (videoPlaybackEvent2.stage.isAnyOf(VideoLoadState.VIDEO_PLAYBACK_LOADED) && playerResponse != null) {
                ShuffleModeController shuffleModeController2 = (ShuffleModeController) this.target;
                if (shuffleModeController2.queueSource != null && !UiHelpers3.isEligibleSubscription((PlaybackService) ((Provider) shuffleModeController2.queueSource).get())) {
                    shuffleAvailable = true;
                }
                // Applies a mode only when being enabled differs from availability. For example, a
                // DISABLED mode with shuffle available gives false != true, so OFF is applied.
                if (!shuffleModeController2.getShuffleMode().equals(ShuffleMode.SHUFFLE_DISABLED) != shuffleAvailable) {
                    shuffleModeController2.applyShuffleMode(shuffleAvailable ? ShuffleMode.SHUFFLE_OFF : ShuffleMode.SHUFFLE_DISABLED);
                    return;
                }
                return;
            }
            return;
        case 6:
            // On true, the restorer is reset and hydration starts once: the hydrating flag stops a
            // second pair of subscriptions.
            if (((Boolean) obj).booleanValue()) {
                DownloadStatusHolder downloadStatusHolder = (DownloadStatusHolder) this.target;
                ((PlaybackRestorer) ((Provider) downloadStatusHolder.restorerProvider).get()).reset();
                QueueHydrationController queueHydrationController = (QueueHydrationController) ((Provider) downloadStatusHolder.hydrationControllerProvider).get();
                if (queueHydrationController.hydrating) {
                    return;
                }
                Observable source = queueHydrationController.responseStore.share().where(new FilterPredicate6(10));
                // A flag decides whether the filtered stream is shared a second time.
                if (queueHydrationController.flags.getBoolean(45879696L, false)) {
                    source = source.share();
                }
                queueHydrationController.pendingRequest = source.observeOn((Scheduler) queueHydrationController.fallbackSupplier.get()).forEach(new QueueEventHandler(queueHydrationController, 6));
                queueHydrationController.pendingResponse = ((Observable) queueHydrationController.sessionSupplier.get()).observeOn((Scheduler) queueHydrationController.fallbackSupplier.get()).forEach(new QueueEventHandler(queueHydrationController, 7));
                queueHydrationController.hydrating = true;
                return;
            }
            // On false, the restorer is stopped, any live subscriptions are disposed and hydrating
            // is cleared.
            DownloadStatusHolder downloadStatusHolder2 = (DownloadStatusHolder) this.target;
            ((PlaybackRestorer) ((Provider) downloadStatusHolder2.restorerProvider).get()).stop();
            QueueHydrationController queueHydrationController2 = (QueueHydrationController) ((Provider) downloadStatusHolder2.hydrationControllerProvider).get();
            if (!queueHydrationController2.hydrating) {
                return;
            }
            if (queueHydrationController2.pendingRequest != null && !queueHydrationController2.pendingRequest.isDisposed()) {
                SubscriptionUtils.dispose((AtomicReference) queueHydrationController2.pendingRequest);
            }
            if (queueHydrationController2.pendingResponse != null && !queueHydrationController2.pendingResponse.isDisposed()) {
                SubscriptionUtils.dispose((AtomicReference) queueHydrationController2.pendingResponse);
            }
            queueHydrationController2.hydrating = false;
            return;
        case 7:
            PlaybackChangedEvent playbackChangedEvent = (PlaybackChangedEvent) obj;
            QueueRestorationController queueRestorationController = (QueueRestorationController) this.target;
            // The event is unused. Futures are cancelled without interrupting threads already
            // running them.
            queueRestorationController.dismissed.set(false);
            if (queueRestorationController.isRestoreInProgress()) {
                if (queueRestorationController.serialFetchFuture != null && !queueRestorationController.serialFetchFuture.isCancelled()) {
                    queueRestorationController.serialFetchFuture.cancel(false);
                }
                if (queueRestorationController.parallelRestoreFuture != null && !queueRestorationController.parallelRestoreFuture.isCancelled()) {
                    queueRestorationController.parallelRestoreFuture.cancel(false);
                    return;
                }
                return;
            }
            return;
        case 8:
            QueueResumptionEligibilityMonitor queueResumptionEligibilityMonitor = (QueueResumptionEligibilityMonitor) this.target;
            Clock5 clock5 = queueResumptionEligibilityMonitor.clock;
            YouTubePlayerStateEvent playerStateEvent = (YouTubePlayerStateEvent) obj;
            // Records the time on every player state event, playing or not; only the log message
            // differs.
            long epochMilli = clock5.getInstant().toEpochMilli();
            queueResumptionEligibilityMonitor.lastEnterMs.set(epochMilli);
            if (playerStateEvent.isPlaying()) {
                QueueResumptionEligibilityMonitor.LOG.atInfo().with(LogTags.TAG, "QueueResumptionEligible").withInjectedLogSite("com/google/android/apps/youtube/music/player/queue/persistence/QueueResumptionEligibilityMonitor", "init", 82, "QueueResumptionEligibilityMonitor.java").log("Playback started at %d", epochMilli);
                return;
            } else {
                QueueResumptionEligibilityMonitor.LOG.atInfo().with(LogTags.TAG, "QueueResumptionEligible").withInjectedLogSite("com/google/android/apps/youtube/music/player/queue/persistence/QueueResumptionEligibilityMonitor", "init", 85, "QueueResumptionEligibilityMonitor.java").log("Playback stopped at %d", epochMilli);
                return;
            }
        // Cases 9 to 18 all forward the event unchanged to a Function1 target.
        case 9:
            ((Function1) this.target).invoke(obj);
            return;
        case 10:
            ((Function1) this.target).invoke(obj);
            return;
        case 11:
            ((Function1) this.target).invoke(obj);
            return;
        case 12:
            ((Function1) this.target).invoke(obj);
            return;
        case 13:
            ((Function1) this.target).invoke(obj);
            return;
        case 14:
            ((Function1) this.target).invoke(obj);
            return;
        case 15:
            ((Function1) this.target).invoke(obj);
            return;
        case 16:
            ((Function1) this.target).invoke(obj);
            return;
        case 17:
            ((Function1) this.target).invoke(obj);
            return;
        case 18:
            ((Function1) this.target).invoke(obj);
            return;
        case 19:
            // The integer value is ignored; any emission triggers a refresh.
            Integer num = (Integer) obj;
            ((StreamWifiOnlyController) this.target).refreshOnMainThread();
            return;
        default:
            // The default case expects a PlayerEventHandler whose target is a
            // StreamWifiOnlyController. When playback starts, wifiOnly is cleared and the
            // controller refreshes.
            if (((YouTubePlayerStateEvent) obj).isPlaying()) {
                StreamWifiOnlyController streamWifiOnlyController = (StreamWifiOnlyController) ((PlayerEventHandler) this.target).target;
                streamWifiOnlyController.wifiOnly = false;
                streamWifiOnlyController.refreshOnMainThread();
                return;
            }
            return;
    }
}
}
