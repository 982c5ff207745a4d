/*
 * Keeps per-playback state for one stats session. The logger is created eagerly in the constructor
 * when player preload and stats are both enabled; otherwise onPlaybackData or
 * createOrUpdateSession creates it lazily. Once set, the logger is reused and updated until it is
 * finished. matchesPlaybackId decides which player events belong to this playback.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;

// Holds the QoE stats logger and event streams of a single playback.
public final class PlaybackStatsSession {

    private final String playbackId;
    /**
     * Public and mutable; stays null until one of the creation paths assigns it, and a factory
     * call may also leave it null.
     */
    public EventLogger5 eventLogger;
    private final QoeStatsFactory statsFactory;
    public final Clock5 clock;

    public final Observable startFuture;
    public final Observable stopFuture;
    public final Observable seekFuture;
    public final Observable bufferFuture;
    public final Observable errorFuture;
    public final Observable stateFuture;
    public final Observable formatFuture;
    public final Observable dediFuture;
    public final Observable adFuture;
    public final Observable liveFuture;
    public final Observable endFuture;
    public final Observable reportFuture;
    public final SectionListDependencies dependencies;
    public final CachedEntityStore playerState;

    public final ContextMessage playbackContext;
    private final boolean isLiveStream;
    private final PlayerConfig config;
    public final CompositeDisposable disposables;

    public PlaybackStatsSession(Clock5 clock, String playbackId, PlaybackStartDescriptor descriptor, ContextMessage playbackContext,
                                boolean isLiveStream, Observable startFuture, Observable stopFuture, Observable seekFuture, Observable bufferFuture,
                                Observable errorFuture, Observable stateFuture, Observable formatFuture, Observable dediFuture,
                                Observable adFuture, Observable liveFuture, Observable endFuture, CachedEntityStore playerState,
                                QoeStatsFactory statsFactory, SectionListDependencies dependencies, ConfigSource4 flags, Observable reportFuture,
                                PlayerConfig playerConfig) {
        this.clock = clock;
        this.playbackId = playbackId;
        this.playbackContext = playbackContext;
        this.isLiveStream = isLiveStream;

        this.startFuture = startFuture;
        this.stopFuture = stopFuture;
        this.seekFuture = seekFuture;
        this.bufferFuture = bufferFuture;
        this.errorFuture = errorFuture;
        this.stateFuture = stateFuture;
        this.formatFuture = formatFuture;
        this.dediFuture = dediFuture;
        this.adFuture = adFuture;
        this.liveFuture = liveFuture;
        this.endFuture = endFuture;

        this.playerState = playerState;
        this.statsFactory = statsFactory;
        this.dependencies = dependencies;

        this.reportFuture = reportFuture;
        this.config = playerConfig;

        this.disposables = new CompositeDisposable();
        // Eager creation needs both the preload flag and the statsEnabled field of the player
        // config.
        if (PlayerConfig.isPlayerPreloadEnabled(flags)
                && getPlaybackConfig(playerState).statsEnabled) {
            String videoId = descriptor != null ? descriptor.getVideoId() : null;
            this.eventLogger = statsFactory.getOrCreateSession(playbackId, videoId, playbackContext, false, false);
        }
    }

    /**
     * Reads the player config from cached settings. Falls back to the default instance when the
     * store, entity or config is missing, and to the default settings block when that block is
     * absent.
     */
    public static ConfigMessage8 getPlaybackConfig(CachedEntityStore holder) {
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

    /**
     * Picks a logger in order. With a response, it creates or updates one through
     * createOrUpdateSession, keyed on the response's cpn. Otherwise it reuses the existing logger.
     * Failing that, given a cpn, it fetches or creates one with the cpn in the video-id slot and
     * keeps it. The tracking id is then set on the resulting logger, if there is one.
     */
    public final void onPlaybackData(String id, PlayerResponse video, String playbackId, String cpn) {
        EventLogger5 eventLogger;
        if (video != null) {
            // Update the existing stats session if one exists.
            this.createOrUpdateSession(video.getCpn(), playbackId, this.playbackContext,
                    video.getVideoInfo(), video.getContainer().state, video.getWatchMetadata(), video.isLive());
            eventLogger = this.eventLogger;
        } else if (this.eventLogger != null) {

            eventLogger = this.eventLogger;
        } else if (cpn != null) {
            eventLogger = this.statsFactory.getOrCreateSession(playbackId, cpn, this.playbackContext, false, false);
            this.eventLogger = eventLogger;
        } else {
            eventLogger = null;
        }

        if (eventLogger != null) {
            eventLogger.setTrackingId(id);
        }
    }

    /**
     * A new session gets this session's isLiveStream flag and no reporting info, with the
     * preferred-codec argument true only for live content when the config allows it. A finished
     * logger is left unchanged.
     */
    public final void createOrUpdateSession(String videoId, String playbackId, ContextMessage playbackContext,
                                       StreamRequest streamRequest, ContainerState containerState,
                                       MediaRequest mediaRequest, boolean isLive) {
        EventLogger5 eventLogger = this.eventLogger;
        if (eventLogger == null) {
            // Start a new stats session.
            this.eventLogger = this.statsFactory.startSession(containerState, playbackId, playbackContext,
                    "", null, videoId, streamRequest, this.isLiveStream, mediaRequest, null,
                    this.config.isPreferredCodecEnabled() && isLive);
        } else if (!eventLogger.finished) {
            // Update the existing stats session.
            eventLogger.update(containerState, playbackId, "", null, videoId, streamRequest, mediaRequest, null,
                    isLive);
        }
    }

    /**
     * A session without a playback id never matches. With preload disabled, every event matches;
     * otherwise an event matches when its cpn is null or equals the id. For example, id "a"
     * matches cpn "a" or null but not "b".
     */
    public final boolean matchesPlaybackId(PlaybackEventInfo eventInfo) {
        boolean isMatch = false;

        String playbackId = this.playbackId;
        if (playbackId != null) {
            if (!this.config.isPreloadEnabled()) {
                isMatch = true;
            } else if (eventInfo.cpn == null ||
                    playbackId.equals(eventInfo.cpn)) {
                isMatch = true;
            }
        }

        return isMatch;
    }

    /**
     * Same settings walk as the listener's dedi check: true only when the cached entity's flag
     * block, or its default, has dedi enabled.
     */
    public final boolean isDediStream() {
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
}
