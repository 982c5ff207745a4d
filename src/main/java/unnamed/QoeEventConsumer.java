/*
 * Routes items from reactive streams to one of many handlers, chosen by the type given to the
 * constructor, and casts the target to whatever class that case needs. Several cases look up a
 * per-playback EventLogger by the event's cpn in the PlaybackStatsListener's statsByPlaybackId map
 * and append keyed entries to it. Others push one update to every logger in that map. Case 1 keeps
 * visitor-data state on a SignalController, starting or cancelling its signal task, and later
 * cases update timeline, caption preference, inset, overlay and download state. A target or event
 * of the wrong class for the chosen type fails with ClassCastException.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;
import com.google.common.base.Supplier;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import android.graphics.Rect;
import android.net.Uri;

import com.google.protos.youtube.api.innertube.StreamingDataOuterClass$StreamingData;

import java.util.Optional;

import java.util.Collection;
import java.util.Locale;
import java.util.Map;

public final class QoeEventConsumer implements Consumer {

    /**
     * Selects the branch in accept: values 0 to 19 have their own cases, and any other value falls
     * to the default.
     */
    private final int type;
    /**
     * Receiver of each event; its required class depends on type, so target and type must be
     * paired correctly at construction.
     */
    public final Object target;

    public QoeEventConsumer(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void accept(Object event) {
        switch (this.type) {
            // Logs a caption stage change as a cfs entry only when the stage index is non-zero,
            // the event is not enabled and the config allows caption stage logging.
            case 0: {
                CaptionStageEvent cumulativeEvent = (CaptionStageEvent) event;
                String cpn = cumulativeEvent.cpn;
                PlaybackStatsListener stats = (PlaybackStatsListener) target;
                // A null cpn skips the lookup, and an unregistered cpn yields no logger, so the
                // event is ignored.
                EventLogger statsCollector = (cpn != null) ? (EventLogger) (Object) stats.statsByPlaybackId.get(cpn) : null;
                if (statsCollector != null) {
                    int stage = cumulativeEvent.index;
                    if (stage != 0 && !cumulativeEvent.enabled) {
                        if (stats.config.captionStageLoggingEnabled()) {
                            // A video id or name of "-" is logged as an empty string.
                            String videoId = cumulativeEvent.getVideoId().equals("-") ? "" : cumulativeEvent.getVideoId();
                            CaptionTrack track = cumulativeEvent.video;
                            String trackId = track != null ? track.label : null;
                            int trackKind = 0;
                            String trackName = cumulativeEvent.getName().equals("-") ? "" : cumulativeEvent.getName();
                            if (track != null) {
                                trackKind = track.kind;
                            }
                            String trackLabel = TextUtils2.nullToEmpty(trackId);
                            // An entry is added only when the video id or the track label differs
                            // from the last values stored on this logger, so repeated events for
                            // the same track add nothing.
                            if (!videoId.equals(statsCollector.lastVideoId) || !trackLabel.equals(statsCollector.lastTrackLabel)) {
                                statsCollector.lastVideoId = videoId;
                                statsCollector.lastTrackLabel = trackLabel;
                                // Entry shape is <prefix>:<videoId>:[kind;label]:<name>:<stage>,
                                // where the kind;label part appears only for a non-zero kind. For
                                // example, kind 2 with label en gives
                                // <prefix>:abc:2;en:<name>:<stage>, while no track gives
                                // <prefix>:abc::<name>:<stage>.
                                String entry = statsCollector.entryPrefix() + ":" + videoId + ":";
                                if (trackKind != 0) {
                                    entry += trackKind + ";" + trackLabel;
                                }
                                entry += ":" + trackName + ":" + StageNames.getStageName(stage);
                                statsCollector.entries.add("cfs", entry);
                            }
                        }
                    }
                }
                break;
            }
            // Stage ordinal 0 resets the SignalController, ordinals 5 and 8 may start a signal
            // task, and every other ordinal is ignored.
            case 1: {
                VideoStageEvent viewChangeEvent = (VideoStageEvent) event;
                PlaybackStage viewType = viewChangeEvent.stage;
                int currentView = viewType.ordinal();
                SignalController behavior = (SignalController) target;
                if (currentView != 0) {
                    if (currentView != 5 && currentView != 8) {
                        break;
                    }
                    // Ad playback uses the interstitial response and otherwise the main video
                    // response; with no response nothing happens.
                    PlayerResponse data = (viewType.isAdPlayback()) ? viewChangeEvent.interstitialData : viewChangeEvent.videoData;
                    if (data != null) {
                        Uri abrUrl = null;
                        StreamRequest formats = data.getVideoInfo();
                        if (formats != null) {
                            StreamingDataOuterClass$StreamingData streamingData = formats.d;
                            // The ABR Uri stays null when there is no video info or its string is
                            // empty.
                            if (!streamingData.j.isEmpty()) {
                                abrUrl = Uri.parse(streamingData.j);
                            }
                        }
                        Counter3 abrStreamingMetadata = data.getPlayerResponse().proto.abrMetadata;
                        // Missing ABR metadata falls back to the default instance, so total can be
                        // read without a null check.
                        if (abrStreamingMetadata == null) {
                            abrStreamingMetadata = Counter3.DEFAULT_INSTANCE;
                        }
                        int videoBiterate = abrStreamingMetadata.total;
                        String cpnForSignal = null;
                        // The cpn is chosen by which data is present, interstitial first, apart
                        // from the isAdPlayback choice above.
                        if (viewChangeEvent.interstitialData != null) {
                            cpnForSignal = viewChangeEvent.interstitialCpn;
                        } else if (viewChangeEvent.videoData != null) {
                            cpnForSignal = viewChangeEvent.videoCpn;
                        }
                        String visitorData = data.getVisitorData();
                        // currentKey holds the last visitor data acted on, so repeated 5 or 8
                        // stages with the same value start no new task.
                        if (!visitorData.equals(behavior.currentKey)) {
                            behavior.currentKey = visitorData;
                            // In async mode the work is posted to the executor with the generation
                            // captured now, and nothing is stored in behavior.task. Otherwise the
                            // factory's task is stored and started at once, so a later reset can
                            // cancel it.
                            if (behavior.runAsync) {
                                int mediaElementId = behavior.generation;
                                behavior.executor.execute(RunnableWrapper.wrap(new ResponsiveSignalTask(behavior, abrUrl, videoBiterate, cpnForSignal, mediaElementId, 1)));
                                return;
                            }
                            (behavior.task = behavior.taskFactory.create(abrUrl, videoBiterate, cpnForSignal)).start();
                        }
                    }
                    break;
                } else {
                    // Ordinal 0 clears the key so the next 5 or 8 stage starts a task even for the
                    // same visitor data, bumps generation and cancels any stored task.
                    behavior.currentKey = null;
                    behavior.generation++;
                    if (behavior.task != null) {
                        behavior.task.cancel();
                        behavior.task = null;
                    }
                }
                break;
            }
            case 2: {
                // Records a caption parse failure as a captions.unparseable error with the event's
                // class name under c and its sequence number under seq. Without a logger for the
                // cpn, only a warning is logged.
                SegmentError errorEvent = (SegmentError) event;
                String playbackCpn = errorEvent.cpn;
                PlaybackStatsListener stats = (PlaybackStatsListener) target;
                EventLogger statsCollector = (EventLogger) (Object) stats.statsByPlaybackId.get(playbackCpn);
                if (statsCollector == null) {
                    ((GoogleLogger.Api) ((GoogleLogger.Api) PlaybackStatsListener.LOG_KEY.atWarning()).withInjectedLogSite("com/google/android/libraries/youtube/player/stats/playbacklistener/QoeStatsPlaybackListener", "handleLiveCaptionParsingError", 615, "QoeStatsPlaybackListener.java")).log("%s:handleLiveCaptionParsingError: no qoe client was registered for CPN: %s, cannot log event", "QoeStatsPlaybackListener", playbackCpn);
                    return;
                }
                long sequenceNumber = errorEvent.sequence;
                String errorName = SegmentError.class.getSimpleName();
                String errorDescription = String.valueOf(sequenceNumber);
                FailureDetailsBuilder builder = new FailureDetailsBuilder("captions.unparseable");
                builder.appendKeyValue("c", errorName);
                builder.appendKeyValue("seq", errorDescription);
                builder.finalizeOnBuild = false;
                statsCollector.logError(builder.build());
                break;
            }
            // Cases 3 to 7 push one value to every registered logger; an empty map means nothing
            // happens.
            case 3: {
                RateChanged playbackRateChange = (RateChanged) event;
                for (EventLogger statsCollector : (Collection<EventLogger>) ((PlaybackStatsListener) target).statsByPlaybackId.values()) {
                    statsCollector.onRateChanged(playbackRateChange.rate);
                }
                break;
            }
            case 4: {
                boolean skippableAdsSupported = ((SkippableAdsEvent) event).supported;
                for (EventLogger statsCollector : (Collection<EventLogger>) ((PlaybackStatsListener) target).statsByPlaybackId.values()) {
                    // Only loggers whose skippable flag differs are updated, each adding an sks
                    // entry <prefix>:1 when supported and <prefix>:0 otherwise.
                    if (skippableAdsSupported == statsCollector.skippable) {
                        continue;
                    }
                    statsCollector.skippable = skippableAdsSupported;
                    String str = String.format(Locale.US, "%s:%s", statsCollector.entryPrefix(), true != skippableAdsSupported ? "0" : "1");
                    statsCollector.entries.add("sks", str);
                }
                break;
            }
            case 5: {
                PlaybackStatusRequest playerStatsConfig = (PlaybackStatusRequest) event;
                PlaybackStatsListener stats = (PlaybackStatsListener) target;
                // The config is kept on the listener as well as applied to each logger registered
                // now.
                stats.statsConfig = playerStatsConfig;
                for (EventLogger statsCollector : (Collection<EventLogger>) stats.statsByPlaybackId.values()) {
                    PlaybackStatsListener.applyStatsConfig(statsCollector, playerStatsConfig);
                }
                break;
            }
            case 6: {
                AudioRouteType newRoute = (AudioRouteType) event;
                for (EventLogger statsCollector : (Collection<EventLogger>) ((PlaybackStatsListener) target).statsByPlaybackId.values()) {
                    statsCollector.setAudioRoute(newRoute.number);
                }
                break;
            }
            case 7: {
                int networkTransportStatus = (Integer) event;
                for (EventLogger statsCollector : (Collection<EventLogger>) ((PlaybackStatsListener) target).statsByPlaybackId.values()) {
                    statsCollector.onNetworkStatusChanged(networkTransportStatus);
                }
                break;
            }
            case 8: {
                TransitionEvent metricsEvent = (TransitionEvent) event;
                String playerCpn = metricsEvent.contentCpn;
                PlaybackStatsListener stats = (PlaybackStatsListener) target;
                Map collectors = stats.statsByPlaybackId;
                // Only a logger already registered for the content cpn receives the transition;
                // otherwise the event is dropped.
                if (collectors.containsKey(playerCpn)) {
                    ((EventLogger) collectors.get(playerCpn)).logTransition(metricsEvent.transitionMediaTimeMs, metricsEvent.isEnter, metricsEvent.isSeek, metricsEvent.isSkip, metricsEvent.hasIncompleteAd, metricsEvent.currentCpn, metricsEvent.getCurrentVideoId(), metricsEvent.otherCpn, metricsEvent.otherVideoId);
                    return;
                }
                break;
            }
            case 9: {
                CaptionTrackEvent fileChangeEvent = (CaptionTrackEvent) event;
                CaptionTrack captionTrack = fileChangeEvent.video;
                String playbackCpn = fileChangeEvent.label;
                PlaybackStatsListener stats = (PlaybackStatsListener) target;
                // Here the playback cpn is read from the event's label field.
                EventLogger statsCollector = (playbackCpn != null) ? (EventLogger) (Object) stats.statsByPlaybackId.get(playbackCpn) : null;
                if (statsCollector != null && stats.config.flags.getBoolean(151, 45658503L, false)) {
                    int requestedStage = fileChangeEvent.priority;
                    // Only priorities 1 and 5 continue, and then only with a track present and not
                    // disabled.
                    if (requestedStage != 1) {
                        if (requestedStage != 5) {
                            break;
                        }
                        // Reassigning 5 changes nothing; both accepted priorities reach the same
                        // entry code.
                        requestedStage = 5;
                    }
                    if (captionTrack != null && !captionTrack.isDisabled()) {
                        String videoId = fileChangeEvent.getVideoId();
                        String stageName = StageNames.getStageName(requestedStage);
                        // Entry shape is <prefix>:<videoId>:<stage> under cfi, added on every
                        // matching event without the repeat check of case 0.
                        String entry = statsCollector.entryPrefix() + ":" + videoId + ":" + stageName;
                        statsCollector.entries.add("cfi", entry);
                    }
                }
                break;
            }
            // Cases 10 and 11 both store the new video on the TimelineStore, but only case 10 also
            // clears needsRefresh.
            case 10: {
                VideoInfo qoeEvent = ((VideoChangeEvent) event).video;
                TimelineStore listener = (TimelineStore) target;
                listener.currentVideo = qoeEvent;
                listener.needsRefresh = false;
                break;
            }
            case 11: {
                VideoInfo updatedEvent = ((VideoChangeEvent) event).video;
                ((TimelineStore) target).currentVideo = updatedEvent;
                break;
            }
            case 12: {
                CaptionTrackEvent trackEvent = (CaptionTrackEvent) event;
                CaptionTrack preferredTrack = trackEvent.video;
                // Only a preferred event that carries a track adds that track's option name.
                if (trackEvent.isPreferred && preferredTrack != null) {
                    ((CaptionPreferences) target).preferredTracks.add(preferredTrack.optionName);
                }
                break;
            }
            case 13: {
                WindowInsetsState windowInsetsState = (WindowInsetsState) event;
                Rect insets = windowInsetsState.insets.rect;
                BaseContainer statusBarNode = (BaseContainer) target;
                Rect statusBarBounds = statusBarNode.insetRect;
                // insetRect is updated in place, and layout is requested only on a real change, so
                // identical insets cause no relayout.
                if (!statusBarBounds.equals(insets)) {
                    statusBarBounds.set(insets);
                    statusBarNode.requestLayout();
                }
                break;
            }
            case 14: {
                Holder topicHolder = (Holder) event;
                ((VideoDataController) target).setVideoData(topicHolder);
                break;
            }
            case 15: {
                boolean guidanceEnabled = ((Boolean) event).booleanValue();
                DownloadCoordinator downloadCoordinator = (DownloadCoordinator) target;
                int modalityType = ((PlaybackModalityManager) downloadCoordinator.tertiaryHolder).displayMode;
                // Nothing to do when the current mode already matches the requested state.
                if (modalityType == 1 || (modalityType == 2) != guidanceEnabled) {
                    // Trace: mode 1 always gets here, mode 2 only when guidance is off, and any
                    // other mode only when it is on. For example, mode 0 with true proceeds while
                    // mode 2 with true stops.
                    Supplier dataHandlerProvider = (Supplier) downloadCoordinator.quaternaryHolder;
                    Optional cueListenerOptional = (Optional) dataHandlerProvider.get();
                    BooleanFunctionAdapter updateFunction = new BooleanFunctionAdapter(guidanceEnabled);
                    // Without a CueListener no call is made; with one, onCueFlag receives the
                    // requested value, and a null result is read as false.
                    if (true != cueListenerOptional.isPresent()) {
                        Boolean boolean_ = Boolean.FALSE;
                        ((Boolean) Optional.ofNullable(boolean_).orElse(boolean_)).booleanValue();
                    } else {
                        CueListener cueListener = (CueListener) cueListenerOptional.get();
                        boolean experimentValue = updateFunction.value;
                        Object result = cueListener.onCueFlag(experimentValue);
                        Optional booleanOptional = Optional.ofNullable(result);
                        Boolean boolean_2 = Boolean.FALSE;
                        ((Boolean) booleanOptional.orElse(boolean_2)).booleanValue();
                    }
                }
                break;
            }
            // Cases 16 and 17 both hand the event unchanged to a Kotlin function target.
            case 16: {
                ((Function1) target).invoke(event);
                break;
            }
            case 17: {
                ((Function1) target).invoke(event);
                break;
            }
            case 18: {
                VideoChangeEvent actionEvent = (VideoChangeEvent) event;
                ((EntityView) target).setEntity(actionEvent);
                break;
            }
            case 19: {
                VideoChangeEvent playEvent = (VideoChangeEvent) event;
                VideoInfo activeVideo = playEvent.video;
                // Only a video whose getIndex is 3 resets the overlay, updates its layout and
                // shows the user and title, in that order.
                if (activeVideo.getIndex() == 3) {
                    VideoInfoOverlay adapter = (VideoInfoOverlay) target;
                    adapter.resetState();
                    adapter.updateLayout();
                    adapter.show(activeVideo.getUser(), activeVideo.getTitle());
                }
                break;
            }
            // Any type outside 0 to 19 lands here; the event is still cast, but only the overlay's
            // playing flag is cleared.
            default: {
                VideoChangeEvent pauseEvent = (VideoChangeEvent) event;
                VideoInfoOverlay adapter = (VideoInfoOverlay) target;
                adapter.playing = false;
                break;
            }
        }
    }
}
