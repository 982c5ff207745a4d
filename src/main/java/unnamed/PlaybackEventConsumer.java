/*
 * Dispatches RxJava events to one of several playback-tracking owners. The constructor stores an
 * owner object and an id, and accept casts both the event and the owner to the types that id
 * expects. Most ids read the owner's eventLogger as a PlaybackStatsSession and forward event
 * fields to it, dropping the event when the logger is null. Ids 9 and 12 trigger reports or create
 * sessions, while the other ids update time, buffer, timeline, latest-value and aspect-ratio
 * owners. A mismatched id and owner fails with ClassCastException at the first cast.
 */
package unnamed;
import androidx.media3.common.VideoSize;

import io.reactivex.functions.Consumer;
import java.util.Optional;

import java.util.Set;

/** Handles playback events for several owners; caseId selects the handler. */
public final class PlaybackEventConsumer implements Consumer {
    private final int caseId;
    /**
     * Owner that the handlers act on; its runtime type must match what the chosen id casts it to,
     * e.g. PlaybackStatsSession for ids 2 to 16.
     */
    public final Object target;

    public PlaybackEventConsumer(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        int id = caseId;
        // Always false; only id 17 reads it, where it makes usesDefault the plain negation of the
        // reference-present bit.
        boolean flag = false;
        switch (id) {
            case 0: {
                String s = (String) o;
                TimeTracker tracker = (TimeTracker) this.target;
                // Reads the clock once, so update and scheduleNext receive the same timestamp.
                long time = tracker.clock.now();
                tracker.update(false, time);
                tracker.scheduleNext(time);
                break;
            }
            case 1: {
                String s1 = (String) o;
                ((PlaybackBufferSession) this.target).refresh();
                break;
            }
            case 2: {
                VideoQualityEvent event = (VideoQualityEvent) o;
                boolean dedi = event.hasReason;
                EventLogger5 logger = ((PlaybackStatsSession) this.target).eventLogger;
                // An event with a reason goes to logQualityChange and one without a reason goes to
                // logQuality; with a null logger neither is called.
                if (dedi && logger != null) {
                    logger.logQualityChange(event.quality, event.reason);
                } else if (logger != null) {
                    logger.logQuality(event.quality);
                }
                break;
            }
            case 3: {
                StreamInfoEvent event4 = (StreamInfoEvent) o;
                EventLogger5 logger4 = ((PlaybackStatsSession) this.target).eventLogger;
                // As in every logger-based id except 10, a null logger means the event is dropped
                // without error.
                if (logger4 != null) {
                    logger4.logStreamInfo(event4.streamId, event4.type, event4.details);
                }
                break;
            }
            case 4: {
                AudioRouteType route = (AudioRouteType) o;
                EventLogger5 logger5 = ((PlaybackStatsSession) this.target).eventLogger;
                if (logger5 != null) {
                    logger5.logAudioRoute(route.code);
                }
                break;
            }
            case 5: {
                SessionEvent event6 = (SessionEvent) o;
                EventLogger5 logger6 = ((PlaybackStatsSession) this.target).eventLogger;
                if (logger6 != null) {
                    logger6.logSessionEvent(event6.kind, event6.source, event6.target, event6.startTime, event6.endTime, event6.currentCpn, event6.getPreviousCpn(), event6.isPrimary, event6.isFinal);
                }
                break;
            }
            case 6: {
                FormatChange formatChange = (FormatChange) o;
                EventLogger5 logger7 = ((PlaybackStatsSession) this.target).eventLogger;
                if (logger7 != null) {
                    logger7.logFormatChange(formatChange);
                }
                break;
            }
            case 7: {
                YouTubePlayerStateEvent event8 = (YouTubePlayerStateEvent) o;
                EventLogger5 logger8 = ((PlaybackStatsSession) this.target).eventLogger;
                if (logger8 != null) {
                    // Maps state codes to calls: 2 playing, 3 paused, 5 buffering, 6 seeking, 7
                    // ended, 9 or 10 stopped. Any other code, e.g. 4, hits the inner break and
                    // logs nothing.
                    int state = event8.state;
                    if (state != 2) {
                        if (state != 3) {
                            if (state != 5) {
                                if (state != 6) {
                                    if (state != 7) {
                                        if (state != 9 && state != 10) {
                                            break;
                                        }
                                        logger8.logStopped();
                                    } else {
                                        logger8.logEnded();
                                    }
                                } else {
                                    logger8.logSeeking();
                                }
                            } else {
                                logger8.logBuffering();
                            }
                        } else {
                            logger8.logPaused();
                        }
                    } else {
                        logger8.logPlaying();
                    }
                }
                break;
            }
            case 8: {
                RateChanged event9 = (RateChanged) o;
                EventLogger5 logger9 = ((PlaybackStatsSession) this.target).eventLogger;
                if (logger9 != null) {
                    logger9.logPlaybackRate(event9.rate);
                }
                break;
            }
            case 9: {
                VideoStageEvent event10 = (VideoStageEvent) o;
                PlayerResponse videoData = event10.videoData;
                String videoCpn = event10.videoCpn;
                PlayerResponse interstitialData = event10.interstitialData;
                String interstitialCpn = event10.interstitialCpn;
                // Branches on the stage constant's position, so reordering the stage enum changes
                // which branch runs. Ordinal 3 reports, 4 or 5 opens an interstitial session, 7 or
                // 8 opens the main video's session, and other stages do nothing.
                int ordinal = event10.stage.ordinal();
                Object owner = this.target;
                if (ordinal != 3) {
                    if (ordinal != 4 && ordinal != 5) {
                        // Requires both videoData and videoCpn; if either is null the event is
                        // skipped and no session is created.
                        if (ordinal != 7 && ordinal != 8 || videoData == null || videoCpn == null) {
                            break;
                        }
                        PlaybackStatsSession session = (PlaybackStatsSession) owner;
                        ContextMessage playbackContext = session.playbackContext;
                        session.createOrUpdateSession(videoData.getVideoId(), videoCpn, playbackContext, videoData.getSessionId(), videoData.getStreamInfo().format, videoData.getDurationMs(), videoData.isLive());
                    } else if (interstitialData != null && videoData != null && interstitialCpn != null) {
                        PlaybackStatsSession session = (PlaybackStatsSession) owner;
                        ContextMessage playbackContext = session.playbackContext;
                        session.createOrUpdateSession(interstitialData.getVideoId(), interstitialCpn, playbackContext, videoData.getSessionId(), interstitialData.getStreamInfo().format, interstitialData.getDurationMs(), interstitialData.isLive());
                    }
                } else {
                    PlaybackStatsSession session = (PlaybackStatsSession) owner;
                    EventLogger5 logger = session.eventLogger;
                    if (logger != null) {
                        // For dedicated streams a "dedi" formatter with mode 3 is attached before
                        // report is called; id 12 does the same with mode 2.
                        if (session.isDediStream()) {
                            logger.addFormatter("dedi", new PlaybackTimingFormatter(owner, 3));
                        }

                        logger.report();
                    }
                }
                break;
            }
            case 10: {
                // With a logger, the throwable is wrapped in a PlayerError with the DEFAULT
                // request type, the tag "rx" and a zero value. Without one, it is not dropped but
                // sent to ErrorReportConfig at ERROR severity under the player category.
                Throwable e10 = (Throwable) o;
                EventLogger5 logger = ((PlaybackStatsSession) this.target).eventLogger;
                if (logger != null) {
                    logger.logError(new PlayerError(RequestType.DEFAULT, "rx", 0L, e10));
                } else {
                    ErrorReportConfig.report(Severity.ERROR, LogCategory2.player, "QoeStatsMonitor failed unexpectedly.", e10);
                }
                break;
            }
            case 11: {
                PlayerError playerError = (PlayerError) o;
                EventLogger5 logger5 = ((PlaybackStatsSession) this.target).eventLogger;
                if (logger5 != null) {
                    logger5.logError(playerError);
                }
                break;
            }
            case 12: {
                PauseEvent pauseEvent = (PauseEvent) o;
                Object owner;
                Object o1 = owner = this.target;
                PlaybackStatsSession session = (PlaybackStatsSession) owner;
                EventLogger5 logger = session.eventLogger;
                if (logger != null) {
                    if (session.isDediStream()) {
                        logger.addFormatter("dedi", new PlaybackTimingFormatter(o1, 2));
                    }

                    logger.report();
                }
                break;
            }
            case 13: {
                Integer integer = (Integer) o;
                EventLogger5 logger3 = ((PlaybackStatsSession) this.target).eventLogger;
                if (logger3 != null) {
                    logger3.logValue(integer);
                }
                break;
            }
            case 14: {
                PlaybackStatusRequest request = (PlaybackStatusRequest) o;
                EventLogger5 logger6 = ((PlaybackStatsSession) this.target).eventLogger;
                if (logger6 != null) {
                    PlayerMode mode = request.mode;
                    logger6.logPlayerMode(mode.type, mode.getName(), request.timestamp, request.reason);
                    // Transitioning is cleared only after the mode is logged; id 15 sets it again
                    // when a kind-17 transition arrives.
                    logger6.setTransitioning(false);
                }
                break;
            }
            case 15: {
                PlaybackStatsSession session = (PlaybackStatsSession) this.target;
                CachedEntityStore playerState = session.playerState;
                PlayerTransitionEvent event = (PlayerTransitionEvent) o;
                ConfigMessage8 config = PlaybackStatsSession.getPlaybackConfig(playerState);
                EventLogger5 logger7 = session.eventLogger;
                if (logger7 != null && config.enabled) {
                    // Shifts kind to a zero-based index. Kind 4 gives index 3 and logs the
                    // transition if the session finds it relevant; kind 17 gives index 16 and
                    // marks the logger as transitioning; every other kind is ignored.
                    int index = event.kind - 1;
                    if (index != 3) {
                        if (index == 16) {
                            logger7.setTransitioning(true);
                        }
                    } else if (session.isRelevant(event)) {
                        logger7.logTransition(event.position, event.reason);
                    }
                }
                break;
            }
            case 16: {
                PlayerTransitionEvent event11 = (PlayerTransitionEvent) o;
                int kind = event11.kind;
                PlaybackStatsSession session = (PlaybackStatsSession) this.target;
                ConfigMessage8 config1 = PlaybackStatsSession.getPlaybackConfig(session.playerState);
                EventLogger5 logger = session.eventLogger;
                // Handles only kind 4, under the same relevance, logger and enabled checks as id
                // 15, and never touches the transitioning flag.
                if (kind == 4 && session.isRelevant(event11) && logger != null && config1.enabled) {
                    logger.logTransition(event11.position, event11.reason);
                }
                break;
            }
            case 17: {
                VideoDataUpdate update = (VideoDataUpdate) o;
                PlayerResponse commentSource = update.source;
                TimelineStore store = (TimelineStore) this.target;
                store.source = commentSource;
                PlaybackData data = update.data;
                MessageHolderL holder;
                // Bit 8 of presenceFlags selects the holder source. E.g. flags 0b1000 take it from
                // data.reference (or ReferenceMessage2.defaultInstance when that is null, then
                // MessageHolderL.DEFAULT_INSTANCE if the holder is null), while flags 0 take the
                // response's stream data.
                if ((data.presenceFlags & 8) != 0) {
                    ReferenceMessage2 ref = data.reference;
                    holder = (ref == null ? ReferenceMessage2.defaultInstance : ref).holder;
                    if (holder == null) {
                        holder = MessageHolderL.DEFAULT_INSTANCE;
                    }
                } else {
                    holder = commentSource.getStreamData();
                }
                // Because flag is false, this equals the negation of the bit-8 test: usesDefault
                // is true exactly when the holder came from the response.
                store.usesDefault = !((data.presenceFlags & 8) != 0 ? true : flag);
                store.update(commentSource, holder);
                break;
            }
            case 18: {
                // An empty Optional stores the empty string, so this path never sets the value to
                // null.
                String s2 = (String) ((Optional) o).orElse("");
                ((LatestValueHolder) this.target).value = s2;
                break;
            }
            case 19: {
                VideoSize dims = (VideoSize) o;
                int width = dims.width;
                int height = dims.height;
                // A negative dimension replaces both with 1280x720. E.g. -1x500 gives 1280/720 =
                // 1.7777778, the same as 1920x1080, while 0x720 gives 0 because the ratio needs
                // both sides positive, which also avoids dividing by zero.
                if (width < 0 || height < 0) {
                    width = 1280;
                    height = 720;
                }
                float ratio = height > 0 && width > 0 ? (float) width / height : 0.0F;
                AspectRatioTracker player = (AspectRatioTracker) this.target;
                // The ratio is stored before the listeners run, so each onAspectRatioChanged call
                // sees the new value.
                player.aspectRatio = ratio;
                for (AspectRatioListener listener : (Set<AspectRatioListener>) player.listeners) {
                    listener.onAspectRatioChanged();
                }
                break;
            }
            default: {
                FormatChange formatChange10 = (FormatChange) o;
                ((AspectRatioTracker) this.target).handleFormatStreamChangeEvent(formatChange10);
                break;
            }
        }
    }
}
