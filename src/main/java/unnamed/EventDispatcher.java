/*
 * Adapts many event streams to one consumer type: the kind fixed at construction picks which
 * handler runs, and the target is cast to the receiver that handler expects. Cases cover entity
 * updates for refresh and removal logging, resuming stalled orchestration queues, queueing DRM
 * expiry update actions, forwarding playback events to reporters and trackers, tracking autoplay
 * state flags, and logging per-session client configuration. Several cases only set fields on the
 * target that other cases read later, so the order in which events arrive decides what is logged
 * or triggered.
 */
package unnamed;

import android.text.TextUtils;

import io.reactivex.functions.Consumer;
import java.util.concurrent.TimeUnit;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.flogger.GoogleLogger;
import dagger.Lazy;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;

public final class EventDispatcher implements Consumer {
    /**
     * Fixed per instance; any value outside 0 to 19 falls to the format-change handler in the
     * default branch.
     */
    private final int kind;
    /**
     * Cast in each case to the receiver type that case expects, so a kind paired with the wrong
     * target throws ClassCastException on the first event.
     */
    public final Object target;

    public EventDispatcher(Object o, int kind) {
        this.kind = kind;
        this.target = o;
    }

    // Routes the event to the handler selected by kind.
    @Override
    public final void accept(Object event) {
        switch (kind) {
            case 0: {
                EntityUpdate update = (EntityUpdate) event;
                ((AutoRefreshController) target).onEntitiesChanged();
                return;
            }
            case 1: {
                EntityUpdate update = (EntityUpdate) event;
                EntityRecord3 groupEntity = (EntityRecord3) update.previousEntity;
                // Only an update with no current identity but a previous entity, meaning the
                // entity went away, logs a removal by its key.
                if (update.currentIdentity == null && groupEntity != null) {
                    ((OfflineEntityObserver) target).logger.onEntityRemoved(groupEntity.getEntityKey());
                }
                return;
            }
            case 2: {
                Integer integer = (Integer) event;
                QueueHolder qh = (QueueHolder) target;
                OrchestrationQueue oq = (OrchestrationQueue) qh.currentQueue.get();
                // The integer event is ignored; a stalled queue resumes only while the network
                // monitor reports a connection.
                if (oq != null && oq.isStalled() && ((NetworkStateMonitor) qh.networkMonitorProvider.get()).isConnected()) {
                    oq.resume();
                }
                return;
            }
            case 3: {
                boolean b = ((Boolean) event).booleanValue();
                OrchestrationQueue oq = (OrchestrationQueue) ((QueueHolder) target).currentQueue.get();
                if (oq != null) {
                    oq.networkRestricted.set(b);
                    // A restricted network is recorded but leaves a stalled queue stalled; lifting
                    // the restriction resumes it.
                    if (oq.isStalled() && !b) {
                        oq.resume();
                    }
                }
                return;
            }
            case 4: {
                DrmSessionExpirationEvent expirationEvent = (DrmSessionExpirationEvent) event;
                GeneratedMessageLite.Builder builder = DrmSessionUpdateData.DEFAULT_INSTANCE.newBuilderForType();
                OfflineDrmMonitorConfig monitor = (OfflineDrmMonitorConfig) this.target;
                Clock5 clock = monitor.clock;
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                // The update time is in whole epoch seconds, truncated from milliseconds.
                long seconds = clock.getInstant().toEpochMilli() / 1000L;
                BuilderAccess.copyOnWrite(builder);
                DrmSessionUpdateData updateData = (DrmSessionUpdateData) BuilderAccess.instance(builder);
                updateData.bitField0_ |= 8;
                updateData.timestampSeconds = seconds;
                DrmSessionUpdateData builtUpdate = (DrmSessionUpdateData) builder.build();
                GeneratedMessageLite.ExtendableBuilder metadataBuilder = (GeneratedMessageLite.ExtendableBuilder) ActionMetadata.DEFAULT_INSTANCE.newBuilderForType();
                // The DRM update data travels as an extension on the action metadata, which
                // becomes the payload of the queued action.
                metadataBuilder.e(DrmSessionUpdateData.extension, builtUpdate);
                ActionMetadata metadata = (ActionMetadata) metadataBuilder.build();
                try {
                    QueueHolder offlineStore = monitor.offlineStore;
                    GeneratedMessageLite.Builder builder1 = ActionItem.DEFAULT_INSTANCE.newBuilderForType();
                    BuilderAccess.copyOnWrite(builder1);
                    ActionItem offlineCommand1 = (ActionItem) BuilderAccess.instance(builder1);
                    offlineCommand1.actionType = 4;
                    offlineCommand1.bitField0 |= 1;
                    // The action is keyed by an entity key encoded from code 146 and the event's
                    // video id.
                    String key = EntityProtos.encodeStringWithTimestamp(146, expirationEvent.getVideoId());
                    BuilderAccess.copyOnWrite(builder1);
                    ActionItem p = (ActionItem) BuilderAccess.instance(builder1);
                    key.getClass();
                    p.bitField0 |= 2;
                    p.entityKey = key;
                    BuilderAccess.copyOnWrite(builder1);
                    ActionItem p3 = (ActionItem) BuilderAccess.instance(builder1);
                    metadata.getClass();
                    p3.payload = metadata;
                    p3.bitField0 |= 4;
                    ActionItem p4 = (ActionItem) builder1.build();
                    // A rejected enqueue is logged at severe level only, with no retry.
                    offlineStore.enqueueAction(p4);
                } catch (AdditionException e) {
                    ((GoogleLogger.Api) ((GoogleLogger.Api) OfflineDrmMonitorConfig.LOGGER.atSevere()).withInjectedLogSite("com/google/android/libraries/youtube/offline/player/OfflineDrmSessionExpirationMonitor", "onOfflineDrmSessionExpirationUpdateEvent", 82, "OfflineDrmSessionExpirationMonitor.java")).log("Couldn't update: %s", e.getMessage());
                }
                return;
            }
            case 5: {
                PlaybackStateEvent videoStartEvent = (PlaybackStateEvent) event;
                ((PlaybackReporter) target).updateVideoInfo(videoStartEvent);
                return;
            }
            case 6: {
                FormatChange formatChangeEvent = (FormatChange) event;
                ((PlaybackReporter) target).onFormatStreamChangedEvent(formatChangeEvent);
                return;
            }
            case 7: {
                VideoStageEvent videoStageEvent = (VideoStageEvent) event;
                ((PlayerEventTracker) target).onVideoStageEvent(videoStageEvent);
                return;
            }
            case 8: {
                YouTubePlayerStateEvent playerStateEvent = (YouTubePlayerStateEvent) event;
                ((PlayerEventTracker) target).onPlayerStateEvent(playerStateEvent);
                return;
            }
            case 9: {
                PlaybackStateEvent videoStartEvent1 = (PlaybackStateEvent) event;
                ((PlayerEventTracker) target).onPlaybackStateEvent(videoStartEvent1);
                return;
            }
            case 10:
                ((TransferEventStore) target).refresh();
                return;
            case 11: {
                // Only the ENDED playback state is handled; every other state returns at once.
                if (((PlaybackStateEvent) event).state != PlaybackState.ENDED) {
                    return;
                }
                PlayerSubscriptions subs = (PlayerSubscriptions) target;
                // While paused, the end is ignored unless a pending refresh was flagged by a load
                // event.
                if (subs.paused && !subs.pendingRefresh) {
                    return;
                }
                Lazy playerState = subs.playerState;
                // Nothing happens when playback callbacks are enabled or the remote-mode loaded
                // flag is set.
                if (!((PlaybackCallbacks) playerState.get()).isEnabled() && !subs.loaded) {
                    // When indexOf returns 2, an autoplay navigation request with the current
                    // logger as video source is posted to the executor instead of signalling the
                    // end.
                    if (((PlaybackCallbacks) playerState.get()).indexOf(NavigationRequest.DEFAULT_KEY) == 2) {
                        ActionLoggerInstance videoSource = (ActionLoggerInstance) subs.loggerProvider.get();
                        PlaybackTrigger trigger = PlaybackTrigger.AUTOPLAY;
                        PlaybackStartSettingsBuilder ssb = PlaybackStartParameters.newBuilder();
                        ssb.videoSource = videoSource;
                        PlaybackStartParameters params = (PlaybackStartParameters) ssb.build();
                        NavigationRequest uiContext = new NavigationRequest(trigger, null, params, null);
                        subs.executor.execute(RunnableWrapper.wrap(new DispatchRunnable(subs, uiContext, 7, null)));
                        return;
                    }
                    ImageZoomDependencies deps = subs.playerConfig;
                    // Otherwise a video-ended event with value true is pushed onward.
                    VideoEndedEvent notifyVideoEndedEvent = new VideoEndedEvent(true);
                    ((axys) deps.deps1).onNext(notifyVideoEndedEvent);
                }
                return;
            }
            case 12: {
                VideoLoadEvent videoLoadTimedEvent = (VideoLoadEvent) event;
                ((PlayerSubscriptions) target).pendingRefresh = videoLoadTimedEvent.status == 2;
                return;
            }
            case 13: {
                VideoRequestEvent videoRequestTimedEvent = (VideoRequestEvent) event;
                ((PlayerSubscriptions) target).paused = false;
                return;
            }
            case 14: {
                RequestedVideo requestedVideo = ((VideoRequestEvent) event).video;
                ((PlayerSubscriptions) target).paused |= requestedVideo.getIndex() == 3;
                return;
            }
            case 15: {
                PlaybackRequestedEvent videoRequestedEvent = (PlaybackRequestedEvent) event;
                ((PlayerSubscriptions) target).paused = true;
                return;
            }
            case 16: {
                PlaybackStatusRequest playbackStatusRequestEvent = (PlaybackStatusRequest) event;
                ((PlayerSubscriptions) target).loaded = playbackStatusRequestEvent.mode == PlayerMode.REMOTE;
                return;
            }
            case 17: {
                VideoStoppedEvent brVideoStopped = (VideoStoppedEvent) event;
                PlaybackSession manager = (PlaybackSession) target;
                // Without an active session neither event is recorded.
                if (manager.getSession() == null) {
                    return;
                }
                manager.recordEvent(brVideoStopped);
                // The stop event is recorded first, then the end event derived from it.
                manager.recordEvent(PlaybackEndEvent.from(brVideoStopped));
                return;
            }
            case 18: {
                VideoRequestEvent videoRequestEvent = (VideoRequestEvent) event;
                PlaybackSession manager1 = (PlaybackSession) target;
                ActionLoggerInstance session = manager1.getSession();
                // The ended flag limits this client configuration to one logging per session.
                if (session != null && !manager1.ended) {
                    GeneratedMessageLite.Builder builder1 = ClientConfig2.DEFAULT_INSTANCE.newBuilderForType();
                    RequestedVideo requestedVideo = videoRequestEvent.video;
                    String title = requestedVideo.getTitle();
                    BuilderAccess.copyOnWrite(builder1);
                    ClientConfig2 upLoadRequest = (ClientConfig2) BuilderAccess.instance(builder1);
                    title.getClass();
                    upLoadRequest.bitField0_ |= 0x40000;
                    upLoadRequest.title = title;
                    PlayerResponse lookupEntry = requestedVideo.getUser();
                    // The response id is added only when the requested video has a user response.
                    if (lookupEntry != null) {
                        String responseId = lookupEntry.getResponseId();
                        BuilderAccess.copyOnWrite(builder1);
                        ClientConfig2 responseConfig = (ClientConfig2) BuilderAccess.instance(builder1);
                        responseId.getClass();
                        responseConfig.bitField0_ |= 0x80000000;
                        responseConfig.responseId = responseId;
                    }
                    ClientConfig2 clientConfig = (ClientConfig2) builder1.build();
                    session.logClientConfig(clientConfig);
                    manager1.ended = true;
                }
                PlaybackSession manager2 = (PlaybackSession) target;
                RequestedVideo video = videoRequestEvent.video;
                PendingStream pendingStream = manager2.listener;
                // TextUtils.equals treats two nulls as equal, so a null title matches a pending
                // stream with a null video id.
                if (pendingStream != null && TextUtils.equals(video.getTitle(), pendingStream.videoId)) {
                    ActionLoggerInstance session1 = (ActionLoggerInstance) video.getLoggerReference().a();
                    if (session1 != null) {
                        PlaybackAnalytics playbackStartTracker = manager2.analytics;
                        int base = FeatureFlags6.baseValue;
                        // With the feature flag on, type 42 sessions skip the transition, and
                        // others log it only when stream options are absent or lack the extension;
                        // with the flag off it is always logged.
                        if (playbackStartTracker.featureFlags.isFeatureEnabled(1073829102)) {
                            if (session1.getType() != 42) {
                                StreamDetails streamDetails = video.getStreamDetails();
                                GeneratedMessageLite.ExtendableMessage streamOptions = null;
                                if (streamDetails != null) {
                                    streamOptions = streamDetails.descriptorProto;
                                }
                                if (streamOptions != null) {
                                    GeneratedMessageLite.GeneratedExtension optionsExtension = ExtensionAccess.checkIsLite(StreamExtensionOptions.extension);
                                    // The extension is checked against the message type first,
                                    // which throws if it does not belong to that message.
                                    ExtensionAccess.verifyExtensionContainingType(streamOptions, optionsExtension);
                                    if (!ExtensionAccess.hasField(streamOptions, optionsExtension)) {
                                        session1.logTransition(pendingStream.state);
                                    }
                                }
                                else {
                                    session1.logTransition(pendingStream.state);
                                }
                            }
                        }
                        else {
                            session1.logTransition(pendingStream.state);
                        }
                    }
                }
                // The pending stream is cleared after every request event, whether or not it
                // matched.
                manager2.listener = null;
                return;
            }
            case 19: {
                PendingStream newPendingStream = (PendingStream) event;
                ((PlaybackSession) target).listener = newPendingStream;
                return;
            }
            default: {
                FormatChange formatChangeEvent = (FormatChange) event;
                AccountSource format = formatChangeEvent.videoFormat;
                // The video format is used when present, else the audio format; with neither,
                // nothing is logged.
                if (format == null) {
                    format = formatChangeEvent.audioFormat;
                }
                PlaybackSession manager3 = (PlaybackSession) target;
                ActionLoggerInstance session2 = manager3.getSession();
                if (format != null && session2 != null) {
                    GeneratedMessageLite.Builder builder2 = ClientConfig2.DEFAULT_INSTANCE.newBuilderForType();
                    GeneratedMessageLite.Builder builder3 = RequestStatus.DEFAULT_INSTANCE.newBuilderForType();
                    int e = format.getFormatId();
                    BuilderAccess.copyOnWrite(builder3);
                    RequestStatus reqStatus = (RequestStatus) BuilderAccess.instance(builder3);
                    reqStatus.bitField0_ |= 1;
                    // The format id is logged as the request status code inside the client
                    // configuration.
                    reqStatus.code = e;
                    BuilderAccess.copyOnWrite(builder2);
                    ClientConfig2 actionClientConfig = (ClientConfig2) BuilderAccess.instance(builder2);
                    RequestStatus builtStatus = (RequestStatus) builder3.build();
                    builtStatus.getClass();
                    actionClientConfig.requestStatus = builtStatus;
                    actionClientConfig.bitField1 |= 8;
                    ClientConfig2 clientConfig = (ClientConfig2) builder2.build();
                    session2.logClientConfig(clientConfig);
                }
                return;
            }
        }
    }
}
