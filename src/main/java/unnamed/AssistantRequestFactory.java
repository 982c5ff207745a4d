/*
 * Holds fourteen dependency sources and turns a player response plus a client id into a fully
 * populated TimeTracker. Two constructors store javax.inject Providers, checking most of them for
 * null, and a third stores the objects it is given directly. buildRequest calls get() on twelve of
 * the fields as Providers and reads instance from tokenProvider and configProvider as
 * InstanceHolders, so the stored objects must have those shapes or the casts fail. Because the
 * providers are resolved on every call, provider scoping decides whether trackers share
 * collaborators.
 */
package unnamed;

import java.util.Optional;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import javax.inject.Provider;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class AssistantRequestFactory {
    public final Object schedulerProvider;
    public final Object audioSessionProvider;
    public final Object clockProvider;
    public final Object mediaProvider;
    public final Object transportProvider;
    public final Object executorProvider;
    public final Object eventProvider;
    public final Object configProvider;
    /**
     * Typed as Provider unlike the other fields, so buildRequest calls get() on it without a cast;
     * its result is passed on without a null check.
     */
    public final Provider sessionProvider;
    public final Object tokenProvider;
    public final Object streamProvider;
    public final Object settingsProvider;
    public final Object loggerProvider;
    public final Object requestProvider;

    /**
     * Every Provider except clockProvider is checked for null before being stored, so a missing
     * binding fails at construction rather than in buildRequest.
     */
    public AssistantRequestFactory(
            Provider audioSessionProvider,
            Provider clockProvider,
            Provider mediaProvider,
            Provider transportProvider,
            Provider executorProvider,
            Provider eventProvider,
            Provider configProvider,
            Provider sessionProvider,
            Provider tokenProvider,
            Provider streamProvider,
            Provider settingsProvider,
            Provider schedulerProvider,
            Provider loggerProvider,
            Provider requestProvider) {
        Objects.requireNonNull(audioSessionProvider);
        this.audioSessionProvider = audioSessionProvider;
        this.clockProvider = clockProvider;
        Objects.requireNonNull(mediaProvider);
        this.mediaProvider = mediaProvider;
        Objects.requireNonNull(transportProvider);
        this.transportProvider = transportProvider;
        Objects.requireNonNull(executorProvider);
        this.executorProvider = executorProvider;
        Objects.requireNonNull(eventProvider);
        this.eventProvider = eventProvider;
        Objects.requireNonNull(configProvider);
        this.configProvider = configProvider;
        Objects.requireNonNull(sessionProvider);
        this.sessionProvider = sessionProvider;
        Objects.requireNonNull(tokenProvider);
        this.tokenProvider = tokenProvider;
        Objects.requireNonNull(streamProvider);
        this.streamProvider = streamProvider;
        Objects.requireNonNull(settingsProvider);
        this.settingsProvider = settingsProvider;
        Objects.requireNonNull(schedulerProvider);
        this.schedulerProvider = schedulerProvider;
        Objects.requireNonNull(loggerProvider);
        this.loggerProvider = loggerProvider;
        Objects.requireNonNull(requestProvider);
        this.requestProvider = requestProvider;
    }

    /**
     * Stores the given collaborators straight into the provider fields, without wrapping or null
     * checks. The pairing is by position, not by name: for example, the clock goes into
     * tokenProvider and the output channel into streamProvider. buildRequest later casts these
     * fields to Provider or InstanceHolder, so objects stored through this constructor must be of
     * those kinds for it to succeed. streamingHandlerSupplier is not stored, but it must be
     * non-null because isPresent is called on it.
     */
    public AssistantRequestFactory(
            Clock5 clock,
            RandomTokenGenerator requestBuilderFactory,
            OutputChannel outputChannel,
            AbstractEventLogger responseHandler,
            ClientErrorListener errorHandler,
            InteractionTracker interactionTracker,
            CommandRouter2 clientConfig,
            AccountWriter accountRequestFactory,
            ExperimentFlags trackerFactory,
            StateHolder streamIdFactory,
            RequestLogger playerConfigSupplier,
            StateHolder requestMonitorFactory,
            EventLog thymeEventLog,
            Provider authTokenFactoryProvider,
            Optional streamingHandlerSupplier) {
        this.tokenProvider = clock;
        this.requestProvider = requestBuilderFactory;
        this.streamProvider = outputChannel;
        this.audioSessionProvider = responseHandler;
        this.eventProvider = errorHandler;
        this.clockProvider = interactionTracker;
        this.loggerProvider = clientConfig;
        this.transportProvider = accountRequestFactory;
        this.executorProvider = trackerFactory;
        this.configProvider = streamIdFactory;
        this.settingsProvider = playerConfigSupplier;
        this.schedulerProvider = requestMonitorFactory;
        this.mediaProvider = thymeEventLog;
        this.sessionProvider = authTokenFactoryProvider;
        streamingHandlerSupplier.isPresent();
    }

    /**
     * Resolves every dependency first and throws NullPointerException for most missing ones and
     * for a null clientId; only then does it derive the tracker's inputs from playerResponse.
     * playerResponse must be non-null and must carry video details and a playback context, which
     * are read without checks. Streaming data may be absent, which yields an empty audio track and
     * itags of 0.
     */
    public final TimeTracker buildRequest(String videoId, String clientId, int requestType,
                PlayerResponse playerResponse) {
        Object tag = TimeTracker.TAG;
        ScheduledExecutorService scheduler =
                (ScheduledExecutorService) ((Provider) this.schedulerProvider).get();
        Objects.requireNonNull(scheduler);
        NetworkStateMonitor networkMonitor = (NetworkStateMonitor) ((Provider) this.executorProvider).get();
        Objects.requireNonNull(networkMonitor);
        AbstractEventLogger eventLogger = (AbstractEventLogger) ((Provider) this.requestProvider).get();
        Objects.requireNonNull(eventLogger);
        SettingsObserver settingsObserver = (SettingsObserver) ((Provider) this.streamProvider).get();
        Objects.requireNonNull(settingsObserver);
        Clock5 clock = (Clock5) ((Provider) this.clockProvider).get();
        Objects.requireNonNull(clock);
        PlayerFeatureConfig featureConfig = (PlayerFeatureConfig) ((Provider) this.eventProvider).get();
        Objects.requireNonNull(featureConfig);
        PlayerSettings settings = (PlayerSettings) ((Provider) this.audioSessionProvider).get();
        Objects.requireNonNull(settings);
        TrackingConfig trackingConfig = (TrackingConfig) this.sessionProvider.get();
        ExperimentFlags experiments = (ExperimentFlags) ((Provider) this.loggerProvider).get();
        Objects.requireNonNull(experiments);
        Objects.requireNonNull((PlaybackMonitor) ((Provider) this.mediaProvider).get());
        // These two fields are read as InstanceHolder values instead of being resolved with get().
        // The state map must be non-null, while the start parameters may be null and only affect
        // the track index below.
        Map stateMap = (Map) ((InstanceHolder) this.tokenProvider).instance;
        Objects.requireNonNull(stateMap);
        PlaybackStartParameters startParameters =
                (PlaybackStartParameters) ((InstanceHolder) this.configProvider).instance;
        TrackerCallback trackerCallback = (TrackerCallback) ((Provider) this.settingsProvider).get();
        Objects.requireNonNull(trackerCallback);
        SessionLogger sessionLogger = (SessionLogger) ((Provider) this.transportProvider).get();
        Objects.requireNonNull(sessionLogger);
        Objects.requireNonNull(clientId);
        String playbackId = playerResponse.getPlaybackId();
        int unsetId = TrackingIds.UNSET;
        // Duration is stored in milliseconds, so 90 seconds becomes 90000.
        long durationMillis = TimeUnit.SECONDS.toMillis(playerResponse.getDurationSeconds());
        boolean hasStreamingData = playerResponse.hasStreamingData();
        Integer defaultItag = 0;
        Optional audioTrack;
        // The audio track id comes from the first format that passes both FormatFilter(1) and
        // FormatFilter(0). It stays empty when there is no streaming data, when no format matches,
        // or when the matching format has no track id.
        if (hasStreamingData) {
            audioTrack = playerResponse.getStreamingData().formats.stream()
                    .filter(new FormatFilter(1)).filter(new FormatFilter(0)).findFirst();
            if (audioTrack.isPresent()) {
                audioTrack = Optional.ofNullable(((FormatStream) audioTrack.get()).getAudioTrackId());
            }
        } else {
            audioTrack = Optional.empty();
        }
        SeekSource seekSource = SeekSource.SEEK_SOURCE_UNKNOWN;
        // The playback type combines the video type, the feature flag, liveness, whether the
        // request type is primary and the seek tracking experiment.
        int playbackType = PlaybackTypes.classify(playerResponse.getVideoDetails().videoType,
                featureConfig.isEnabled(), playerResponse.isLive(), TimeTracker.isPrimaryType(requestType),
                experiments.isSeekTrackingEnabled());
        int observerState = settingsObserver.state;
        // Tracking is forced by mode 2, or follows the player config (mode 1 only when permitted).
        boolean trackingEnabled;
        // Non-primary request types never track. For a primary type, mode 2 tracks even without a
        // player config. With a config that permits but does not require tracking, mode 1 gives
        // true and mode 0 gives false.
        if (TimeTracker.isPrimaryType(requestType)) {
            PlayerConfig playerConfig = playerResponse.getPlayerConfig();
            if (settings.trackingMode == 2 || playerConfig != null
                    && (playerConfig.requiresTracking()
                            || playerConfig.permitsTracking() && settings.trackingMode == 1)) {
                trackingEnabled = true;
            } else {
                trackingEnabled = false;
            }
        } else {
            trackingEnabled = false;
        }
        boolean primaryFeatureEnabled = TimeTracker.isPrimaryType(requestType) && featureConfig.isEnabled();
        boolean live = playerResponse.isLive();
        boolean postLive = playerResponse.isPostLive();
        StreamingData streamingData = playerResponse.getStreamingData();
        int firstItag;
        // Takes the itag of the first format passing FormatFilter(2). Optional.ofNullable on a
        // boxed int is always present, so the fallback of 0 applies only when no format matched or
        // streaming data is missing.
        if (streamingData != null) {
            Optional format = streamingData.formats.stream().filter(new FormatFilter(2)).findFirst();
            firstItag = (Integer) (format.isPresent()
                    ? Optional.ofNullable(Integer.valueOf(((FormatStream) format.get()).getItag())) : format)
                    .orElse(defaultItag);
        } else {
            firstItag = 0;
        }
        StreamingData streamingData2 = playerResponse.getStreamingData();
        int audioItag;
        if (streamingData2 != null) {
            // Uses the same filter pair as the audio track lookup above, so audioItag and
            // audioTrack describe the same format, or are 0 and empty when nothing matches.
            Optional format = streamingData2.formats.stream()
                    .filter(new FormatFilter(1)).filter(new FormatFilter(0)).findFirst();
            audioItag = (Integer) (format.isPresent()
                    ? Optional.ofNullable(Integer.valueOf(((FormatStream) format.get()).getItag())) : format)
                    .orElse(defaultItag);
        } else {
            audioItag = 0;
        }
        PlaybackSnapshot snapshot = settings.snapshot;
        PlaybackState playbackState = settings.currentState();
        TrackInfo trackInfo = playerResponse.getVideoDetails().trackInfo;
        long now = clock.currentTimeMillis();
        GeneratedMessageLite.Builder statsBuilder = StatsProto.DEFAULT_INSTANCE.newBuilderForType();
        MetricsProto defaultMetrics = MetricsProto.DEFAULT_INSTANCE;
        GeneratedMessageLite.Builder metricsBuilder = defaultMetrics.newBuilderForType();
        // copyOnWrite gives the builder its own message before the fields are written directly, so
        // the shared default instance stays unchanged. The ratio of -1.0 is recorded with its
        // has-bit (value 4) set.
        BuilderAccess.copyOnWrite(metricsBuilder);
        MetricsProto metrics = (MetricsProto) BuilderAccess.instance(metricsBuilder);
        metrics.bitField0_ |= 4;
        metrics.ratio = -1.0F;
        // Only a playback context kind of exactly 2 marks the tracker as secondaryKind.
        boolean secondaryKind = playerResponse.getPlaybackContext().getKind() == 2L;
        // Reads a boolean experiment from the flag store by its numeric keys and passes it through
        // unchanged.
        boolean flagEnabled = experiments.flagStore.getBoolean(22, 45375646L);
        boolean bufferTracking = experiments.isBufferTrackingEnabled();
        boolean qualityTracking = experiments.isQualityTrackingEnabled();
        // Track index is -1 unless the request type is primary and start parameters exist, so a
        // non-primary request gets -1 even when parameters are set.
        int trackIndex = TimeTracker.isPrimaryType(requestType) && startParameters != null
                ? startParameters.trackIndex : -1;
        String channelId = playerResponse.getVideoDetails().getChannelId();
        String title = playerResponse.getVideoDetails().getTitle();
        String trackingId = TrackingIds.create(null);
        // Argument order must match TimeTracker's constructor exactly: many neighbouring
        // parameters share a type (booleans, ints, longs, floats), so a swap would still compile.
        // Literal values such as 1.0F, "-", -1L and 10 are passed as fixed starting values.
        return new TimeTracker(scheduler, networkMonitor, eventLogger, settingsObserver, clock, trackingConfig,
                experiments, stateMap, trackerCallback, sessionLogger, clientId, playbackId, videoId, trackingId,
                1.0F, 1.0F, durationMillis, "-", audioTrack, seekSource, playbackType, observerState, -1L,
                trackingEnabled, primaryFeatureEnabled, live, postLive, firstItag, audioItag, snapshot,
                playbackState, trackInfo, false, now, statsBuilder, metricsBuilder, defaultMetrics, -1L,
                secondaryKind, false, 10, flagEnabled, bufferTracking, qualityTracking, false, false, trackIndex,
                channelId, title);
    }

    /**
     * Applies the same null checks as the first constructor except on eventProvider,
     * audioSessionProvider, sessionProvider, configProvider and settingsProvider, which are stored
     * unchecked. Parameters are matched to fields by name, although their order differs from the
     * first constructor.
     */
    public AssistantRequestFactory(
            Provider schedulerProvider,
            Provider executorProvider,
            Provider requestProvider,
            Provider streamProvider,
            Provider clockProvider,
            Provider eventProvider,
            Provider audioSessionProvider,
            Provider sessionProvider,
            Provider loggerProvider,
            Provider mediaProvider,
            Provider tokenProvider,
            Provider configProvider,
            Provider settingsProvider,
            Provider transportProvider,
            byte[] marker) {
        Objects.requireNonNull(schedulerProvider);
        this.schedulerProvider = schedulerProvider;
        Objects.requireNonNull(executorProvider);
        this.executorProvider = executorProvider;
        Objects.requireNonNull(requestProvider);
        this.requestProvider = requestProvider;
        Objects.requireNonNull(streamProvider);
        this.streamProvider = streamProvider;
        Objects.requireNonNull(clockProvider);
        this.clockProvider = clockProvider;
        this.eventProvider = eventProvider;
        this.audioSessionProvider = audioSessionProvider;
        this.sessionProvider = sessionProvider;
        Objects.requireNonNull(loggerProvider);
        this.loggerProvider = loggerProvider;
        Objects.requireNonNull(mediaProvider);
        this.mediaProvider = mediaProvider;
        Objects.requireNonNull(tokenProvider);
        this.tokenProvider = tokenProvider;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
        Objects.requireNonNull(transportProvider);
        this.transportProvider = transportProvider;
    }
}
