/*
 * Connects a media3 player to a SABR buffer manager by serving as both the media source and,
 * unless the content is clipped, the media period it hands out. prepareSource installs the stream
 * handler, track selection and timeline. selectTracks then creates one sample stream per track
 * type, and getBufferedPositionUs and seekToUs turn player queries and seeks into reads and seeks
 * on the per-track buffers. positionUs, timeline and trackSelection are shared between these
 * paths, with the object's own monitor guarding the track maps. The ready flag and pendingSegment
 * hold back live timeline updates until applyPendingSegment runs.
 */
package unnamed;
import androidx.media3.common.util.Util;
import com.google.android.gms.common.internal.Preconditions;
import com.google.common.collect.ImmutableList;
import androidx.media3.exoplayer.SeekParameters;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;
import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.source.BaseMediaSource;
import androidx.media3.exoplayer.LoadingInfo;
import androidx.media3.exoplayer.upstream.Allocator;

import android.net.Uri;
import android.os.Handler;

import java.util.Optional;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.source.SampleStream;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;

public final class AdaptiveMediaPeriod extends BaseMediaSource implements MediaPeriod, PositionSource {
    /**
     * Session state read throughout: clip start and duration, playlist kind, feature flags, logger
     * and stream handler wiring.
     */
    public final PlaybackSession4 context;
    public final MediaItem mediaItem;
    /**
     * Queues events until prepareSource installs a stream handler as its delegate, then forwards
     * them to it.
     */
    public final TrackEventBuffer deferredCallbacks;
    public final SabrBufferManager bufferManager;
    private final Handler handler;
    private final PlaybackParams2 threadHolder;
    /**
     * One sample stream per track type, filled by selectTracks and emptied on release or
     * reselection; guarded by this object's monitor.
     */
    private final Map<TrackType, TrackSampleStream> trackStreams;
    /**
     * One-shot discontinuity position; readDiscontinuity swaps it back to the unset value, so each
     * value set here is reported once.
     */
    private final AtomicLong pendingSeekUs;
    private final PlayerFlags2 settings;
    /**
     * Callback given to prepare, held until notifyPendingCallback can deliver onPrepared.
     */
    private final AtomicReference<MediaPeriod.Callback> pendingCallback;
    public final boolean lowLatencyEnabled;
    /**
     * True only when track reselection is allowed and the playlist is clippable; it decides
     * whether released track types are re-seeked on the next selectTracks.
     */
    public final boolean seekable;
    public final boolean experimentEnabled;
    private final boolean clipped;
    /**
     * Current playback position in microseconds, or Long.MAX_VALUE for the live edge; written by
     * seeks and timeline checks and read from other threads.
     */
    public volatile long positionUs;
    private final Long cachedStartTimeUs;
    /**
     * How many more position updates reportPlaybackStats will log; a seek re-arms it.
     */
    private final AtomicInteger pendingUpdates;
    /**
     * Minimum buffered lead that counts as fully buffered; negative disables the fully buffered
     * callbacks.
     */
    private long fullyBufferedThresholdUs;
    /**
     * Latest position the player gave to selectTracks or a seek, used as the base for
     * hasBufferedEnough.
     */
    private long lastPositionUs;
    private final long windowStartUs;
    private final long windowEndUs;
    /**
     * Fully buffered events still to fire; each is removed after firing or when its track type is
     * absent.
     */
    private final EnumSet<BufferedState> bufferEvents;
    private Optional<BufferListener> fullyBufferedListener;
    private volatile boolean released;
    /**
     * Latest live timeline held back while ready is false; applyPendingSegment applies it or, if
     * it has expired, seeks to the live edge.
     */
    private volatile LiveTimeline pendingSegment;
    public volatile boolean needsRefresh;
    public volatile boolean abrTriggered;
    public volatile Timeline timeline;
    public volatile TimelineUpdater timer;
    /**
     * False while live timeline updates must wait; applyPendingSegment sets it back to true.
     */
    public volatile boolean ready;
    /**
     * Set when the player asks for a position other than the first one it gave, or when seekToUs
     * runs; cleared on release.
     */
    public boolean seeking;
    public long initialPositionUs;
    public TrackSources trackSelection;
    /**
     * Track types whose buffers must be re-seeked on the next selectTracks because their streams
     * were dropped while ready was false.
     */
    private final EnumSet<TrackType> pendingTrackTypes;
    public volatile PositionSource positionSource;

    public AdaptiveMediaPeriod(final PlaybackSession4 context, final SabrBufferManager bufferManager, final Handler handler, final PlaybackParams2 threadHolder, final PlayerFlags2 settings) {
        super();
        this.deferredCallbacks = new TrackEventBuffer();
        this.trackStreams = new EnumMap<>(TrackType.class);
        // One above Long.MIN_VALUE, the unset time value that readDiscontinuity returns when there
        // is nothing to report.
        this.pendingSeekUs = new AtomicLong(-9223372036854775807L);
        this.pendingCallback = new AtomicReference<MediaPeriod.Callback>(null);
        this.fullyBufferedThresholdUs = -1L;
        this.lastPositionUs = 0L;
        // Starts with every fully buffered event; prepareSource removes those for track types that
        // are not selected.
        this.bufferEvents = EnumSet.<BufferedState>allOf(BufferedState.class);
        this.fullyBufferedListener = Optional.empty();
        this.released = false;
        this.needsRefresh = false;
        this.abrTriggered = false;
        this.ready = true;
        this.seeking = false;
        this.initialPositionUs = -9223372036854775807L;
        this.pendingTrackTypes = EnumSet.<TrackType>noneOf(TrackType.class);
        this.context = context;
        this.bufferManager = bufferManager;
        this.handler = handler;
        this.threadHolder = threadHolder;
        this.settings = settings;
        this.lowLatencyEnabled = settings.isLowLatencyEnabled();
        this.seekable = (settings.allowsTrackReselection() && context.mediaPlaylist.isClippable());
        this.experimentEnabled = settings.flags.getBooleanFlagFromProvider(43, 45792430L);
        // Clipping applies only to clippable playlists with an explicit start or duration; -1
        // means the value is not set.
        final boolean b = context.mediaPlaylist.isClippable() && (context.startPosition != -1L || context.durationMs != -1L);
        this.clipped = b;
        final long currentPositionMs = context.getCurrentPositionMs();
        // When the session is still at the default position and a clip start is set, playback
        // begins at the clip start; for example, a 2000 ms start becomes 2,000,000 µs.
        this.positionUs = ((currentPositionMs == settings.getDefaultPositionUs() && b && context.startPosition != -1L) ? TimeUnit.MILLISECONDS.toMicros(context.startPosition) : currentPositionMs);
        this.pendingUpdates = new AtomicInteger(0);
        this.trackSelection = TrackSources.EMPTY;
        final PlayerStreamingConfig ap = context.streamInfo.playerConfig.streamingConfig;
        // The back-buffer length sets how far behind the seek target seekInternal keeps data; the
        // default config is used when streaming config is absent.
        this.windowStartUs = Util.msToUs(((ap == null) ? PlayerStreamingConfig.DEFAULT_INSTANCE : ap).backBufferDurationMs);
        final PlayerStreamingConfig av = context.streamInfo.playerConfig.streamingConfig;
        this.windowEndUs = ((av == null) ? PlayerStreamingConfig.DEFAULT_INSTANCE : av).trimThreshold;
        // The media item has an empty URI; the session travels to the player only through the
        // item's tag.
        final ItemProperties tag = new ItemProperties(null, context);
        final MediaItem.Builder a = new MediaItem.Builder();
        a.setUri(Uri.EMPTY);
        a.setTag(tag);
        this.mediaItem = a.build();
        // When the settings cache the default position, it is read once here so later changes to
        // the settings do not affect comparisons against it.
        this.cachedStartTimeUs = (settings.cachesDefaultPosition() ? Long.valueOf(settings.getDefaultPositionUs()) : null);
    }

    /**
     * Default position used as a sentinel: the cached value if there is one, otherwise the live
     * value from the settings.
     */
    private final long defaultPositionUs() {
        final Long cachedStartTimeUs = this.cachedStartTimeUs;
        return cachedStartTimeUs == null ? this.settings.getDefaultPositionUs() : cachedStartTimeUs.longValue();
    }

    @Override
    public final void maybeThrowSourceInfoRefreshError() {
    }

    @Override
    protected final void prepareSourceInternal(final TransferListener bandwidthMeter) {
        final Handler handler = this.handler;
        // Binds the thread holder to the handler's looper before any timeline is published, so
        // posted work runs on that thread.
        this.threadHolder.bind(handler.getLooper(), this.getPlayerId());
        // A timeline that arrived before the source was prepared is published now, unless a
        // refresh is already pending.
        if (this.timeline != null && !this.needsRefresh) {
            this.refreshSourceInfo(this.timeline);
        }
    }

    /** Lets a posted task publish the timeline through the protected refreshSourceInfo. */
    public final void setTimeline(final Timeline timeline) {
        this.refreshSourceInfo(timeline);
    }

    @Override
    protected final void releaseSourceInternal() {
        // Resetting the first-position marker makes the next selectTracks record a fresh initial
        // position instead of counting it as a seek.
        this.seeking = false;
        this.initialPositionUs = -9223372036854775807L;
        synchronized (this) {
            this.trackStreams.clear();
            this.trackSelection = TrackSources.EMPTY;
            this.pendingTrackTypes.clear();
        }
        // Buffers are pre-released here only for a seekable source that is still waiting on a
        // deferred live timeline; releasePeriod covers the opposite case.
        if (this.settings.releasesBuffersOnReset() && this.seekable && !this.ready) {
            this.bufferManager.preRelease();
        }
    }

    @Override
    public final void prepare(final MediaPeriod.Callback mediaPeriodCallback, final long n) {
        final LogCategory abr = LogCategory.ABR;
        // The callback is stored first so that notifyPendingCallback can fire at once if the
        // timeline is already set and release has run.
        this.pendingCallback.set(mediaPeriodCallback);
        this.notifyPendingCallback();
    }

    @Override
    public final void maybeThrowPrepareError() {
    }

    @Override
    public final synchronized TrackGroupArray getTrackGroups() {
        // Builds one group per available source, audio first, then video; a selection with neither
        // yields an empty array.
        final TrackSources trackSelection = this.trackSelection;
        final List<TrackGroup> list = new ArrayList<>();
        final TrackInfo6 audioSource = trackSelection.audioSource;
        if (audioSource != null) {
            list.add(audioSource.toTrackGroup());
        }
        final VideoTrackFactory videoSource = trackSelection.videoSource;
        if (videoSource != null) {
            list.add(videoSource.getDrmConfig());
        }
        return new TrackGroupArray(list.toArray(new TrackGroup[0]));
    }

    @Override
    public final synchronized long selectTracks(final ExoTrackSelection[] array, final boolean[] array2, final SampleStream[] array3, final boolean[] array4, final long lastPositionUs) {
        final LogCategory abr = LogCategory.ABR;
        // Keeps the player's position as the base for fully buffered checks and for choosing where
        // pending tracks re-seek.
        this.lastPositionUs = lastPositionUs;
        // The first call records the initial position; any later call with a different position
        // counts as a seek.
        if (this.initialPositionUs == -9223372036854775807L) {
            this.initialPositionUs = lastPositionUs;
        }
        else if (lastPositionUs != this.initialPositionUs) {
            this.seeking = true;
        }
        final EnumSet<TrackType> none = EnumSet.<TrackType>noneOf(TrackType.class);
        for (int i = 0; i < array.length; ++i) {
            // A slot that is deselected or flagged for reset loses its stream, so a new one is
            // created below.
            if (array[i] == null || !array2[i]) {
                array3[i] = null;
            }
            if (array[i] != null) {
                TrackSampleStream currentSource;
                if (array3[i] instanceof TrackSampleStream) {
                    currentSource = (TrackSampleStream)array3[i];
                    // A reused stream must still point at the source it was created with, and that
                    // source must equal the newly selected one; otherwise this throws
                    // IllegalStateException.
                    Preconditions.checkState(currentSource.sampleSource.equals(currentSource.currentSource) && array[i].equals(currentSource.currentSource));
                }
                else {
                    TrackType trackType;
                    // Maps the renderer slot to a track type: slots 0, 3 and 4 are audio, slots 1,
                    // 2, 5 and 6 are video, and any other slot throws on the null check below.
                    switch (i) {
                        case 0:
                        case 3:
                        case 4: {
                            trackType = TrackType.TRACK_TYPE_AUDIO;
                            break;
                        }
                        case 1:
                        case 2:
                        case 5:
                        case 6: {
                            trackType = TrackType.TRACK_TYPE_VIDEO;
                            break;
                        }
                        default: {
                            trackType = null;
                            break;
                        }
                    }
                    Preconditions.checkNotNull(trackType);
                    currentSource = new TrackSampleStream(this, trackType, array[i], this.seekable);
                    this.trackStreams.put(trackType, currentSource);
                    array3[i] = currentSource;
                    // Marks the stream as new so the player resets the renderer for this slot.
                    array4[i] = true;
                }
                none.add(currentSource.trackType);
            }
        }
        if (this.seekable) {
            if (!this.ready) {
                // While a live timeline is deferred, types that lost their streams are remembered
                // so their buffers are re-seeked once they are selected again.
                for (final TrackType trackType2 : this.trackStreams.keySet()) {
                    if (!none.contains(trackType2)) {
                        this.pendingTrackTypes.add(trackType2);
                    }
                }
            }
            // Drops streams for types no longer selected; the map then holds only types chosen in
            // this call.
            this.trackStreams.keySet().retainAll(none);
            if (!this.pendingTrackTypes.isEmpty()) {
                long n;
                // When the player is at the default position but playback has moved elsewhere,
                // pending tracks seek to the real position and a discontinuity is raised for it.
                if (lastPositionUs == this.defaultPositionUs() && this.positionUs != this.defaultPositionUs()) {
                    n = this.positionUs;
                    this.setPendingSeek(this.positionUs);
                }
                else if (lastPositionUs <= 100000L) {
                    n = this.bufferManager.getMaxBufferedUs();
                    if (lastPositionUs >= n || n > 100000L) {
                        n = lastPositionUs;
                    }
                }
                else {
                    n = lastPositionUs;
                }
                for (final TrackType trackType3 : this.trackStreams.keySet()) {
                    // Only types that are both pending and now selected are seeked, and each is
                    // removed so it is seeked only once.
                    if (this.pendingTrackTypes.remove(trackType3)) {
                        this.bufferManager.seek(trackType3, n).booleanValue();
                    }
                }
            }
        }
        return lastPositionUs;
    }

    @Override
    public final void reevaluateBuffer(final long positionUs) {
    }

    @Override
    public final boolean continueLoading(final LoadingInfo loadParameters) {
        return false;
    }

    @Override
    public final boolean isLoading() {
        // Reports loading until every selected track's buffer has ended, at which point the
        // buffered position is Long.MIN_VALUE.
        return this.getBufferedPositionUs() != Long.MIN_VALUE;
    }

    /**
     * Runs a deferred notify: clears the flag and posts a notification only if a timeline exists.
     */
    public final void refreshIfPending() {
        if (this.needsRefresh) {
            this.needsRefresh = false;
            if (this.timeline != null) {
                this.scheduleNotify();
            }
        }
    }

    public final synchronized void prepareSource(final TrackSources trackSelection, final StreamHandler streamHandler) {
        final LogCategory abr = LogCategory.ABR;
        final TrackEventBuffer deferredCallbacks = this.deferredCallbacks;
        synchronized (deferredCallbacks) {
            // A second call before releasePeriod resets the buffer fails here, because the
            // delegate can be installed only once.
            Preconditions.checkState(deferredCallbacks.delegate == null);
            deferredCallbacks.delegate = streamHandler;
        }
        final List pendingEvents = deferredCallbacks.pendingEvents;
        // Events queued before the handler existed are replayed in arrival order and then dropped.
        for (final EventConsumer event : (List<EventConsumer>) pendingEvents) {
            event.accept(streamHandler);
        }
        pendingEvents.clear();
        this.updateTrackSelection(trackSelection);
        final PlaybackSession4 context = this.context;
        if (context.mediaPlaylist.isClippable()) {
            Preconditions.checkNotNull(context);
            final long startUs;
            if (context.startPosition == -1L) {
                startUs = 0L;
            }
            else {
                startUs = TimeUnit.MILLISECONDS.toMicros(context.startPosition);
            }
            final long endUs;
            if (context.durationMs == -1L) {
                endUs = TimeUnit.MILLISECONDS.toMicros(context.mediaPlaylist.lengthMs);
            }
            else {
                endUs = TimeUnit.MILLISECONDS.toMicros(context.durationMs);
            }
            // Clips the timeline; for example, a start of 2000 ms with no duration on a 60,000 ms
            // playlist gives startUs 2,000,000, endUs 60,000,000 and a clipped length of
            // 58,000,000 µs.
            this.updateTimeline(new ClippingTimeline(endUs, endUs - startUs, startUs, true, false, this.mediaItem));
        }
        else if (context.mediaPlaylist.isLive()) {
            this.updateTimeline(new SinglePeriodTimeline(context.mediaPlaylist.isDynamic(), this.mediaItem));
            // Live playlists also get a timeline updater, whose callback runs on this period;
            // seekToUs cancels it when it jumps to the live edge.
            this.timer = new TimelineUpdater(new CallbackRunnable(this, 10), context.streamInfo.supportsLiveSeek());
        }
        this.fullyBufferedThresholdUs = Util.msToUs(context.streamInfo.fullyBufferedThresholdMs());
        this.fullyBufferedListener = Optional.ofNullable(context.listenerProvider.getBufferListener());
        final TrackTypeList trackTypes = trackSelection.trackTypes;
        if (!trackTypes.contains(TrackType.TRACK_TYPE_AUDIO)) {
            this.bufferEvents.remove(BufferedState.AUDIO_FULLY_BUFFERED);
        }
        if (!trackTypes.contains(TrackType.TRACK_TYPE_VIDEO)) {
            this.bufferEvents.remove(BufferedState.VIDEO_FULLY_BUFFERED);
        }
    }

    @Override
    public final long getBufferedPositionUs() {
        long max = 0L;
        // Fully buffered events fire only when some event is still pending, a listener exists and
        // the threshold is set; each fires at most once.
        if (!this.bufferEvents.isEmpty() && !this.fullyBufferedListener.isEmpty() && this.fullyBufferedThresholdUs >= 0L) {
            if (this.bufferEvents.contains(BufferedState.AUDIO_FULLY_BUFFERED) && this.hasBufferedEnough(TrackType.TRACK_TYPE_AUDIO)) {
                this.bufferEvents.remove(BufferedState.AUDIO_FULLY_BUFFERED);
                this.fullyBufferedListener.get().onAudioFullyBuffered();
            }
            if (this.bufferEvents.contains(BufferedState.VIDEO_FULLY_BUFFERED) && this.hasBufferedEnough(TrackType.TRACK_TYPE_VIDEO)) {
                this.bufferEvents.remove(BufferedState.VIDEO_FULLY_BUFFERED);
                this.fullyBufferedListener.get().onVideoFullyBuffered();
            }
        }
        List list2;
        synchronized (this) {
            list2 = this.trackSelection.trackTypes;
        }
        final SabrBufferManager bufferManager = this.bufferManager;
        if (!list2.isEmpty()) {
            // The selection's type list must be a PackedTrackTypeList, since its size is read
            // directly.
            final int size = ((PackedTrackTypeList) list2).size;
            long min = Long.MAX_VALUE;
            boolean b = true;
            // The buffered position is the smallest across selected tracks; for example, audio at
            // 5,000,000 µs and video at 3,000,000 µs gives 3,000,000 µs, with negatives raised to
            // 0.
            for (int i = 0; i < size; ++i) {
                final TrackBufferBase trackBuffer = bufferManager.getTrackBuffer((TrackType)list2.get(i));
                min = Math.min(min, trackBuffer.bufferedPositionUs);
                b &= trackBuffer.ended;
            }
            // Long.MIN_VALUE (end of source) is returned only when every selected track's buffer
            // has ended; an empty selection gives 0.
            if (b) {
                max = Long.MIN_VALUE;
            }
            else {
                max = Math.max(0L, min);
            }
        }
        return max;
    }

    public final void release() {
        // Setting released lets a stored prepare callback fire once a timeline also exists.
        this.released = true;
        this.notifyPendingCallback();
    }

    @Override
    public final long readDiscontinuity() {
        return this.pendingSeekUs.getAndSet(-9223372036854775807L);
    }

    @Override
    public final boolean isSeekable() {
        return this.seekable;
    }

    @Override
    public final void seekInternal(long micros) {
        // Trimming is skipped on live or single-period timelines when the position is a live-edge
        // marker (MIN_WINDOW_DURATION or Long.MAX_VALUE), or is at or before zero while the flag
        // is on; in every other case the position is recorded and the buffers are trimmed.
        if ((!(this.timeline instanceof SinglePeriodTimeline) && !(this.timeline instanceof LiveTimeline)) || (micros != LiveTimeline.MIN_WINDOW_DURATION && micros != Long.MAX_VALUE && (micros > 0L || !this.context.featureFlags.flagStore.isEnabled(134, 45430057L)))) {
            this.updatePositionUs(micros);
            final SabrBufferManager bufferManager = this.bufferManager;
            // Keeps the back buffer behind the target; for example, a 30 s back buffer with a 50 s
            // target discards everything before 20 s, and targets under 30 s keep everything from
            // 0.
            final long max = Math.max(0L, micros - this.windowStartUs);
            final long trimThreshold = this.windowEndUs;
            bufferManager.audioBuffer.trimBuffer(max, micros, trimThreshold);
            bufferManager.videoBuffer.trimBuffer(max, micros, trimThreshold);
            bufferManager.metadataBuffer.discardBefore(max);
        }
    }

    @Override
    public final long getAdjustedSeekPositionUs(final long n, final SeekParameters seekParams) {
        final FlagStore flagStore = this.context.featureFlags.flagStore;
        // The video buffer picks the adjusted position, such as a nearby sync point.
        final long adjusted = this.bufferManager.videoBuffer.adjustSeekPositionUs(n, seekParams);
        final Timeline timeline = this.timeline;
        // On live timelines with the flag on, the result never falls before the window's start
        // position.
        return flagStore.isEnabled(120, 45425447L) && timeline != null && !timeline.isEmpty() && timeline instanceof LiveTimeline ? Math.max(timeline.getWindow(0, new Timeline.Window(), 0L).positionUs, adjusted) : adjusted;
    }

    @Override
    public final long seekToUs(long requestedUs) {
        final LogCategory abr = LogCategory.ABR;
        this.seeking = true;
        final Timeline timeline = this.timeline;
        final PlaybackSession4 context = this.context;
        boolean seekToDefault;
        long targetUs;
        boolean nearLiveEdge;
        if (timeline instanceof SinglePeriodTimeline) {
            // A zero request on a single-period timeline means the default position:
            // Long.MAX_VALUE when the playlist starts at the live edge, otherwise
            // MIN_WINDOW_DURATION.
            if (requestedUs == 0L) {
                final boolean atLiveEdge = context.mediaPlaylist.startsAtLiveEdge();
                requestedUs = 0L;
                if (atLiveEdge) {
                    seekToDefault = true;
                    targetUs = Long.MAX_VALUE;
                }
                else {
                    targetUs = LiveTimeline.MIN_WINDOW_DURATION;
                    seekToDefault = true;
                }
                nearLiveEdge = false;
            }
            else {
                targetUs = requestedUs;
                nearLiveEdge = false;
                seekToDefault = false;
            }
        }
        else if (timeline instanceof LiveTimeline) {
            final LiveTimeline liveTimeline = (LiveTimeline)timeline;
            final long defaultUs;
            // Without a presentation start time, the window offset is added to the default
            // position to get an absolute value.
            if (liveTimeline.presentationStartTimeMs == -9223372036854775807L) {
                defaultUs = liveTimeline.windowOffsetUs + liveTimeline.defaultPositionUs;
            }
            else {
                defaultUs = liveTimeline.defaultPositionUs;
            }
            seekToDefault = requestedUs == 0L;
            if (requestedUs == 0L) {
                targetUs = defaultUs;
            }
            else {
                targetUs = requestedUs;
            }
            if (context.streamInfo.supportsLiveSeek()) {
                final long toleranceMs = context.mediaPlaylist.seekToleranceMs();
                final long toleranceUs;
                if (toleranceMs > 0L) {
                    toleranceUs = TimeUnit.MILLISECONDS.toMicros(toleranceMs);
                }
                else {
                    // five seconds
                    toleranceUs = 5000000L;
                }
                // A target is near the live edge when it equals the default or lies within
                // tolerance of liveEdgeUs; for example, with a 600 s edge and a 5 s tolerance, 597
                // s counts but 590 s does not.
                nearLiveEdge = targetUs == defaultUs || Math.abs(targetUs - liveTimeline.liveEdgeUs) <= toleranceUs;
                // seeks close to the live edge snap to it
                if (nearLiveEdge) {
                    // When live timelines are deferred, a near-edge seek snaps to Long.MAX_VALUE
                    // only if the head segment has expired; otherwise only an exact default target
                    // snaps.
                    if (this.settings.defersLiveTimeline()) {
                        final boolean segmentExpired = this.isSegmentExpired(liveTimeline);
                        context.resolver.now();
                        this.settings.maxSegmentAgeMs();
                        if (segmentExpired) {
                            targetUs = Long.MAX_VALUE;
                        }
                    }
                    else if (targetUs == defaultUs) {
                        targetUs = Long.MAX_VALUE;
                    }
                }
            }
            else {
                nearLiveEdge = false;
            }
        }
        else {
            targetUs = requestedUs;
            nearLiveEdge = false;
            seekToDefault = false;
        }
        // An explicit target within the first 100 ms moves forward to buffered data that ends
        // inside that window, so playback starts where data already exists.
        if (!seekToDefault && targetUs <= 100000L) {
            final long maxBufferedUs = this.bufferManager.getMaxBufferedUs();
            if (targetUs < maxBufferedUs && maxBufferedUs <= 100000L) {
                targetUs = maxBufferedUs;
            }
        }
        final long previousUs = this.positionUs;
        // The seek re-arms stats logging and logs the move from the old position to the new
        // target.
        this.reportPlaybackStats(true, this.positionUs, targetUs);
        this.positionUs = targetUs;
        this.lastPositionUs = targetUs;
        final TrackEventBuffer deferredCallbacks = this.deferredCallbacks;
        final long newPositionUs = this.positionUs;
        notifyHandler: {
            // Double-checked read: the unlocked check avoids the lock in the common case, and the
            // locked check confirms the handler is truly absent before skipping the handler work.
            if (deferredCallbacks.delegate == null) {
                synchronized (deferredCallbacks) {
                    if (deferredCallbacks.delegate == null) {
                        break notifyHandler;
                    }
                }
            }
            final DefaultStreamHandler sabrHandler = (DefaultStreamHandler)deferredCallbacks.delegate;
            // A move counts as a jump when it goes to the live edge or is more than 1000 µs (1
            // ms); smaller moves leave the loader and buffers alone.
            final boolean jumped = newPositionUs == Long.MAX_VALUE || Math.abs(newPositionUs - previousUs) > 1000L;
            if (newPositionUs != Long.MAX_VALUE && jumped) {
                // The loader is reset only for jumps to a finite position; live-edge jumps leave
                // it running.
                sabrHandler.resetLoader();
            }
            synchronized (StreamLock.class) {
                if (sabrHandler.activeStream == null) {
                    break notifyHandler;
                }
                boolean cleared = false;
                for (final TrackType trackType : (Iterable<TrackType>) sabrHandler.trackTypes) {
                    final SabrBufferManager manager = sabrHandler.bufferManager;
                    // A failed buffer seek on a jump discards that track's data; pending requests
                    // are cleared once per seek, and text tracks are exempt when the text flag is
                    // on.
                    if (!manager.seek(trackType, newPositionUs) && jumped) {
                        final boolean skipText = trackType == TrackType.TRACK_TYPE_TEXT && sabrHandler.session.featureFlags.skipsTextBufferClear();
                        if (!cleared && !skipText) {
                            sabrHandler.clearPendingRequests();
                            cleared = true;
                        }
                        if (sabrHandler.session.featureFlags.logsBufferClears()) {
                            if (trackType == TrackType.TRACK_TYPE_VIDEO) {
                                sabrHandler.session.logger.logEvent("rbrd", StringUtil.join("v", "buf_clear.", ";r.seek_fail"));
                            }
                            else if (trackType == TrackType.TRACK_TYPE_AUDIO) {
                                sabrHandler.session.logger.logEvent("rbrd", StringUtil.join("a", "buf_clear.", ";r.seek_fail"));
                            }
                        }
                        if (skipText) {
                            // A disposed manager cannot discard, so an error is sent to its error
                            // consumer instead.
                            if (manager.disposed) {
                                final EventConsumer errorConsumer = manager.errorConsumer;
                                final ArrayList details = new ArrayList<>();
                                ErrorDetails.addEntry("c",
                                        "discardBufferAndSkipPendingSegmentPush with disposed BufferManager for trackType",
                                        details);
                                errorConsumer.accept(ErrorDetails.create(details, null, 5));
                            }
                            else {
                                manager.getTrackBuffer(trackType).discardAndSkipPendingPush();
                            }
                        }
                        else {
                            manager.discardBuffer(trackType);
                        }
                    }
                }
            }
            if (jumped) {
                sabrHandler.listener.onSeek(sabrHandler, newPositionUs);
            }
        }
        // Because && binds before ||, the final step runs for any live-edge target, or for a
        // near-edge seek on a deferred live timeline; it cancels the timer and reports the
        // originally requested position to the player.
        if (this.settings.defersLiveTimeline() && timeline instanceof LiveTimeline && nearLiveEdge || targetUs == Long.MAX_VALUE) {
            if (this.timer != null) {
                this.timer.cancelled = true;
            }
            this.reportPlaybackStats(true, previousUs, requestedUs);
            targetUs = requestedUs;
        }
        return targetUs;
    }

    @Override
    public final long resetBufferStart(final long n) {
        return Long.MIN_VALUE;
    }

    @Override
    public final void discardBuffer(final long n, final boolean toKeyframe) {
    }

    @Override
    public final long getNextLoadPositionUs() {
        return Long.MIN_VALUE;
    }

    @Override
    public final MediaItem getMediaItem() {
        return this.mediaItem;
    }

    @Override
    public final MediaPeriod createPeriod(final MediaPeriodId periodId, final Allocator bufferOptionsBase, final long n) {
        Object o;
        // Clipped content is served through a ClippedMediaPeriod over this source, using the clip
        // start in µs (0 when unset) and the end in µs (Long.MIN_VALUE when no duration is set).
        if (this.clipped) {
            final SabrStream sabrStream = this.settings.getSabrStream();
            final PlaybackSession4 context = this.context;
            long micros;
            if (context.startPosition == -1L) {
                micros = 0L;
            }
            else {
                micros = TimeUnit.MILLISECONDS.toMicros(context.startPosition);
            }
            final PlaybackSession4 context2 = this.context;
            long micros2;
            if (context2.durationMs == -1L) {
                micros2 = Long.MIN_VALUE;
            }
            else {
                micros2 = TimeUnit.MILLISECONDS.toMicros(context2.durationMs);
            }
            o = new ClippedMediaPeriod(this, sabrStream, micros, micros2);
        }
        else {
            o = this;
        }
        return (MediaPeriod)o;
    }

    @Override
    public final void releasePeriod(final MediaPeriod configSource2) {
        this.seeking = false;
        this.initialPositionUs = -9223372036854775807L;
        // While a live timeline is deferred, selected and streamed types are queued so the next
        // selectTracks re-seeks their buffers.
        if (this.seekable && !this.ready) {
            synchronized (this) {
                this.pendingTrackTypes.addAll(this.trackSelection.trackTypes);
                this.pendingTrackTypes.addAll(this.trackStreams.keySet());
                this.trackStreams.clear();
            }
        }
        // Buffers are pre-released on this path only when the queued re-seek path above is not
        // taken.
        if (this.settings.releasesBuffersOnReset() && (!this.seekable || this.ready)) {
            this.bufferManager.preRelease();
        }
        // Resetting the event buffer removes the delegate, so a later prepareSource can install
        // one again.
        this.deferredCallbacks.reset();
    }

    private final boolean hasBufferedEnough(final TrackType trackType) {
        final long bufferedEndUs = this.bufferManager.getBufferedEndUs(trackType);
        // A track counts as fully buffered if its buffer has no end (Long.MIN_VALUE) or leads the
        // last position by at least the threshold; for example, a 30 s threshold at 10 s is met
        // once data reaches 40 s.
        return bufferedEndUs == Long.MIN_VALUE || bufferedEndUs - this.lastPositionUs >= this.fullyBufferedThresholdUs;
    }

    public final long getBufferedPositionMs() {
        final long positionUs = this.positionUs;
        long result;
        // The default-position and live-edge sentinels pass through unchanged; any other position
        // is converted to ms, so 2,500,000 µs becomes 2500.
        if (positionUs == this.defaultPositionUs()) {
            result = this.defaultPositionUs();
        }
        else if (positionUs == Long.MAX_VALUE) {
            result = Long.MAX_VALUE;
        }
        else {
            result = positionUs / 1000L;
        }
        return result;
    }

    private final void notifyPendingCallback() {
        // onPrepared is delivered only when a timeline exists and release has been called;
        // getAndSet clears the callback so it fires at most once across every caller.
        if (this.timeline != null && this.released) {
            final MediaPeriod.Callback mediaPeriodCallback = this.pendingCallback.getAndSet(null);
            if (mediaPeriodCallback != null) {
                mediaPeriodCallback.onPrepared(this);
            }
        }
    }

    public final void setPendingSeek(long signedMicros) {
        this.pendingSeekUs.set(signedMicros);
    }

    public final synchronized void updateTrackSelection(final TrackSources trackSelection) {
        // The session always gets the new selection; the rest runs only when the selection object
        // actually changes.
        this.context.trackSources = trackSelection;
        if (trackSelection != this.trackSelection) {
            final LogCategory abr = LogCategory.ABR;
            trackSelection.trackTypes.stream().map(new SwitchFunction14(10)).collect(ImmutableList.toImmutableList());
            // Each existing stream is pointed at the new source for its track type, so the check
            // in selectTracks passes when the stream is reused.
            for (final TrackSampleStream stream : this.trackStreams.values()) {
                stream.currentSource = trackSelection.getTrackSource(stream.trackType);
            }
            this.trackSelection = trackSelection;
            this.notifyPendingCallback();
        }
    }

    @Override
    public final long getAdjustedSeekPositionUs(final long n) {
        long kc;
        if (this.positionSource != null) {
            kc = this.positionSource.getAdjustedSeekPositionUs(n);
        }
        else {
            kc = -1L;
        }
        return kc;
    }

    public final void markAbrTriggered() {
        final LogCategory abr = LogCategory.ABR;
        this.abrTriggered = true;
    }

    public final void updatePositionUs(final long positionUs) {
        // Logs the change only while stats logging is still armed by an earlier seek.
        this.reportPlaybackStats(false, this.positionUs, positionUs);
        this.positionUs = positionUs;
    }

    public final void updateTimeline(final Timeline timeline2) {
        if (!timeline2.equals(this.timeline)) {
            // While ready is false, a new live timeline is only stored, and a later one replaces
            // it; applyPendingSegment picks it up.
            if (this.settings.defersLiveTimeline() && timeline2 instanceof LiveTimeline) {
                final LiveTimeline pendingSegment = (LiveTimeline)timeline2;
                synchronized (this) {
                    if (!this.ready) {
                        this.pendingSegment = pendingSegment;
                        return;
                    }
                }
            }
            final PlaybackSession4 context = this.context;
            // When a single-period timeline turns live on a dynamic playlist, an explicit start
            // past the live head is reported as a non-fatal error and playback moves to the live
            // edge.
            if (context.featureFlags.validatesLiveStartTime() && this.timeline instanceof SinglePeriodTimeline && timeline2 instanceof LiveTimeline) {
                final LiveTimeline liveTimeline = (LiveTimeline)timeline2;
                if (context.mediaPlaylist.isDynamic() && this.positionUs != this.defaultPositionUs() && this.positionUs != Long.MAX_VALUE) {
                    final long headTimeUs = liveTimeline.headTimeUs;
                    // a start time past the live head is invalid
                    if (this.positionUs > headTimeUs) {
                        final EventLogger logger = context.logger;
                        final PlaybackErrorBuilder error = new PlaybackErrorBuilder("invalid.parameter");
                        error.details = "st." + this.positionUs + ";headtime." + headTimeUs;
                        error.fatal = false;
                        logger.reportError(error.build());
                        this.updatePositionUs(Long.MAX_VALUE);
                    }
                }
            }
            this.timeline = timeline2;
            // While a refresh is pending, notification waits for refreshIfPending.
            if (!this.needsRefresh) {
                this.scheduleNotify();
            }
            this.notifyPendingCallback();
        }
    }

    private final void scheduleNotify() {
        // Posts the notification to the handler's thread rather than running it inline.
        this.handler.post(new DispatchTask7(this, 4));
    }

    public final void applyPendingSegment() {
        final LiveTimeline pendingSegment;
        synchronized (this) {
            // ready is set under the lock before the stored timeline is applied, so updateTimeline
            // no longer defers it.
            this.ready = true;
            pendingSegment = this.pendingSegment;
            this.pendingSegment = null;
        }
        if (this.settings.defersLiveTimeline()) {
            if (pendingSegment != null) {
                final boolean segmentExpired = this.isSegmentExpired(pendingSegment);
                final PlaybackSession4 context = this.context;
                context.resolver.now();
                this.settings.maxSegmentAgeMs();
                final LogCategory abr = LogCategory.ABR;
                // A stored segment that is still fresh is applied; an expired one triggers a seek
                // to the live edge instead.
                if (!segmentExpired) {
                    this.updateTimeline(pendingSegment);
                }
                else {
                    context.context.requestSeek(context, MediaSource.SEEK_SOURCE_PEG_TO_LIVE);
                }
            }
            else {
                final LogCategory abr2 = LogCategory.ABR;
            }
        }
    }

    private final void reportPlaybackStats(final boolean b, final long n, final long n2) {
        // A seek re-arms the counter to the configured count; for example, with a count of 3 the
        // seek and the next two position updates are each logged.
        if (b && this.settings.statsLogCount() > 0) {
            this.pendingUpdates.set(this.settings.statsLogCount());
        }
        if (this.pendingUpdates.get() > 0) {
            this.pendingUpdates.decrementAndGet();
            final PlaybackSession4 context = this.context;
            // Positions are logged in ms, with Long.MAX_VALUE written as "max".
            final String string = (n == Long.MAX_VALUE ? "max" : Long.valueOf(Util.usToMs(n))).toString();
            final Object value2 = n2 != Long.MAX_VALUE ? Long.valueOf(Util.usToMs(n2)) : "max";
            context.logger.logEvent("mpmsps", string + "." + value2.toString() + "." + DebugInfo2.snapshot());
        }
    }

    private final boolean isSegmentExpired(final LiveTimeline liveTimeline) {
        // The head segment is expired when the resolver's time in ms, minus the head time
        // converted from µs to ms, reaches the maximum age; for example, 1,000,000 minus 995,000
        // is 5000, which meets a 4000 ms limit.
        return this.context.resolver.now() - liveTimeline.headTimeUs / 1000L >= this.settings.maxSegmentAgeMs();
    }
}
