/*
 * Chooses the track for each of seven renderer slots and keeps the adaptive selections it creates
 * so that later player messages can reach them. selectTracks either places the session's prebuilt
 * video and audio sources or derives a SelectionState4 for buildTrackSelections, which places a
 * primary and an alternate selection. createTrackSelection returns a fixed selection for one
 * matching format or a registered adaptive one for several. dispatchToPlayer later forwards
 * messages such as volume to registered selections, either directly or coalesced per type through
 * TrackSelectionDispatcher, and onSelectionActivated applies the PlaybackParams4 carried as the
 * result's info.
 */
package unnamed;
import androidx.media3.exoplayer.PlayerMessage;
import androidx.media3.exoplayer.trackselection.FixedTrackSelection;
import androidx.media3.exoplayer.trackselection.BaseTrackSelection;
import androidx.media3.exoplayer.RendererConfiguration;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;
import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.TrackSelectorResult;
import androidx.media3.exoplayer.trackselection.TrackSelector;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import androidx.media3.exoplayer.ExoPlayer;

import app.landadex.extension.music.patches.CrossfadePatch;

import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.RendererCapabilities;
import com.google.common.primitives.Ints;
import com.google.common.base.Preconditions;

final class AudioTrackSelector extends TrackSelector implements CrossfadePatch.SharedStateAccess {
    /**
     * Keyed by message type; each value pairs the playback looper with the latest payload waiting
     * for TrackSelectionDispatcher. Guarded by its own monitor.
     */
    public final SparseArray selections = new SparseArray();
    /**
     * Source of settings, clock, factory and media source for every selection. patch_setTimeline
     * can replace it, so each call reads the current one.
     */
    public CrossfadeSession sessionConfig;
    private final Handler handler;
    /**
     * Adaptive selections paired with the looper of the thread that created them. Entries whose
     * get() returns null are pruned lazily during iteration. Guarded by its own monitor.
     */
    private final List pendingSelections = new ArrayList();
    /**
     * Created on the first coalesced dispatch and reused for all later ones.
     */
    private PlayerMessage.Target listener;

    public AudioTrackSelector(CrossfadeSession sessionConfig, Handler handler) {
        this.sessionConfig = sessionConfig;
        this.handler = handler;
    }

    /**
     * Builds an offload configuration with tunneling off. The ^ binds tighter than ?:, so the
     * preferred offload mode is 1 when the stream is neither live nor tunneled and 2 otherwise;
     * for example, isLive=false and isTunneled=true give (true ^ true)=false, hence 2.
     */
    private static RendererConfiguration offloadConfigFor(PlayerFlags2 settings) {
        return new RendererConfiguration(true ^ (settings.isLive || settings.getDecoderConfig().isTunneled) ? 1 : 2, false);
    }

    /**
     * Returns true only when neither blocker holds: offload not disabled in the flags while
     * session.isReleased is set, or the decoder config not primary-only while the second argument
     * is true. For example, offload disabled plus a primary-only decoder config gives true
     * whatever the other inputs are.
     */
    private static boolean canOffload(MediaPlaybackSession session, boolean hasVideoDecoderOnly) {
        PlayerFlags2 flags = session.featureFlags;
        boolean activeOffload = !flags.isOffloadDisabled() && session.isReleased;
        boolean noVideoDecoder = !flags.getDecoderConfig().isPrimaryOnly && hasVideoDecoderOnly;
        return !activeOffload && !noVideoDecoder;
    }

    /**
     * Replaces the session config used by all later selections; a value that is not a
     * CrossfadeSession fails the cast with ClassCastException.
     */
    @Override // app.landadex.extension.music.patches.CrossfadePatch.SharedStateAccess
    public final void patch_setTimeline(Object value) {
        sessionConfig = ((CrossfadeSession) value);
    }

    @Override // app.landadex.extension.music.patches.CrossfadePatch.SharedStateAccess
    public final Object patch_getTimeline() {
        return sessionConfig;
    }

    /**
     * Looks up the period's window and converts it to the MediaPlaybackSession that drives
     * selection; a null session fails checkNotNull.
     */
    @Override // unnamed.BaseTrackSelector
    public final TrackSelectorResult selectTracks(RendererCapabilities[] rendererCapabilities, TrackGroupArray itemConstants, MediaPeriodId periodId, Timeline timeline2) {
        int periodIndex = timeline2.getIndexOfPeriod(periodId.periodUid);
        Timeline.Period periodCopy = new Timeline.Period();
        boolean supportsSpatial = false;
        MediaPlaybackSession session = ItemProperties.fromWindow(timeline2.getWindow(timeline2.getPeriod(periodIndex, periodCopy, false).windowIndex, new Timeline.Window(), 0L));
        Preconditions.checkNotNull(session);
        // Prebuilt path: the session already carries its video and audio sources, so they are
        // placed directly without matching track groups.
        if (session.usesPlatypus) {
            Preconditions.checkState(session.trackSources != TrackSources.EMPTY);
            TrackSources trackSources = session.trackSources;
            StreamInfoView streamState = session.getStreamState();
            VideoTrackFactory videoTrackFactory = trackSources.videoSource;
            DecoderImplementation decoderImplementation = DecoderImplementation.INVALID;
            boolean noVideo = true;
            if (videoTrackFactory != null) {
                decoderImplementation = ((VideoTrackInfo) videoTrackFactory).decoder;
                noVideo = false;
            }
            PlaybackParams4 playbackParams4 = new PlaybackParams4(session, streamState, decoderImplementation, this.sessionConfig.hasPlayerCore());
            // Posts the start event only once per session; the flag is set right afterwards so
            // later selections for the same session skip it.
            if (!session.isAutoplay) {
                this.handler.post(new EventDispatchTask(session, streamState, 7, null));
                session.isAutoplay = true;
            }
            // One entry per renderer slot; a slot left null gets no track.
            RendererConfiguration[] rendererConfigs = new RendererConfiguration[7];
            ExoTrackSelection[] trackSelections = new ExoTrackSelection[7];
            if (videoTrackFactory != null) {
                trackSelections[((VideoTrackInfo) videoTrackFactory).rendererIndex] = videoTrackFactory.getExtraData();
                rendererConfigs[((VideoTrackInfo) videoTrackFactory).rendererIndex] = RendererConfiguration.DEFAULT;
            }
            TrackInfo6 trackInfo6 = trackSources.audioSource;
            if (trackInfo6 != null) {
                PlayerFlags2 playerFlags2 = this.sessionConfig.settings;
                AudioFormatAndRendererInfo audioFormatAndRendererInfo = (AudioFormatAndRendererInfo) trackInfo6;
                int rendererIndex;
                // Offload is used only if the settings report the format stream as offloadable for
                // these renderers and canOffload allows it, with the second argument true when a
                // video source exists. In that case the slot comes from getDecoderFlags on the
                // renderer type instead of the source's own index.
                if (PlaybackUtils.supportsAudioOffload(playerFlags2, audioFormatAndRendererInfo.compatibleFormatStream, rendererCapabilities) && canOffload(session, true ^ noVideo)) {
                    rendererIndex = GlUtil.getDecoderFlags(audioFormatAndRendererInfo.rendererType, true);
                    trackSelections[rendererIndex] = trackInfo6.getTrackSelection();
                    rendererConfigs[rendererIndex] = offloadConfigFor(session.featureFlags);
                } else {
                    rendererIndex = audioFormatAndRendererInfo.rendererIndex;
                    trackSelections[rendererIndex] = trackInfo6.getTrackSelection();
                    rendererConfigs[rendererIndex] = RendererConfiguration.DEFAULT;
                }
                if (session.featureFlags.isDebugEnabled()) {
                    // A failing supportsFormat call is ignored and leaves the logged flag false.
                    try {
                        // 0xe00 masks the audio offload support bits
                        supportsSpatial = (rendererCapabilities[0].supportsFormat(audioFormatAndRendererInfo.exoFormat) & 3584) != 0;
                    } catch (ExoPlaybackException unused) {
                    }
                    // Logging only. It reads the configuration of the slot just filled, so it must
                    // follow the slot assignment above.
                    int mode = rendererConfigs[rendererIndex].offloadModePreferred;
                    StringBuilder sb = new StringBuilder();
                    sb.append("DSAO plat renIn ");
                    sb.append(rendererIndex);
                    sb.append(", renCon");
                    sb.append(mode);
                    sb.append(", renCa ");
                    sb.append(supportsSpatial);
                    sb.append(", afs ");
                    sb.append(audioFormatAndRendererInfo.compatibleFormatStream.id);
                    MediaLog.logError(LogCategory.EXO, sb.toString());
                }
            }
            // Tracks.EMPTY is passed as the tracks, and the PlaybackParams4 rides along as the
            // result's info, which the player later hands to onSelectionActivated.
            return new TrackSelectorResult(rendererConfigs, trackSelections, Tracks.EMPTY, playbackParams4);
        }
        SelectionState4 selectionState;
        SelectionMode selectionMode = session.sessionMode;
        // Mode ordinal 0 uses the session's own selection state, ordinal 1 uses empty stream info
        // with the default primary and secondary sources, and any other ordinal throws.
        int ordinal = selectionMode.getMode().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new RuntimeException(null, null);
            }
            StreamInfo streamInfo = StreamInfo.EMPTY;
            SelectionSource selectionSource = SelectionDefaults.DEFAULT_PRIMARY;
            SelectionSource selectionSource2 = SelectionDefaults.DEFAULT_SECONDARY;
            int defaultFlags = SelectionState4.defaultFlags;
            selectionState = new SelectionState4(streamInfo, selectionSource, selectionSource2);
        } else {
            selectionState = selectionMode.getSelectionState();
        }
        return buildTrackSelections(session, itemConstants, rendererCapabilities, selectionState);
    }

    @Override // unnamed.BaseTrackSelector
    public final void onSelectionActivated(Object obj) {
        // Receives the info object from the selector result. Null does nothing, and anything other
        // than a PlaybackParams4 fails checkArgument.
        if (obj != null) {
            Preconditions.checkArgument(obj instanceof PlaybackParams4);
            PlaybackParams4 playbackParams4 = (PlaybackParams4) obj;
            MediaPlaybackSession session = playbackParams4.player;
            CrossfadeSession crossfadeSession = this.sessionConfig;
            PlaybackParams4 previousResult = session.playbackResult;
            // Read before the locked assignment below overwrites playbackResult. It is true only
            // for a change from an enabled result to a disabled one, and false when there was no
            // previous result.
            boolean wasDisabled = previousResult != null && previousResult.enabled && !playbackParams4.enabled;
            synchronized (session) {
                session.playbackResult = playbackParams4;
            }
            PlayerFlags2 settings = crossfadeSession.settings;
            if (settings.isPlaybackConfigSyncEnabled()) {
                session.applyPlaybackConfig(playbackParams4.config);
            }
            NetworkStateMonitor clock = crossfadeSession.clock;
            Object layout = crossfadeSession.mediaSource.getLayout();
            // A switch to disabled reports event 10002. Otherwise event 1 is reported only while
            // the session has not loaded, and nothing is reported after loading.
            if (wasDisabled) {
                session.handleTrackEvent(settings, clock, (LayoutSpec) layout, 10002, false);
            } else if (!session.hasLoaded) {
                session.handleTrackEvent(settings, clock, (LayoutSpec) layout, 1, false);
            }
        }
    }

    /**
     * Returns the live selections registered on the given looper and removes any whose get()
     * returns null along the way. The returned list is a fresh copy, so callers iterate it outside
     * the lock.
     */
    public final List getSelectionsForLooper(Looper looper) {
        ArrayList arrayList = new ArrayList();
        synchronized (this.pendingSelections) {
            Iterator it = this.pendingSelections.iterator();
            while (it.hasNext()) {
                ReelViewBinder reelViewBinder = (ReelViewBinder) it.next();
                AdaptiveTrackSelection adaptiveTrackSelection = (AdaptiveTrackSelection) reelViewBinder.get();
                if (adaptiveTrackSelection == null) {
                    it.remove();
                } else if (reelViewBinder.looper == looper) {
                    arrayList.add(adaptiveTrackSelection);
                }
            }
        }
        return arrayList;
    }

    /**
     * Builds the result for the non-prebuilt path. When params.enabled, the primary tracks go to a
     * slot chosen from the config and decoder. The alternate tracks go to a slot chosen by
     * getDecoderFlags, with an offload-dependent configuration. If both land in the same slot, the
     * alternate wins because it is assigned last.
     */
    public final TrackSelectorResult buildTrackSelections(MediaPlaybackSession session, TrackGroupArray trackGroups, RendererCapabilities[] rendererCapabilities, SelectionState4 selectionState) {
        StreamInfo streamInfo = selectionState.info;
        SelectionSource source = selectionState.primary;
        SelectionSource altSource = selectionState.secondary;
        PlaybackParams4 params = new PlaybackParams4(session, streamInfo, (DecoderImplementation) source.service, this.sessionConfig.hasPlayerCore());
        // Same once-per-session start event as the prebuilt path, posted with code 6.
        if (!session.isAutoplay) {
            this.handler.post(new EventDispatchTask(session, streamInfo, 6, null));
            session.isAutoplay = true;
        }
        RendererConfiguration[] rendererConfigs = new RendererConfiguration[7];
        ExoTrackSelection[] trackSelections = new ExoTrackSelection[7];
        if (params.enabled) {
            // Local is true only when a playlist exists and is marked local; together with the
            // decoder and the adaptive setting it chooses the primary slot.
            boolean isLocal = session.mediaPlaylist != null && session.mediaPlaylist.isLocal;
            DecoderImplementation decoderImplementation = session.supportsFrames;
            PlayerFlags2 settings = this.sessionConfig.settings;
            int rendererIndex = GlUtil.getRendererIndex(params.config, decoderImplementation, isLocal, settings.isAdaptiveEnabled());
            rendererConfigs[rendererIndex] = RendererConfiguration.DEFAULT;
            trackSelections[rendererIndex] = createTrackSelection(session, trackGroups, streamInfo.primaryTracks, params);
        }
        if (params.source.hasAltTracks()) {
            AccountSource[] altTracks = streamInfo.altTracks;
            PlayerFlags2 settings2 = this.sessionConfig.settings;
            boolean directMatch = false;
            // Finds the first track group that contains any format whose id equals an alternate
            // track id, and sets directMatch only if every matched alternate track passes
            // MatchPredicate. Groups with no match are skipped, and later groups are not examined.
            // For example, groups [x,y] and [a,b] with alternate ids {a,b} test a and b from the
            // second group.
            if (settings2.supportsDirectMatch()) {
                int i = 0;
                while (true) {
                    if (i >= trackGroups.length) {
                        break;
                    }
                    TrackGroup item = trackGroups.get(i);
                    int count = item.length;
                    ArrayList list = new ArrayList(count);
                    for (int i2 = 0; i2 < count; i2++) {
                        String formatId = item.getFormat(i2).id;
                        int i3 = 0;
                        while (true) {
                            if (i3 >= altTracks.length) {
                                break;
                            }
                            AccountSource track = altTracks[i3];
                            if (!track.id.equals(formatId)) {
                                i3++;
                            } else {
                                list.add(track);
                                break;
                            }
                        }
                    }
                    if (list.isEmpty()) {
                        i++;
                    } else {
                        directMatch = list.stream().allMatch(new MatchPredicate(settings2, rendererCapabilities, 8));
                        break;
                    }
                }
            }
            // The offload configuration is used only for a direct match that canOffload allows;
            // otherwise the slot gets the default configuration.
            RendererConfiguration offloadConfig = RendererConfiguration.DEFAULT;
            boolean offloadable = directMatch && canOffload(params.player, params.enabled);
            if (offloadable) {
                offloadConfig = offloadConfigFor(settings2);
            }
            // When the decoder config reports offload support, a direct match without offload no
            // longer counts, so getDecoderFlags below is told false.
            if (settings2.getDecoderConfig().supportsOffload) {
                directMatch = directMatch && offloadable;
            }
            int decoderFlags = GlUtil.getDecoderFlags((DecoderImplementation) altSource.service, directMatch);
            // Logging only. A failing supportsFormat call leaves the logged flag false, and the
            // line joins the alternate tracks mapped through SwitchFunction14 with commas.
            if (settings2.isDebugEnabled()) {
                boolean supportsSpatial = false;
                try {
                    // 0xe00 masks the audio offload support bits
                    supportsSpatial = (rendererCapabilities[0].supportsFormat(altTracks[0].getFormat()) & 3584) != 0;
                } catch (ExoPlaybackException unused) {
                }
                int mode = offloadConfig.offloadModePreferred;
                StringBuilder sb = new StringBuilder();
                sb.append("DSAO renIn ");
                sb.append(decoderFlags);
                sb.append(", renCon");
                sb.append(mode);
                sb.append(", renCa ");
                sb.append(supportsSpatial);
                sb.append(", afs ");
                sb.append((String) java.util.Arrays.stream(altTracks).map(new SwitchFunction14(2)).collect(Collectors.joining(", ")));
                MediaLog.logError(LogCategory.EXO, sb.toString());
            }
            MediaPlaybackSession mediaPlaybackSession = params.player;
            CrossfadeSession crossfadeSession = this.sessionConfig;
            PlayerFlags2 settings3 = crossfadeSession.settings;
            ExoTrackSelection adaptiveSelection = null;
            // The first group with more than one matching alternate track gets an
            // AdaptiveTrackSelection built on FormatSelector, which is registered for messages.
            // Groups with zero or one match are skipped here.
            if (settings3.useSelectionV2()) {
                int i5 = 0;
                while (true) {
                    if (i5 >= trackGroups.length) {
                        break;
                    }
                    TrackGroup item2 = trackGroups.get(i5);
                    List matchingTracks = findMatchingTracks(item2, altTracks);
                    if (matchingTracks.size() > 1) {
                        PlayerFactory playerFactory2 = crossfadeSession.factory;
                        FieldSupplier fieldSupplier = new FieldSupplier(mediaPlaybackSession, 3);
                        int[] trackIndices = Ints.toArray(matchingTracks);
                        NetworkStateMonitor networkStateMonitor2 = crossfadeSession.clock;
                        AoyrWrapper aoyrWrapper2;
                        String playlistKey;
                        ExposureFetcher exposureFetcher2;
                        // Reads the three session fields under the session lock so that they come
                        // from one consistent state.
                        synchronized (mediaPlaybackSession) {
                            aoyrWrapper2 = mediaPlaybackSession.streamInfo;
                            playlistKey = mediaPlaybackSession.mediaPlaylist.playlistKey;
                            exposureFetcher2 = mediaPlaybackSession.logger;
                        }
                        BandwidthTrackingDataSource bandwidthTrackingDataSource = playerFactory2.bandwidthSource;
                        VideoCacheManager videoCacheManager = playerFactory2.cacheManager;
                        FormatSelector formatSelector = new FormatSelector(settings3, aoyrWrapper2, bandwidthTrackingDataSource, networkStateMonitor2, fieldSupplier, videoCacheManager, playlistKey, exposureFetcher2);
                        boolean shouldPrefetch = aoyrWrapper2.shouldPrefetch();
                        long startTimeUs = aoyrWrapper2.getStartTimeUs();
                        AdaptiveTrackSelection adaptiveAudioTrackSelection = new AdaptiveTrackSelection(formatSelector, item2, params, shouldPrefetch, startTimeUs, trackIndices);
                        adaptiveSelection = adaptiveAudioTrackSelection;
                        registerSelection(adaptiveAudioTrackSelection);
                        break;
                    }
                    i5++;
                }
            }
            ExoTrackSelection audioSelection = adaptiveSelection;
            // Without a V2 adaptive selection, createTrackSelection decides; it throws
            // IllegalStateException if no group matches any alternate track.
            if (adaptiveSelection == null) {
                audioSelection = createTrackSelection(mediaPlaybackSession, trackGroups, altTracks, params);
            }
            AudioTrackSelectionResult audioTrackSelectionResult = new AudioTrackSelectionResult(audioSelection, decoderFlags, offloadConfig);
            int resultIndex = audioTrackSelectionResult.rendererIndex;
            trackSelections[resultIndex] = audioTrackSelectionResult.audioTrackSelection;
            rendererConfigs[resultIndex] = audioTrackSelectionResult.offloadSupportConfiguration;
        }
        return new TrackSelectorResult(rendererConfigs, trackSelections, Tracks.EMPTY, params);
    }

    /**
     * Scans the groups in order and uses the first one with any format matching trackFormats by
     * id. One match gives a FixedTrackSelection whose selection reason is 2 when the provider flag
     * checked here is on and 1 otherwise. Several matches give a registered AdaptiveTrackSelection
     * over those indices. For example, group ids [a,b,c] with trackFormats ids [c,a] yield indices
     * [0,2], so an adaptive selection.
     */
    private final ExoTrackSelection createTrackSelection(MediaPlaybackSession session, TrackGroupArray trackGroups, AccountSource[] trackFormats, PlaybackParams4 playbackParams) {
        for (int i = 0; i < trackGroups.length; i++) {
            TrackGroup item = trackGroups.get(i);
            List matchingTracks = findMatchingTracks(item, trackFormats);
            if (!matchingTracks.isEmpty()) {
                CrossfadeSession crossfadeSession = this.sessionConfig;
                BaseTrackSelection selection;
                if (matchingTracks.size() == 1) {
                    selection = new FixedTrackSelection(item, ((Integer) matchingTracks.get(0)).intValue(), 0, true != crossfadeSession.settings.experiments.getBooleanFlagFromProvider(98, 45619993L) ? 1 : 2, playbackParams);
                } else {
                    DeferredSupplier sessionSupplier = new DeferredSupplier(session, 11);
                    int[] trackIndices = Ints.toArray(matchingTracks);
                    AoyrWrapper aoyrWrapper;
                    String playlistKey;
                    FormatPolicy formatPolicy;
                    // Snapshots stream info, playlist key and format policy under the session lock
                    // so that the selector sees one consistent state.
                    synchronized (session) {
                        aoyrWrapper = session.streamInfo;
                        playlistKey = session.mediaPlaylist.playlistKey;
                        formatPolicy = session.formatPolicy;
                    }
                    PlayerFactory playerFactory = crossfadeSession.factory;
                    StreamInfoView streamState = playbackParams.source;
                    PlayerFlags2 settings = crossfadeSession.settings;
                    NetworkStateMonitor networkStateMonitor = crossfadeSession.clock;
                    BandwidthTrackingDataSource bandwidthTrackingDataSource = playerFactory.bandwidthSource;
                    VideoCacheManager videoCacheManager = playerFactory.cacheManager;
                    FormatInfo formatInfo = streamState.getFormatInfo();
                    AudioSettings audioSettings = aoyrWrapper.config.audioSettings;
                    AudioSettings effectiveAudioSettings = audioSettings == null ? AudioSettings.DEFAULT : audioSettings;
                    LayoutSupplier mediaSource = crossfadeSession.mediaSource;
                    boolean audioSettingsEnabled = effectiveAudioSettings.enabled;
                    float bandwidthFraction = aoyrWrapper.getBandwidthFraction();
                    float bufferFraction = aoyrWrapper.getBufferFraction();
                    String sessionId = session.sessionId;
                    DeferredSupplier policySupplier = new DeferredSupplier(formatPolicy, 8);
                    SessionCallback sessionCallback = new SessionCallback(session, null);
                    ExposureFetcher exposureFetcher = session.logger;
                    AdaptiveFormatSelector selector = new AdaptiveFormatSelector(bandwidthTrackingDataSource, networkStateMonitor, aoyrWrapper, videoCacheManager, audioSettingsEnabled, mediaSource, formatInfo, sessionSupplier, bandwidthFraction, bufferFraction, playlistKey, sessionId, settings, policySupplier, sessionCallback, exposureFetcher);
                    boolean shouldPrefetch = aoyrWrapper.shouldPrefetch();
                    long startTimeUs = aoyrWrapper.getStartTimeUs();
                    AdaptiveTrackSelection adaptiveAudioTrackSelection = new AdaptiveTrackSelection(selector, item, playbackParams, shouldPrefetch, startTimeUs, trackIndices);
                    selection = adaptiveAudioTrackSelection;
                    registerSelection(adaptiveAudioTrackSelection);
                }
                return selection;
            }
        }
        // Reached only when no group has a format matching any given id, including when
        // trackGroups is empty.
        throw new IllegalStateException("getTrackSelection() failed");
    }

    /**
     * Returns the indices within the group, as boxed Integers in ascending order, of formats whose
     * id equals some entry's id. The inner break adds each index at most once even if ids repeat
     * in afs. An empty afs or group gives an empty list.
     */
    private static final List findMatchingTracks(TrackGroup item, AccountSource[] afs) {
        ArrayList matches = new ArrayList(item.length);
        for (int i = 0; i < item.length; i++) {
            String id = item.getFormat(i).id;
            for (int i2 = 0; i2 < afs.length; i2++) {
                if (afs[i2].id.equals(id)) {
                    matches.add(i);
                    break;
                }
            }
        }
        return matches;
    }

    /**
     * Binds the selection to the looper of the calling thread, the one running track selection, so
     * that messages for it can later be matched to that looper.
     */
    private final void registerSelection(AdaptiveTrackSelection selection) {
        synchronized (this.pendingSelections) {
            this.pendingSelections.add(new ReelViewBinder(selection, Looper.myLooper()));
        }
    }

    /**
     * With the experiment flag on, messages are coalesced per type: only one message per type is
     * in flight for the playback looper, and repeated calls just replace the stored payload. With
     * the flag off, each live selection gets its own message carrying the payload, and dead
     * entries are pruned.
     */
    public final void dispatchToPlayer(ExoPlayer exoPlayer, Object obj, int i) {
        if (this.sessionConfig.settings.experiments.getBooleanFlagSafe(566, 45888245L, false)) {
            Looper looper = exoPlayer.getPlaybackLooper();
            PlayerMessage.Target target;
            // Holding selections while getSelectionsForLooper takes pendingSelections fixes the
            // lock order as selections first, then pendingSelections.
            synchronized (this.selections) {
                NavigationStack navigationStack = (NavigationStack) this.selections.get(i);
                // alreadyQueued means a message of this type for the same looper is still pending,
                // so replacing the payload is enough and no second message is sent.
                boolean alreadyQueued = navigationStack != null && navigationStack.entries == looper;
                // Nothing is stored or sent when no message is pending and no selection is
                // registered for the playback looper.
                if (!alreadyQueued && getSelectionsForLooper(looper).isEmpty()) {
                    return;
                }
                this.selections.put(i, new NavigationStack(looper, obj));
                if (alreadyQueued) {
                    return;
                }
                if (this.listener == null) {
                    this.listener = new TrackSelectionDispatcher(this);
                }
                target = this.listener;
            }
            // Sent outside the lock with a type but no payload; TrackSelectionDispatcher fetches
            // the latest payload from selections when it runs.
            exoPlayer.createMessage(target).setType(i).send();
            return;
        }
        synchronized (this.pendingSelections) {
            Iterator it = this.pendingSelections.iterator();
            while (it.hasNext()) {
                AdaptiveTrackSelection adaptiveTrackSelection = (AdaptiveTrackSelection) ((ReelViewBinder) it.next()).get();
                if (adaptiveTrackSelection != null) {
                    // Each message targets the selection itself, so the player delivers the type
                    // and payload straight to it.
                    exoPlayer.createMessage(adaptiveTrackSelection).setPayload(obj).setType(i).send();
                } else {
                    it.remove();
                }
            }
        }
    }

    /**
     * Volume changes travel as message type 10003, with the value boxed as a Float.
     */
    final void setPlayerVolume(ExoPlayer exoPlayer, float f) {
        dispatchToPlayer(exoPlayer, Float.valueOf(f), 10003);
    }
}
