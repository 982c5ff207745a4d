/*
 * Records per-playback quality-of-experience stats by keeping an EventLogger5 for each playback id
 * in statsByPlaybackId and forwarding player callbacks to it. A logger is added by
 * onPlaybackContextCreated, or by onSegment through createOrUpdateStats. The forwarding callbacks
 * ignore a null or untracked id, and onSessionRelease closes the logger and drops its entry. The
 * constructor wires filtered shares of the pipeline stream, and other client streams, to
 * QoeEventConsumer handlers. State shared across callbacks is the seekPending flag and two
 * counters that are reported on release.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;
import com.google.common.flogger.GoogleLogger;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Map;
import java.util.Objects;

public final class PlaybackStatsListener extends BasePlaybackListener {

    public static final GoogleLogger LOG_KEY =
            GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/player/stats/playbacklistener/QoeStatsPlaybackListener");

    private final QoeStatsFactory statsFactory;
    public final Clock5 clock;
    /**
     * Keyed by playback id; for sessions created from segments, the key is the segment's cpn. As a
     * ConcurrentHashMap it rejects null keys, which is why lookups first test the id for null.
     */
    public final Map statsByPlaybackId;
    public final PlayerConfig config;
    /**
     * Optional sampling setup applied to each newly tracked logger when sampling is enabled;
     * applyStatsConfig skips it while it is null.
     */
    public PlaybackStatusRequest statusRequest;
    private final CachedEntityStore playerState;
    private final Observable liveEvents;
    private final FlagBufferStore experiments;
    /**
     * Set by onSeekStarted and cleared in onSegment once a stats session is created or updated;
     * createOrUpdateStats passes its current value to startSession.
     */
    private boolean seekPending;
    /**
     * Counts onMhbCheck calls; hbCheckCount counts onHeartbeatCheck calls. Both are written as
     * mhbrc and hbcrc when a session is released with smart downloads on, and neither is ever
     * reset.
     */
    private int mhbCount;
    private int hbCheckCount;

    /**
     * Initializes the listener and subscribes it to the playback event streams.
     */
    public PlaybackStatsListener(
            QoeStatsFactory statsFactory,
            Observable pipelineEvents,
            SectionListDependencies adapter,
            Observable playbackEvents,
            Clock5 clock,
            CachedEntityStore playerState,
            FlagBufferStore experiments,
            PlayerConfig config) {
        super(1);

        // Only the stats factory is null-checked, so a null factory fails at construction rather
        // than at the first session.
        this.statsFactory = Objects.requireNonNull(statsFactory);
        this.clock = clock;
        this.liveEvents = playbackEvents;
        this.playerState = playerState;
        this.experiments = experiments;
        this.config = config;
        this.statsByPlaybackId = new ConcurrentHashMap();

        // Route pipeline events to the matching handlers.
        CompositeDisposable disposables = new CompositeDisposable();

        // When trimming is enabled, every pipeline subscription below reads the mapped stream
        // instead of the raw events.
        Observable stream = pipelineEvents;
        if (this.config.isTrimEnabled()) {
            stream = pipelineEvents.transform(
                    new EventMapper(12));
        }

        QoeEventSelector filter1 = new QoeEventSelector(2);
        // Each subscription shares the stream, keeps only events accepted by its QoeEventSelector,
        // and hands them to a QoeEventConsumer whose code picks the handler; stream errors go to
        // ErrorConsumer.
        disposables.add(stream.share()
                .transform(new SelectorFunction(filter1, 9))
                .subscribe(
                        new QoeEventConsumer(this, 3),
                        new ErrorConsumer(19)));

        QoeEventSelector filter2 = new QoeEventSelector(3);
        disposables.add(stream.share()
                .transform(new SelectorFunction(filter2, 9))
                .subscribe(
                        new QoeEventConsumer(this, 4),
                        new ErrorConsumer(19)));

        // Elements client events reach handler 5 unfiltered and with no error consumer.
        disposables.add(adapter.getElementsClient()
                .subscribe(
                        new QoeEventConsumer(this, 5)));

        int flagBase = FeatureFlags6.baseValue;
        boolean soundEnabled;
        // Gate pattern used throughout: if the first experiment flag is on, a second experiment
        // flag decides; otherwise the value comes from the player config's audio config, or from
        // its default instance when absent.
        if (experiments.getBoolean(1073808352)) {
            soundEnabled = experiments.getBoolean(69164);
        } else {
            AudioConfig audioConfig = getPlaybackConfig().audioConfig;
            soundEnabled = (audioConfig == null ? AudioConfig.defaultInstance : audioConfig).soundEnabled;
        }
        if (soundEnabled) {
            disposables.add(adapter.getFeedsClient()
                    .subscribe(
                            new QoeEventConsumer(this, 6)));
        }

        boolean liveAudioEnabled;
        // This gate is read once, at construction, so later config changes neither add nor remove
        // the live subscription.
        if (experiments.getBoolean(1073808352)) {
            liveAudioEnabled = experiments.getBoolean(69165);
        } else {
            AudioConfig audioConfig = getPlaybackConfig().audioConfig;
            liveAudioEnabled = (audioConfig == null ? AudioConfig.defaultInstance : audioConfig).liveAudioEnabled;
        }
        if (liveAudioEnabled) {
            disposables.add(liveEvents
                    .subscribe(
                            new QoeEventConsumer(this, 7)));
        }

        QoeEventSelector filter3 = new QoeEventSelector(4);
        disposables.add(stream.share()
                .transform(new SelectorFunction(filter3, 9))
                .subscribe(
                        new QoeEventConsumer(this, 8),
                        new ErrorConsumer(19)));

        QoeEventSelector filter4 = new QoeEventSelector(5);
        disposables.add(stream.share()
                .transform(new SelectorFunction(filter4, 9))
                .subscribe(
                        new QoeEventConsumer(this, 9),
                        new ErrorConsumer(19)));

        QoeEventSelector filter5 = new QoeEventSelector(6);
        disposables.add(stream.share()
                .transform(new SelectorFunction(filter5, 9))
                .subscribe(
                        new QoeEventConsumer(this, 0),
                        new ErrorConsumer(19)));

        // Segment errors
        QoeEventSelector filter6 = new QoeEventSelector(0);
        // Only filtered events that are SegmentError instances reach handler 2.
        disposables.add(stream.share()
                .transform(new SelectorFunction(filter6, 9))
                .ofType(SegmentError.class)
                .subscribe(
                        new QoeEventConsumer(this, 2),
                        new ErrorConsumer(19)));
    }

    /**
     * Forwards a proto payload and its type to the logger tracked for the id.
     */
    @Override
    public final void onProtoEvent(ProtoMessage message, String playbackId, ProtoEnum type) {
        if (playbackId != null) {
            Map trackedSessions = statsByPlaybackId;
            if (trackedSessions.containsKey(playbackId)) {
                EventLogger5 logger = (EventLogger5) trackedSessions.get(playbackId);
                logger.setPayload(message, type);
            }
        }
    }

    /**
     * Records a label/value pair on the tracked logger. With useFormatter the value is wrapped in
     * a TimingLabelFormatter; otherwise it is added as a plain string with code 2.
     */
    @Override
    public final void onStringKeyValue(String label, String value, boolean useFormatter, String playbackId) {
        AndroidFutureUtil trace = AndroidUtils.getOptionalItem(TraceEvent2.QOE_STRING_KEY_VALUE_EVENT);
        try {
            EventLogger5 logger = playbackId != null ? (EventLogger5)statsByPlaybackId.get(playbackId) : null;
            if (logger != null) {
                if (useFormatter) {
                    logger.addTimingFormatter(label, new TimingLabelFormatter(this, value));
                } else {
                    logger.addString(label, value, 2);
                }
            }
        } catch (Throwable th) {
            // Closes the trace on failure too, attaching any close error as suppressed so the
            // original exception is the one rethrown.
            try { trace.close(); } catch (Throwable th2) { th.addSuppressed(th2); }
            throw th;
        }
        trace.close();
    }

    /**
     * Stops the logger. When client settings enable dedi, it first attaches a dedi timing
     * formatter with code 0; onPlaybackStopped does the same with code 1.
     */
    @Override
    public final void onPlaybackEnded(String playbackId) {
        EventLogger5 logger = playbackId != null ? (EventLogger5)statsByPlaybackId.get(playbackId) : null;
        if (logger != null) {
            if (isDediEligible()) {
                logger.addTimingFormatter("dedi", new PlaybackTimingFormatter(this, 0));
            }
            logger.stop();
        }
    }

    /**
     * Unlike the other callbacks, this one does not test playbackId for null, so callers must pass
     * a non-null id for the map lookup.
     */
    @Override
    public final void onSessionRelease(String playbackId) {
        EventLogger5 logger = (EventLogger5)statsByPlaybackId.get(playbackId);
        if (logger != null) {
            if (config.isSmartDownloadsEnabled()) {
                logger.addString("mhbrc", Integer.toString(mhbCount), 2);
                logger.addString("hbcrc", Integer.toString(hbCheckCount), 2);
            }

            // The logger is closed before its entry is removed. Afterwards, callbacks for this id
            // are ignored until a new session is tracked under it.
            logger.close();
            statsByPlaybackId.remove(playbackId);
        }
    }

    @Override
    public final void onError(PlayerError error, String playbackId) {
        EventLogger5 logger = playbackId != null ? (EventLogger5)statsByPlaybackId.get(playbackId) : null;
        if (logger != null) {
            logger.setPlayerError(error);
        }
    }

    @Override
    public final void onPlaybackStopped(String playbackId) {
        EventLogger5 logger = playbackId != null ? (EventLogger5)statsByPlaybackId.get(playbackId) : null;
        if (logger != null) {
            if (isDediEligible()) {
                logger.addTimingFormatter("dedi", new PlaybackTimingFormatter(this, 1));
            }
            logger.stop();
        }
    }

    @Override
    public final void onMessage(ProtoMessage message, String playbackId) {
        if (playbackId != null) {
            Map trackedSessions = statsByPlaybackId;
            if (trackedSessions.containsKey(playbackId)) {
                EventLogger5 logger = (EventLogger5)trackedSessions.get(playbackId);
                logger.setMessage(message);
            }
        }
    }

    @Override
    public final void onPlayabilityStatus(PlayabilityStatus status, String playbackId) {
        // Routed through onStringKeyValue with the formatter flag set, so the status code is
        // recorded as hrps through a TimingLabelFormatter and is traced.
        onStringKeyValue("hrps", Integer.toString(status.code), true, playbackId);
    }

    @Override
    public final void onFormatChange(FormatChange formatChange, String playbackId) {
        EventLogger5 logger = playbackId != null ? (EventLogger5)statsByPlaybackId.get(playbackId) : null;
        if (logger != null) {
            logger.setFormatChange(formatChange);
        }
    }

    @Override
    public final void onFormatChangeCompleted(FormatChange formatChange, String playbackId) {
        // A completed format change is recorded the same way as a started one.
        onFormatChange(formatChange, playbackId);
    }

    @Override
    public final void onSeekStarted() {
        seekPending = true;
    }

    @Override
    public final void onDataReady(String playbackId, String data) {
        if (playbackId != null) {
            Map trackedSessions = statsByPlaybackId;
            if (trackedSessions.containsKey(playbackId)) {
                EventLogger5 logger = (EventLogger5)trackedSessions.get(playbackId);
                logger.setStringValue(data);
            }
        }
    }

    /**
     * Chooses the path by playback stage ordinal: 4 and 5 take the interstitial path, 7 and 8 the
     * main video path, and other stages do nothing. When the needed data is missing, seekPending
     * stays as it was.
     */
    @Override
    public final void onSegment(SegmentEvent segment) {
        TraceScope trace = ErrorCodes.open(segment, "QSPL");
        try {
            PlaybackStage playbackStage = segment.stage;
            PlayerResponse videoData = segment.videoData;
            String videoCpn = segment.videoCpn;
            PlayerResponse interstitialData = segment.interstitialData;
            String interstitialCpn = segment.interstitialCpn;
            int ordinal = playbackStage.ordinal();
            if (ordinal != 4 && ordinal != 5) {
                // The main video session is keyed by videoCpn. seekPending is cleared only after
                // the call, so a seek started before this segment is passed to a new session.
                if ((ordinal == 7 || ordinal == 8) && videoData != null && videoCpn != null) {
                    createOrUpdateStats(videoData.getCpn(),
                            videoCpn,
                            videoData.getVideoInfo(),
                            videoData.getContainer().state,
                            videoData.getWatchMetadata(),
                            videoData.getContainer().getReporting(),
                            videoData.isLive());
                    seekPending = false;
                }
            } else if (interstitialData != null && videoData != null && interstitialCpn != null) {
                // The interstitial session is keyed by interstitialCpn and mixes the main video's
                // info and reporting with the interstitial's container state, metadata and live
                // flag. seekPending is cleared first, so a new session here starts with it false.
                seekPending = false;
                createOrUpdateStats(interstitialData.getCpn(),
                        interstitialCpn,
                        videoData.getVideoInfo(),
                        interstitialData.getContainer().state,
                        interstitialData.getWatchMetadata(),
                        videoData.getContainer().getReporting(),
                        interstitialData.isLive());
            }
        } catch (Throwable th) {
            try { trace.close(); } catch (Throwable th2) { th.addSuppressed(th2); }
            throw th;
        }
        trace.close();
    }

    @Override
    public final void onLiveHeartbeat(String playbackId, long position, long startWallclockSeconds) {
        EventLogger5 logger = playbackId != null ? (EventLogger5)statsByPlaybackId.get(playbackId) : null;
        if (logger != null) {
            if (config.isMiniPlayerEnabled()) {
                logger.setLiveStreamEnd(LiveStreamEndSource.LIVE_STREAM_END_SOURCE_HEARTBEAT, -1L, position, startWallclockSeconds);
            } else {
                logger.setLiveStreamEnd(LiveStreamEndSource.LIVE_STREAM_END_SOURCE_HEARTBEAT, -1L, -1L, -1L);
            }
        }
    }

    @Override
    public final void onTrackingId(String trackingId, String playbackId) {
        EventLogger5 logger = playbackId != null ? (EventLogger5)statsByPlaybackId.get(playbackId) : null;
        if (logger != null) {
            logger.setTrackingId(trackingId);
        }
    }

    /**
     * Registers a logger for a new playback id when stats are enabled, leaving an already-tracked
     * id untouched. With a descriptor, an unset context falls back to the default message; without
     * one, both video id and context are null.
     */
    @Override
    public final void onPlaybackContextCreated(String playbackId, PlaybackStartDescriptor descriptor) {
        AndroidFutureUtil trace = AndroidUtils.getOptionalItem(TraceEvent2.QOE_PLAYBACK_CONTEXT_CREATED);
        try {
            Map trackedSessions = statsByPlaybackId;
            if (!trackedSessions.containsKey(playbackId)) {
                int flagBase = FeatureFlags6.baseValue;
                boolean statsEnabled;
                if (experiments.getBoolean(1073808352)) {
                    statsEnabled = experiments.getBoolean(69167);
                } else {
                    statsEnabled = getPlaybackConfig().statsEnabled;
                }
                if (statsEnabled) {
                    QoeStatsFactory factory = statsFactory;
                    String videoId = descriptor == null ? null : descriptor.getVideoId();
                    ContextMessage context;
                    if (descriptor != null) {
                        context = descriptor.getPlaybackConfig().playbackContext;
                        if (context == null) {
                            context = ContextMessage.DEFAULT_INSTANCE;
                        }
                    } else {
                        context = null;
                    }
                    EventLogger5 logger = factory.getOrCreateSession(playbackId, videoId, context, false, false);
                    // getOrCreateSession may return null, in which case nothing is tracked and
                    // later callbacks for this id are ignored.
                    if (logger != null) {
                        trackedSessions.put(playbackId, logger);
                        if (isSamplingEnabled()) {
                            applyStatsConfig(logger, statusRequest);
                        }
                    }
                }
            }
        } catch (Throwable th) {
            try { trace.close(); } catch (Throwable th2) { th.addSuppressed(th2); }
            throw th;
        }
        trace.close();
    }

    @Override
    public final void onHeartbeatCheck() {
        hbCheckCount++;
    }

    /**
     * Looks up the logger by the event's cpn. The switch is on eventType - 1, so eventType 4 (case
     * 3) records a track key/value and eventType 17 (case 16) sets the logger flag true; other
     * types and a disabled gate are ignored.
     */
    @Override
    public final void onPlayerEvent(PlaybackEventInfo eventInfo) {
        EventLogger5 logger = eventInfo.cpn != null ? (EventLogger5)statsByPlaybackId.get(eventInfo.cpn) : null;
        if (logger != null) {
            int flagBase = FeatureFlags6.baseValue;
            boolean trackedInfoEnabled;
            if (experiments.getBoolean(1073808352)) {
                trackedInfoEnabled = experiments.getBoolean(69166);
            } else {
                trackedInfoEnabled = getPlaybackConfig().sessionEnabled;
            }
            if (trackedInfoEnabled) {
                switch (eventInfo.eventType - 1) {
                    case 3:
                        logger.setTrackInfo(eventInfo.key, eventInfo.value);
                        break;
                    case 16:
                        logger.setFlag(true);
                        break;
                }
            }
        }
    }

    @Override
    public final void onMhbCheck() {
        mhbCount++;
    }

    /**
     * Forwards the position and start and end times of a time event to the logger tracked under
     * its cpn.
     */
    @Override
    public final void onTimeEvent(TimeEvent timeEvent) {
        AndroidFutureUtil trace = AndroidUtils.getOptionalItem(TraceEvent2.QOE_VIDEO_TIME_EVENT);
        String cpn;
        EventLogger5 logger;
        try {
            if ((cpn = timeEvent.cpn) == null) {
                logger = null;
            } else {
                logger = (EventLogger5) statsByPlaybackId.get(cpn);
            }
            if (logger != null) {
                logger.setTimeValues(timeEvent.position, timeEvent.startTime, timeEvent.endTime);
            }
        } catch (Throwable th) {
            try {
                trace.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        trace.close();
    }

    /**
     * Maps numeric player states to session transitions: 2 buffering, 3 playing, 5 paused, 6
     * seeking, 7 ended, and 9 or 10 stopped. Other states are ignored.
     */
    @Override
    public final void onPlayerStateEvent(YouTubePlayerStateEvent stateEvent) {
        AndroidFutureUtil trace = AndroidUtils.getOptionalItem(TraceEvent2.QOE_YOUTUBE_PLAYER_STATE_EVENT);
        try {
            EventLogger5 session = stateEvent.cpn == null ? null : (EventLogger5)statsByPlaybackId.get(stateEvent.cpn);
            if (session != null) {
                switch (stateEvent.state) {
                    case 2:
                        session.onBuffering();
                        break;

                    case 3:
                        session.onPlaying();
                        break;

                    case 4:
                        // State 4 counts as playing only when this config flag is on, and the flag
                        // defaults to false.
                        boolean readyStateFix = config.mainFlags.getBoolean(424, 45801777L, false);
                        if (readyStateFix) {
                            session.onPlaying();
                        }
                        break;

                    case 5:
                        session.onPaused();
                        break;

                    case 6:
                        session.onSeeking();
                        break;

                    case 7:
                        session.onEnded();
                        break;

                    case 9:
                    case 10:
                        session.onStopped();
                        break;

                    default:
                        break;
                }
            }
        } catch (Throwable th) {
            try { trace.close(); } catch (Throwable th2) { th.addSuppressed(th2); }
            throw th;
        }
        trace.close();
    }

    /**
     * Starts a session if none is tracked under playbackId, passing the current seekPending and
     * enabling the preferred-codec argument only for live content when the config allows it. A
     * tracked session is updated unless it is already finished; the cpn argument is kept separate
     * from the map key.
     */
    private final void createOrUpdateStats(String cpn, String playbackId, StreamRequest streamRequest,
                             ContainerState containerState, MediaRequest mediaRequest,
                             ReportingInfo reporting, boolean isLive) {
        Map trackedSessions = statsByPlaybackId;
        EventLogger5 session = (EventLogger5)trackedSessions.get(playbackId);
        if (session == null) {
            session = statsFactory.startSession(containerState, playbackId, null, "", null, cpn, streamRequest, seekPending, mediaRequest, reporting,
                    (config.isPreferredCodecEnabled() && isLive));
            if (session != null) {
                trackedSessions.put(playbackId, session);
                if (isSamplingEnabled()) {
                    applyStatsConfig(session, statusRequest);
                }
            }
        } else if (!session.finished) {
            session.update(containerState, playbackId, "", null, cpn, streamRequest, mediaRequest, reporting,
                    isLive);
        }
    }

    /**
     * Configures the logger with the request's mode id, mode code and both counts, then clears its
     * flag. Does nothing when the request is null.
     */
    public static void applyStatsConfig(EventLogger5 eventLogger, PlaybackStatusRequest playbackStatusRequest) {
        if (playbackStatusRequest != null) {
            PlayerMode playerMode = playbackStatusRequest.mode;
            int primaryCount = playbackStatusRequest.primaryCount;
            int secondaryCount = playbackStatusRequest.secondaryCount;
            eventLogger.configure(playerMode.modeId, playerMode.getModeCode(), primaryCount, secondaryCount);
            eventLogger.setFlag(false);
        }
    }

    /**
     * Same gate as the constructor's, reading the sampling field of the audio config.
     */
    private final boolean isSamplingEnabled() {
        int flagBase = FeatureFlags6.baseValue;
        FlagBufferStore experiments = this.experiments;
        boolean isEnabled;
        if (experiments.getBoolean(1073808352)) {
            isEnabled = experiments.getBoolean(69168);
        } else {
            AudioConfig audioConfig = getPlaybackConfig().audioConfig;
            isEnabled = (audioConfig == null ? AudioConfig.defaultInstance : audioConfig).samplingEnabled;
        }
        return isEnabled;
    }

    /**
     * Returns true only when a cached settings entity exists and its flag block, or the default
     * block when absent, has dedi enabled. A missing store or entity yields false.
     */
    private final boolean isDediEligible() {
        boolean isDedi = false;
        CachedEntityStore holder = this.playerState;
        if (holder != null) {
            ClientSettings settings = holder.getEntity();
            if (settings != null) {
                SettingsBlock settingsBlock = settings.settingsBlock;
                FlagBlock flagBlock = (settingsBlock == null ? SettingsBlock.DEFAULT_INSTANCE : settingsBlock).flagBlock;
                if ((flagBlock == null ? FlagBlock.defaultInstance : flagBlock).dediEnabled) {
                    isDedi = true;
                }
            }
        }
        return isDedi;
    }

    /**
     * Falls back to ConfigMessage8.defaultInstance when the store, entity or config is missing,
     * and to the default settings block when that block is absent.
     */
    private final ConfigMessage8 getPlaybackConfig() {
        CachedEntityStore holder = this.playerState;
        ConfigMessage8 playbackConfig;
        if (holder != null && holder.getEntity() != null) {
            SettingsBlock settingsBlock = holder.getEntity().settingsBlock;
            playbackConfig = (settingsBlock == null ? SettingsBlock.DEFAULT_INSTANCE : settingsBlock).playerConfig;
            if (playbackConfig == null) {
                playbackConfig = ConfigMessage8.defaultInstance;
            }
        } else {
            playbackConfig = ConfigMessage8.defaultInstance;
        }
        return playbackConfig;
    }

}
