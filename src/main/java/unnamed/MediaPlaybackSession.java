/*
 * Holds the state of one video's playback: settings copied from a player config, the selected
 * video format, the current audio format, the next format, the position, a quality label and a
 * decoder state kept in an atomic reference. The constructor reads the stream request, listener
 * and tokens from the config. It decides server start from feature flags and the stream's start
 * config, builds three hooks and filters the selectable formats. selectFormat and handleTrackEvent
 * move formats between selectedFormat, currentFormat and nextFormat, and send FormatChange events
 * to eventSink through reportEvent. updateQualityLabel refreshes qualityLabel through
 * computeQualityLabel. Several fields are volatile, and a few accessors lock the instance.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.MediaCapabilitiesOuterClass$MediaCapabilities;
import com.google.protos.youtube.api.innertube.InnertubeDrmService$AuthorizedFormat;
import com.google.protos.youtube.api.innertube.MediaCommonConfigOuterClass$ServerPlaybackStartConfig;
import com.google.protos.youtube.api.innertube.MediaSource$MediaSourceInfo;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;
import com.google.common.collect.ImmutableList;

import androidx.media3.exoplayer.drm.DrmSessionManager;
import com.google.common.base.Preconditions;

public final class MediaPlaybackSession {
    public PlaybackParams4 playbackResult;
    public AccountSource selectedFormat;
    public int pendingSeekCount;
    public boolean isLive;
    public boolean isFullscreen;
    public boolean isMuted;
    public boolean isAudioOnly;
    public boolean isAutoplay;
    public volatile boolean isReleased;
    public volatile boolean isPrepared;
    public volatile boolean isStarted;
    public volatile boolean isEnded;
    private MediaSource$MediaSourceInfo primarySourceInfo;
    private MediaSource$MediaSourceInfo secondarySourceInfo;
    public int playbackState;
    public PlaybackListener4 playbackListener;
    public MediaPlaybackSession previousSession;
    public AccountSource currentFormat;
    AccountSource nextFormat;
    public volatile String qualityLabel;
    public boolean isAttached;
    public boolean hasSubtitles;
    public volatile boolean hasLoaded;
    public boolean isLooping;
    public boolean isSuspended;
    /**
     * Set only together with currentPosition in setPosition.
     */
    public volatile SeekSource seekSource = SeekSource.SEEK_SOURCE_UNKNOWN;
    public int pendingSeekType;
    public long lastSeekPosition;
    public long lastUpdateTime;
    public int lastErrorCode;
    public volatile float playbackSpeed;
    /**
     * Replaced as a whole in the constructor; isReadyToPlay needs it non-empty.
     */
    public volatile ArrayList selectableFormats;
    public ImmutableList authorizedFormats;
    public volatile TrackSources trackSources;
    /**
     * Keyed by format id and read through getResolvedUrl; ConcurrentHashMap rejects null keys,
     * which is why that method checks for null first.
     */
    public final Map resolvedUrls;
    /**
     * Holds a DecoderImplementation; it starts as INVALID, and setState maps null to INVALID, so
     * it is never null.
     */
    private final AtomicReference state;
    public final String videoId;
    public PlayerConfig6 config;
    public volatile MediaRequest streamInfo;
    public final PlaybackListener10 eventSink;
    public final StreamProvider streamProvider;
    public volatile StreamRequest mediaPlaylist;
    public volatile StreamController streamController;
    public volatile MetadataSink resolver;
    public volatile SelectionMode sessionMode;
    public final PlaybackController8 context;
    public final PlayerFlags2 featureFlags;
    public final boolean supportsFrames;
    private final boolean useNewSeekLogic;
    public final AnalyticsLogger logger;
    public volatile PoToken licenseState;
    public volatile byte[] sessionToken;
    public final PlaybackStateTracker executor;
    public final boolean usesPlatypus;
    public final boolean useServerStart;
    public final DrmSessionManager timer;
    public final long startPosition;
    public final long durationMs;
    public final PlayerCache tracker;
    /**
     * Starts at the flags' unset marker; getCurrentPositionMs passes that marker through unchanged
     * and multiplies any other value by 1000.
     */
    public volatile long currentPosition;
    public final BandwidthTracker bandwidthTracker;
    public volatile VolumeStats timing;
    public final PlaybackHooks hooks;
    public volatile SourceConfig sourceConfig;

    public MediaPlaybackSession(PlaybackController8 context, PlayerConfig6 config, MetadataSink resolver, SelectionMode sessionMode,
                                ScheduledExecutorService executorService, PlayerFlags2 featureFlags, DrmSessionManager timer, boolean usesPlatypus,
                                PlayerCache tracker) {
        // Stays false unless the session uses Platypus, the flag settings are enabled and the
        // stream's server playback start config has b set.
        boolean serverStart = false;
        this.pendingSeekType = 0;
        this.lastSeekPosition = -1L;
        this.lastUpdateTime = -1L;
        this.lastErrorCode = 0;
        this.playbackSpeed = 1.0F;
        this.selectableFormats = new ArrayList();
        this.authorizedFormats = ImmutableList.of();
        this.trackSources = TrackSources.EMPTY;
        this.resolvedUrls = new ConcurrentHashMap();
        DecoderImplementation initialState = DecoderImplementation.INVALID;
        this.state = new AtomicReference(initialState);
        this.videoId = config.videoId;
        this.config = config;
        this.streamInfo = config.streamInfo;
        this.eventSink = new EventListenerWrapper(config.listener);
        this.streamProvider = config.streamProvider;
        this.mediaPlaylist = config.mediaPlaylist;
        this.streamController = config.streamController;
        this.resolver = resolver;
        this.sessionMode = sessionMode;
        this.context = context;
        Preconditions.checkNotNull(featureFlags);
        this.featureFlags = featureFlags;
        this.supportsFrames = featureFlags.supportsFrames();
        // Read once here; canStart uses it to choose between the playlist's cached-media check and
        // its stream-ready check.
        this.useNewSeekLogic = featureFlags.experiments.getBooleanFlagFromProvider(507, 45857071L);
        this.logger = config.stats;
        this.licenseState = config.poToken;
        this.sessionToken = config.sessionToken;
        this.executor = new PlaybackStateTracker(this, executorService);
        this.usesPlatypus = usesPlatypus;
        if (usesPlatypus && featureFlags.getSettings().enabled) {
            MediaCommonConfigOuterClass$ServerPlaybackStartConfig startConfig = this.streamInfo.getMediaCommonConfig().j;
            // A missing start config reads as the protobuf default instance, so its b is the
            // default rather than a null dereference.
            if ((startConfig == null ? MediaCommonConfigOuterClass$ServerPlaybackStartConfig.getDefaultInstance() : startConfig).b) {
                serverStart = true;
            }
        }

        this.useServerStart = serverStart;
        this.timer = timer;
        this.startPosition = config.startPosition;
        this.durationMs = config.durationMs;
        this.tracker = tracker;
        // The unset marker stands for "no position yet" until setPosition stores a real one.
        this.currentPosition = featureFlags.getUnsetPosition();
        PlaybackListener10 listener = config.listener;
        this.bandwidthTracker = new BandwidthTracker(featureFlags, listener);
        this.timing = StreamingUtils.createDefaultAudioConfig().build();
        String mediaKey = this.mediaPlaylist.mediaKey;
        ConsumerAdapter2 sessionHook = new ConsumerAdapter2(this, 13);
        MediaRequest request = this.streamInfo;
        // The getClass calls make a null stream request or a null listener fail here with a
        // NullPointerException, before the hook wraps it.
        request.getClass();
        ConsumerAdapter2 requestHook = new ConsumerAdapter2(request, 14);
        PlaybackListener10 configListener = config.listener;
        configListener.getClass();
        ConsumerAdapter2 listenerHook = new ConsumerAdapter2(configListener, 15);
        // The three hooks wrap this session, the stream request and the listener, each with its
        // own numeric tag.
        this.hooks = new PlaybackHooks(sessionHook, requestHook, listenerHook);
        if (featureFlags.isLoggingEnabled()) {
            // The logged cache type depends on the tracker's class, tested in order: "null", then
            // "noopytm" for NoOpCache, "ytm" for CacheStore3, otherwise "simple".
            this.logger.logEvent("ctype",
                    tracker == null ? "null" : tracker instanceof NoOpCache ? "noopytm" : tracker instanceof CacheStore3 ? "ytm" : "simple");
        }

        StreamRequest playlist = this.mediaPlaylist;
        // With no stream provider, selectableFormats keeps the empty list created above.
        if (this.streamProvider != null) {
            this.selectableFormats = filterAuthorizedFormats(playlist.formats, this.streamProvider.getCaptionTrack());
        }

        this.sourceConfig = config.sourceConfig;
        this.lastErrorCode = config.lastErrorCode;
        this.authorizedFormats = playlist.getAuthorizedFormats();
        // Computes the first label; hasLoaded is still false, so unless a quality setting or a
        // format range decides first, a reason with a non-null prefix gives "i".
        this.updateQualityLabel(1);
    }

    /**
     * Returns a new empty list when there is no caption track; otherwise it runs the formats
     * through two filters (the second bound to the caption track), maps each one and collects the
     * result into the collection that CollectionFactory supplies.
     */
    public static ArrayList filterAuthorizedFormats(List formats, CaptionTrack captionTrack) {
        return captionTrack == null ? new ArrayList()
                : (ArrayList) formats.stream().filter(new FormatPredicate(7))
                .filter(new SwitchPredicate2(captionTrack, 15)).map(new SwitchFunction14(11))
                .collect(Collectors.toCollection(new CollectionFactory(7)));
    }

    /** Returns a one-letter quality label for the given reason, or null when the reason has none. */
    private String computeQualityLabel(int reason) {
        // A null prefix skips every branch, so the method returns null.
        String prefix = PlayerUtils.getItagPrefix(reason);
        SizeRange range = null;
        String label = null;
        if (prefix != null) {
            StreamInfoView streamState = this.getStreamState();
            PlayerFlags2 flags = this.featureFlags;
            String id = this.videoId;
            VideoQualitySettingType setting = flags.qualitySettings.getQualitySetting(id);
            // A per-video data saver or higher-quality setting picks the label before the format
            // range is looked at.
            if (setting == VideoQualitySettingType.VIDEO_QUALITY_SETTING_DATA_SAVER) {
                label = "z";
            } else if (setting == VideoQualitySettingType.VIDEO_QUALITY_SETTING_HIGHER_QUALITY) {
                label = "q";
            } else {
                // Reason 10002 skips the range lookup, so it falls through to the loaded/reason
                // rule below.
                if (reason != 10002) {
                    range = streamState.getFormatRange();
                }

                if (range != null) {
                    // Mode two is tested before mode one, so a range that reports both gives "s".
                    if (range.isModeTwo()) {
                        return "s";
                    }

                    if (range.isModeOne()) {
                        return "m";
                    }
                }

                // Before any load the label is "i"; after it, reasons 1 and 10000 give "a" and any
                // other reason reuses its prefix, e.g. reason 3 with no setting and no range gives
                // getItagPrefix(3).
                label = !this.hasLoaded ? "i" : reason != 1 && reason != 10000 ? PlayerUtils.getItagPrefix(reason) : "a";
            }
        }

        return label;
    }

    /**
     * Builds one FormatChange from the selected and current formats, the stream's text and image
     * tracks, a fresh duration/position/state snapshot from the controller and the estimate's
     * index and positionUs, then hands it to eventSink.
     */
    private void reportEvent(SizeRange range, int reason, BandwidthEstimate estimate, String trigger, TrackMediaSourcePair sourcePair, VolumeStats stats) {
        Object emptyChange = FormatChange.EMPTY;
        AccountSource selected = this.selectedFormat;
        AccountSource current = this.currentFormat;
        VideoQuality[] textTracks = this.getStreamState().getTextTracks();
        AudioTrackEntry[] imageTracks = this.getStreamState().getImageTracks();
        PlaybackController8 controller = this.context;
        PlaybackInfo playbackInfo = PlaybackInfo.create(controller.getDuration(), controller.getPosition(), controller.getLastState());
        AccountSource format;
        String resolvedUrl;
        // The resolved URL is looked up only when the flag asks for it and a video format is
        // selected; otherwise it is null.
        if (this.featureFlags.shouldResolveUrls() && (format = this.selectedFormat) != null) {
            resolvedUrl = this.getResolvedUrl(format.id);
        } else {
            resolvedUrl = null;
        }

        int index = estimate.index;
        long positionUs = estimate.positionUs;
        this.eventSink.onFormatChange(new FormatChange(selected, current, null, textTracks, imageTracks, range, reason, positionUs, index,
                playbackInfo, trigger, resolvedUrl, sourcePair, stats));
    }

    public final long getCurrentPositionMs() {
        PlayerConfig7 flags = this.featureFlags;
        long position = this.currentPosition;
        return position == flags.getUnsetPosition() ? flags.getUnsetPosition() : position * 1000L;
    }

    public final MediaCapabilitiesOuterClass$MediaCapabilities getMediaCapabilities() {
        // Media capabilities exist only in SERVER mode; in any other mode this returns null.
        return this.sessionMode.getMode() == PlaybackMode.SERVER ? this.sessionMode.getStreamSelection().mediaCapabilities : null;
    }

    /**
     * Locks the instance, as setSource does when it replaces sessionMode.
     */
    public final synchronized StreamInfoView getStreamState() {
        return this.sessionMode.getStreamInfoView();
    }

    public final synchronized PlaybackParams4 getCurrentResult() {
        return this.playbackResult;
    }

    public final VideoTrackFactory getVideoTrackSource() {
        return this.trackSources.videoSource;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality is identity; switchFormat uses it to check whether this session is the
        // crossfade session's current video.
        return this == other;
    }

    public final DecoderImplementation getSessionState() {
        return (DecoderImplementation) this.state.get();
    }

    public final DecoderImplementation getPlayerStatus() {
        // sessionMode is read once into a local, so the mode test and the state read below use the
        // same mode object.
        SelectionMode mode = this.sessionMode;
        int ordinal = mode.getMode().ordinal();
        Object status;
        // Ordinal 0 takes the decoder from the selection state; ordinal 1 takes it from the video
        // track source, or returns null when there is none; any other ordinal throws.
        if (ordinal != 0) {
            status = null;
            if (ordinal != 1) {
                throw new RuntimeException(null, null);
            }

            VideoTrackFactory videoSource = this.trackSources.videoSource;
            if (videoSource != null) {
                // Assumes the video source is a DefaultVideoTrackFactory; any other class throws
                // ClassCastException.
                return ((DefaultVideoTrackFactory) videoSource).decoder;
            }
        } else {
            status = mode.getSelectionState().details.decoder;
        }

        return (DecoderImplementation) status;
    }

    public final PlayerType getPlatform() {
        return this.usesPlatypus ? PlayerType.PLATYPUS : PlayerType.ANDROID_EXOPLAYER_V2;
    }

    public final String getResolvedUrl(String formatId) {
        // A null id returns null without touching the map, which would throw on a null key.
        return formatId == null ? null : (String) this.resolvedUrls.get(formatId);
    }

    public final synchronized String getMediaKey() {
        return this.mediaPlaylist.mediaKey;
    }

    public final void selectFormat(String formatId, boolean preferPrimary, PlaybackParams4 result, int reason, String trigger, TrackMediaSourcePair sourcePair) {
        // An id that is not in the playlist's format map makes the whole call a no-op.
        AccountSource format = (AccountSource) this.mediaPlaylist.getFormatMap().get(formatId);
        if (format != null) {
            boolean isVideo = format.isVideoTrack();
            boolean noPrimaryTracks = false;
            TrackMediaSourcePair pair;
            if (isVideo) {
                PlayerConfig7 flags = this.featureFlags;
                // With dual source on, a non-null pair's video info is saved as
                // secondarySourceInfo for later events; pair ends up as sourcePair on every path.
                if (flags.isDualSourceEnabled()) {
                    if (sourcePair == null) {
                        pair = null;
                    } else {
                        this.secondarySourceInfo = sourcePair.videoSourceInfo;
                        pair = sourcePair;
                    }
                } else {
                    pair = sourcePair;
                }

                // If the same video format is picked again, only reasons other than 0 and 3
                // relabel. Reason 0 after a load computes with reason 3 and keeps the old label
                // when the result would be "a". Anything else relabels, with reason 0 mapped to 3.
                if (flags.isQualityLabelEnabled()) {
                    AccountSource previous = this.selectedFormat;
                    if (previous != null && previous.equals(format)) {
                        if (reason != 0 && reason != 3) {
                            this.updateQualityLabel(reason);
                        }
                    } else if (reason == 0 && this.hasLoaded) {
                        String label = this.computeQualityLabel(3);
                        if (!Objects.equals(label, "a")) {
                            this.qualityLabel = label;
                        }
                    } else {
                        this.updateQualityLabel(reason == 0 ? 3 : reason);
                    }
                }

                AccountSource previous = this.selectedFormat;
                // Picking the same video format again returns here, so the result, the event and
                // the decoder state are left as they were.
                if (previous != null && previous.equals(format)) {
                    return;
                }

                this.selectedFormat = format;
            } else if (format.isAudioTrack()) {
                if (this.featureFlags.isDualSourceEnabled()) {
                    if (sourcePair == null) {
                        pair = null;
                    } else {
                        // Audio infos are saved as primarySourceInfo, so the pair built later
                        // holds video first and audio second.
                        this.primarySourceInfo = sourcePair.audioSourceInfo;
                        pair = sourcePair;
                    }
                } else {
                    pair = sourcePair;
                }

                // switchFormat returns false when the audio format is already current, which ends
                // the call.
                if (!this.switchFormat(format)) {
                    return;
                }
            } else {
                pair = sourcePair;
            }

            // The remaining steps run only while the session is attached.
            if (this.isAttached) {
                // noPrimaryTracks is true when the caller does not prefer primary tracks or the
                // stream has none.
                if (!preferPrimary || !this.getStreamState().hasPrimaryTracks()) {
                    noPrimaryTracks = true;
                }

                // In CLIENT mode with primary tracks, the default track seeds nextFormat, but only
                // while nextFormat is still null.
                if (this.nextFormat == null && !noPrimaryTracks && this.sessionMode.getMode() == PlaybackMode.CLIENT) {
                    this.nextFormat = this.sessionMode.getSelectionState().streamInfo.defaultTrack;
                }

                // Written under the lock that getCurrentResult also takes.
                synchronized (this) {
                    this.playbackResult = result;
                }

                // An event goes out only once an audio format is current and either a video format
                // is selected or primary tracks are not used; setting hasLoaded here changes later
                // labels from "i".
                if (this.currentFormat != null && (this.selectedFormat != null || noPrimaryTracks)) {
                    this.hasLoaded = true;
                    SizeRange range = this.getStreamState().getFormatRange();
                    BandwidthEstimate estimate = result.mediaInfo;
                    if (this.featureFlags.isDualSourceEnabled()) {
                        // With dual source on, the pair sent is rebuilt from both saved infos, not
                        // the caller's pair.
                        pair = new TrackMediaSourcePair(this.secondarySourceInfo, this.primarySourceInfo);
                    }

                    this.reportEvent(range, reason, estimate, trigger, pair, this.timing);
                }

                if (this.featureFlags.shouldTrackDecoder()) {
                    // A null decoder in the result is stored as INVALID by setState.
                    this.setState(result.decoder);
                }
            }
        }
    }

    public final void setState(DecoderImplementation decoder) {
        DecoderImplementation value = decoder == null ? DecoderImplementation.INVALID : decoder;
        this.state.set(value);
    }

    public final void setPosition(long positionMs, SeekSource source) {
        PlayerConfig7 flags = this.featureFlags;
        // With the flag on, negative positions other than the unset marker are ignored.
        if (!flags.flags.isFlagEnabled(0, 45617183L) || positionMs >= 0L || positionMs == flags.getUnsetPosition()) {
            this.currentPosition = positionMs;
            this.seekSource = source;
        }
    }

    public final synchronized void setSource(SelectionState4 selectionState) {
        // Replaces the mode wrapper that getStreamState, getMediaCapabilities, getPlayerStatus and
        // the format logic read from.
        this.sessionMode = new SelectionStateSource(selectionState);
    }

    public final void setSourceFromInfo(StreamSelection selection) {
        this.sessionMode = new StreamSelectionSource(selection);
    }

    final void updateQualityLabel(int reason) {
        // When the flag is off, the previous label is kept rather than cleared.
        if (this.featureFlags.isQualityLabelEnabled()) {
            this.qualityLabel = this.computeQualityLabel(reason);
        }
    }

    public final boolean isReadyToPlay() {
        return this.canStart() && !this.selectableFormats.isEmpty();
    }

    public final boolean hasProtectedVideoTracks() {
        List formats = this.authorizedFormats;
        int size = formats.size();
        boolean hasProtected = false;
        // Returns true at the first authorized format whose track type is not audio and whose e is
        // false; unknown type numbers count as unspecified, so they are not audio. An empty list
        // gives false.
        for (int index = 0; index < size; index++) {
            InnertubeDrmService$AuthorizedFormat format = (InnertubeDrmService$AuthorizedFormat) formats.get(index);
            DrmTrackType trackType = DrmTrackType.forNumber(format.c);
            if (trackType == null) {
                trackType = DrmTrackType.DRM_TRACK_TYPE_UNSPECIFIED;
            }

            if (trackType != DrmTrackType.DRM_TRACK_TYPE_AUDIO && !format.e) {
                hasProtected = true;
                break;
            }
        }

        return hasProtected;
    }

    public final boolean shouldUseFallback() {
        boolean enabled = this.featureFlags.getFallbackSettings().enabled;
        boolean useFallback = false;
        // Only audio-only playlists with fallback enabled are checked; the format checked is the
        // selected one or, if none is selected, the single candidate.
        if (enabled && this.mediaPlaylist.isAudioOnly()) {
            AccountSource format = this.selectedFormat;
            // With no selection and zero or several candidates, format stays null and the result
            // is false.
            if (format == null && this.mediaPlaylist.candidateFormats.size() == 1) {
                format = (AccountSource) this.mediaPlaylist.candidateFormats.get(0);
            }

            if (format != null && !this.context.timeProvider.isSupported(format)) {
                useFallback = true;
            }
        }

        return useFallback;
    }

    public final boolean switchFormat(AccountSource format) {
        boolean changed;
        // Objects.equals treats two nulls as equal, so setting a null format when none is current
        // reports no change.
        if (Objects.equals(this.currentFormat, format)) {
            changed = false;
        } else {
            this.currentFormat = format;
            PlaybackController8 controller = this.context;
            CrossfadeSession session = controller.session;
            PlayerFlags2 settings = session.settings;
            // With stats enabled, timing is recomputed for the new format at the controller's
            // current playback rate.
            if (settings.isStatsEnabled()) {
                this.timing = controller.bitratePolicy.computeStats(this, settings, controller.playbackRate, true);
            }

            // Setting the same rate again applies it to this session only when it is the crossfade
            // session's current video.
            if (this.equals(session.currentVideo)) {
                controller.setPlaybackRate(controller.playbackRate);
            }

            changed = true;
        }

        return changed;
    }

    public final boolean canStart() {
        // A DRM request always allows a start; otherwise only a Platypus session whose playlist
        // passes the check chosen by useNewSeekLogic can start.
        boolean drmRequested = this.streamInfo.isDrmRequested();
        boolean canStart = true;
        if (!drmRequested) {
            if (this.usesPlatypus) {
                boolean newSeekLogic = this.useNewSeekLogic;
                StreamRequest playlist = this.mediaPlaylist;
                if (newSeekLogic ? playlist.isCachedMedia() : playlist.isStreamReady()) {
                    return canStart;
                }
            }

            canStart = false;
        }

        return canStart;
    }

    public final void handleTrackEvent(PlayerFlags2 flags, NetworkStateMonitor networkMonitor, ExtraParams limits, int reason, boolean preferPrimary) {
        PlaybackParams4 result = this.playbackResult;
        // Nothing happens without a stored result or while detached.
        if (result != null && this.isAttached) {
            BandwidthEstimate estimate = result.mediaInfo;
            // Reason 0 only reports the current range; reason 1 completes the first load; 10001
            // re-picks the next format in mode ordinal 0; 10002 clears the selection; any other
            // reason does nothing.
            if (reason != 0) {
                boolean noPrimaryTracks = false;
                if (reason != 1) {
                    if (reason != 10001) {
                        if (reason == 10002) {
                            // Clearing both formats before the event makes the reported selection
                            // null; the label is recomputed even when no event is sent.
                            this.nextFormat = null;
                            this.selectedFormat = null;
                            if (this.currentFormat != null) {
                                this.reportEvent(SizeRange.UNSPECIFIED, reason, this.playbackResult.mediaInfo, null, null, this.timing);
                            }

                            this.updateQualityLabel(reason);
                            return;
                        }
                    } else if (this.sessionMode.getMode().ordinal() == 0) {
                        StreamInfo selectionInfo = this.sessionMode.getSelectionState().streamInfo;
                        PlaybackParams4 currentResult = this.playbackResult;
                        if (currentResult != null && this.selectedFormat != null && this.currentFormat != null) {
                            AccountSource[] altTracks = selectionInfo.altTracks;
                            int networkType = networkMonitor.getNetworkType();
                            List primaryTracks = Arrays.asList(selectionInfo.primaryTracks);
                            SizeRange range = selectionInfo.formatRange;
                            // The first alternate track's itag is passed, or 0 when there are no
                            // alternates, along with the size limits, the bitrate scale and cap,
                            // the network type and this video's quality setting.
                            AccountSource best = StreamSelector.selectBestFormat(primaryTracks, range, networkMonitor, this.streamInfo, flags,
                                    altTracks.length != 0 ? altTracks[0].itag : 0, limits.maxWidth, limits.maxHeight,
                                    this.streamInfo.getBitrateScale(), this.streamInfo.getBitrateCap(), networkType,
                                    flags.qualitySettings.getQualitySetting(this.videoId));
                            boolean bestMissing = best == null;
                            AccountSource next = this.nextFormat;
                            boolean nextMissing = next == null;
                            boolean groupChanged = best != null && next != null && next.getGroupKey() != best.getGroupKey();
                            // Reports when exactly one of best and next is null, or when both
                            // exist with different group keys; e.g. best null and next set
                            // reports, but both null does not.
                            if (bestMissing ^ nextMissing || groupChanged) {
                                BandwidthEstimate currentEstimate = currentResult.mediaInfo;
                                this.nextFormat = best;
                                this.reportEvent(range, reason, currentEstimate, null, null, this.timing);
                            }
                        }
                    }
                } else {
                    if (!preferPrimary || !this.getStreamState().hasPrimaryTracks()) {
                        noPrimaryTracks = true;
                    }

                    if (this.currentFormat != null) {
                        // With primary tracks in use but no video format selected, the first load
                        // waits.
                        if (this.selectedFormat == null && !noPrimaryTracks) {
                            return;
                        }

                        if (!this.hasLoaded) {
                            this.updateQualityLabel(reason);
                            AccountSource selected = this.selectedFormat;
                            if (selected != null) {
                                // The selected format is looked up again by id in the current
                                // playlist map, so it becomes null if that id is gone.
                                this.selectedFormat = (AccountSource) this.mediaPlaylist.getFormatMap().get(selected.id);
                            }

                            // nextFormat gets the default track only when primary tracks are used
                            // and the mode is not SERVER.
                            this.nextFormat = !noPrimaryTracks && this.sessionMode.getMode() != PlaybackMode.SERVER
                                    ? this.sessionMode.getSelectionState().streamInfo.defaultTrack : null;
                            this.hasLoaded = true;
                            SizeRange range = this.getStreamState().getFormatRange();
                            // Unlike selectFormat, this builds the pair from the saved infos
                            // whatever the dual-source flag says.
                            TrackMediaSourcePair pair = new TrackMediaSourcePair(this.secondarySourceInfo, this.primarySourceInfo);
                            this.reportEvent(range, reason, estimate, null, pair, this.timing);
                        }
                    }
                }
            } else {
                this.reportEvent(this.getStreamState().getFormatRange(), reason, estimate, null, null, this.timing);
            }
        }
    }
}
