/*
 * Serves one VOD period to Media3 from a playback session. Track groups and their mappings are
 * built once in the constructor, so prepare reports readiness at once; selectTracks then makes a
 * ChunkSampleStream for each new selection, backed by a chunk source from ChunkSourceBuilder over
 * a manifest fetched for the video. All streams are wrapped in a CompositeSequenceableLoader, to
 * which loading, buffering and reevaluation calls delegate. getBufferedPositionUs also tracks how
 * far the type 1 and type 2 streams have buffered past positionUs and reports half and full
 * milestones to the tracer.
 */
package unnamed;
import androidx.media3.common.util.Util;

import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.google.common.collect.ImmutableList;
import com.google.common.base.Supplier;

import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.source.chunk.ChunkSource;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.SeekParameters;
import androidx.media3.exoplayer.source.SampleStream;
import androidx.media3.exoplayer.source.chunk.ChunkSampleStream;
import androidx.media3.exoplayer.source.SequenceableLoader;
import androidx.media3.exoplayer.source.CompositeSequenceableLoader;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.upstream.Allocator;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.LoadingInfo;
import androidx.media3.exoplayer.dash.manifest.DashManifest;

public final class VodMediaPeriod implements MediaPeriod, SequenceableLoader.Callback {
    private final MediaPlaybackSession vodInfo;
    public final StreamRequest manifestInfo;
    private final InnerTubeManager loadHelper;
    private final ChunkSourceBuilder chunkSourceFactory;
    private final DrmSessionEventListener.EventDispatcher streamingPolicy;
    private final DrmSessionManager loader;
    private MediaPeriod.Callback callback;
    private final Supplier sourcePolicy;
    private final Allocator eventDispatcher;
    private final EventListener3 tracer;
    private final long durationUs;
    private final TrackGroupArray trackGroups;
    /**
     * Parallel to trackGroups: the mapping at a group's index supplies the formats and track type
     * for streams created from that group.
     */
    private final DataAccessor[] trackMappings;
    /**
     * ChunkSampleStreams this period currently holds, rebuilt on each selectTracks; VodMediaSource
     * releases them when the period is released.
     */
    public List activeChunkSources;
    /**
     * Starts as an empty composite so loading calls made before selectTracks still have a loader
     * to delegate to.
     */
    private SequenceableLoader compositeSequence;
    // 1: less than half of durationUs buffered, 2: at least half, 3: all of it.
    private int primaryState;
    /**
     * Same milestone states as primaryState, for the type 2 stream.
     */
    private int secondaryState;
    /**
     * Set only by seekToUs and selectTracks, so buffered-ahead figures are measured from the last
     * seek or selection, not from playback progress.
     */
    private long positionUs;
    private final String videoId;
    private final TransferListener transferListener;
    private final MediaSourceEventListener.EventDispatcher loadErrorHandler;
    /**
     * Set by the first discardBuffer call; tracer events bracket only that first call.
     */
    private boolean released;

    public VodMediaPeriod(Allocator eventDispatcher, MediaPlaybackSession vodInfo, DrmSessionManager loader, DrmSessionEventListener.EventDispatcher streamingPolicy, ChunkSourceBuilder chunkSourceFactory, MediaSourceEventListener.EventDispatcher loadErrorHandler, EventListener3 tracer, TransferListener transferListener, InnerTubeManager loadHelper) {
        this.primaryState = 1;
        this.secondaryState = 1;
        this.positionUs = 0L;
        this.eventDispatcher = eventDispatcher;
        this.vodInfo = vodInfo;
        this.videoId = vodInfo.videoId;
        this.loader = loader;
        this.streamingPolicy = streamingPolicy;
        this.chunkSourceFactory = chunkSourceFactory;
        this.loadErrorHandler = loadErrorHandler;
        // Shared supplier; selectTracks casts its value to AoyrWrapper for each chunk source and
        // also hands the supplier to the load error policy.
        Supplier lazyAccessor = new ValueProducer(vodInfo, 17);
        this.sourcePolicy = lazyAccessor;
        StreamRequest manifestInfo = vodInfo.mediaPlaylist;
        this.manifestInfo = manifestInfo;
        this.tracer = tracer;
        long durationMs = vodInfo.streamInfo.getDurationMs();
        // Full media duration in microseconds; the buffer milestones compare against half of it
        // and all of it.
        this.durationUs = Util.msToUs(durationMs);
        this.transferListener = transferListener;
        this.loadHelper = loadHelper;
        List emptyList = ImmutableList.of();
        this.activeChunkSources = emptyList;
        SequenceableLoader[] initialTracks = toTrackArray(emptyList);
        this.compositeSequence = new CompositeSequenceableLoader(initialTracks);
        tracer.onTrackGroupsCreateStart();
        // Track groups come from the playlist's stream formats; the pair's second part gives one
        // mapping per group, in the same order.
        Pair trackGroupPair = PlaybackUtils.createTrackGroupPair(loader, manifestInfo.streamFormats, false);
        tracer.onTrackGroupsCreateEnd();
        this.trackGroups = (TrackGroupArray) trackGroupPair.first;
        this.trackMappings = (DataAccessor[]) trackGroupPair.second;
    }

    private static SequenceableLoader[] toTrackArray(List list) {
        SequenceableLoader[] sources = (SequenceableLoader[]) list.toArray(new SequenceableLoader[list.size()]);
        return sources;
    }

    @Override
    public final long getAdjustedSeekPositionUs(long positionUs, SeekParameters positionTracker) {
        Iterator iterator = this.activeChunkSources.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            ChunkSampleStream streamSource = (ChunkSampleStream) iterator.next();
            if (streamSource.primaryTrackType == 2) {
                positionUs = streamSource.getAdjustedSeekPositionUs(positionUs, positionTracker);
                break;
            }
        }
        return positionUs;
    }

    @Override
    public final void onContinueLoadingRequested(SequenceableLoader seekable) {
        // Ignored until prepare has stored the callback.
        MediaPeriod.Callback mediaPeriodCallback = this.callback;
        if (mediaPeriodCallback != null) {
            mediaPeriodCallback.onContinueLoadingRequested(this);
        }
    }

    @Override
    public final long getNextLoadPositionUs() {
        return this.compositeSequence.getNextLoadPositionUs();
    }

    @Override
    public final long readDiscontinuity() {
        // C.TIME_UNSET, so no discontinuity is ever reported.
        return -9223372036854775807L;
    }

    @Override
    public final long seekToUs(long positionUs) {
        this.positionUs = positionUs;
        // Every stream seeks to the requested position, which is returned without adjustment.
        for (ChunkSampleStream streamSource : (List<ChunkSampleStream>) this.activeChunkSources) {
            streamSource.seekToUs(positionUs);
        }
        return positionUs;
    }

    @Override
    public final long selectTracks(ExoTrackSelection[] trackSelections, boolean[] removeOldStreams, SampleStream[] accountSources, boolean[] streamResetFlags, long positionUs) {
        this.tracer.onSelectTracksStart();
        this.positionUs = positionUs;
        for (int i = 0; i < trackSelections.length; i++) {
            // A stream is released and its slot cleared when the slot has no selection or its
            // removeOldStreams flag is false.
            if (trackSelections[i] == null || !removeOldStreams[i]) {
                SampleStream audioFormat = accountSources[i];
                if (audioFormat instanceof ChunkSampleStream) {
                    ((ChunkSampleStream) audioFormat).release(null);
                }
                accountSources[i] = null;
            }
            ExoTrackSelection selection = trackSelections[i];
            // An empty slot with a selection gets a new stream, and the reset flag tells the
            // player the stream is new.
            if (accountSources[i] == null && selection != null) {
                int groupIndex = this.trackGroups.indexOf(selection.getTrackGroup());
                DataAccessor mapping = this.trackMappings[groupIndex];
                streamResetFlags[i] = true;
                this.tracer.onManifestLoadStart();
                MediaPlaybackSession session = this.vodInfo;
                // The manifest is fetched again for each new stream, bracketed by tracer events.
                DashManifest manifest = this.manifestInfo.getManifest(this.videoId);
                this.tracer.onManifestLoadEnd();
                int[] trackIndices = PlaybackUtils.findTrackIndices(manifest, mapping);
                ChunkSourceBuilder builder = this.chunkSourceFactory;
                Object accessorData = mapping.formats;
                int trackType = mapping.trackType;
                TransferListener transferListener = this.transferListener;
                Supplier policySource = this.sourcePolicy;
                AoyrWrapper networkPolicy = (AoyrWrapper) policySource.get();
                ChunkSource chunkHelper = builder.createChunkSource(manifest, (AccountSource[]) accessorData, trackIndices, selection, trackType, transferListener, networkPolicy, session.hooks);
                Allocator eventDispatcher = this.eventDispatcher;
                DrmSessionManager loader = this.loader;
                DrmSessionEventListener.EventDispatcher streamingPolicy = this.streamingPolicy;
                InnerTubeManager loadHelper = this.loadHelper;
                MediaSourceEventListener.EventDispatcher eventNotifier = this.loadErrorHandler;
                Supplier sourcePolicy = this.sourcePolicy;
                // This period is the stream's callback, so its continue-loading requests arrive at
                // onContinueLoadingRequested.
                ChunkSampleStream streamSource = new ChunkSampleStream(trackType, null, null, chunkHelper, this, eventDispatcher, positionUs, loader, streamingPolicy, loadHelper.createLoadErrorPolicy(sourcePolicy, new ValueProducer(this, 16)), eventNotifier, false, -9223372036854775807L);
                accountSources[i] = streamSource;
            }
        }
        // The list is rebuilt from every ChunkSampleStream in the slots, retained or new, and the
        // composite loader is rebuilt from that list.
        this.activeChunkSources = new ArrayList();
        for (SampleStream chunkSource : accountSources) {
            if (chunkSource instanceof ChunkSampleStream) {
                ChunkSampleStream streamSource = (ChunkSampleStream) chunkSource;
                this.activeChunkSources.add(streamSource);
            }
        }
        SequenceableLoader[] tracks = toTrackArray(this.activeChunkSources);
        this.compositeSequence = new CompositeSequenceableLoader(tracks);
        this.tracer.onSelectTracksEnd();
        return positionUs;
    }

    @Override
    public final long getBufferedPositionUs() {
        int primary = this.primaryState;
        if (primary != 3 || this.secondaryState != 3) {
            ChunkSampleStream primaryTrack = null;
            ChunkSampleStream secondaryTrack = null;
            for (ChunkSampleStream track : (List<ChunkSampleStream>) this.activeChunkSources) {
                int type = track.primaryTrackType;
                if (type == 1) {
                    primaryTrack = track;
                } else if (type == 2) {
                    secondaryTrack = track;
                } else {
                    // Streams of any other primary type are only reported as a warning and take no
                    // part in the milestones.
                    ErrorReportConfig.report(Severity.WARNING, LogCategory2.media, SharedHelpers.concatIntAfter(track.primaryTrackType, "Unexpected primary track type: "));
                }
            }
            int p1 = this.primaryState;
            if (p1 != 3) {
                // A missing type 1 stream counts as nothing buffered, so aheadUs becomes
                // -positionUs.
                long bufferedDurationUs = 0L;
                if (primaryTrack != null) {
                    long bufferedUs = primaryTrack.getBufferedPositionUs();
                    bufferedDurationUs = bufferedUs;
                }
                long aheadUs = bufferedDurationUs - this.positionUs;
                int state = this.primaryState;
                if (state != 1) {
                    if (state == 2 && aheadUs >= this.durationUs) {
                        this.tracer.onPrimaryBufferFull();
                        this.primaryState = 3;
                    }
                } else if (aheadUs >= this.durationUs / 2) {
                    this.tracer.onPrimaryBufferHalfFull();
                    this.primaryState = 2;
                    if (aheadUs >= this.durationUs) {
                        this.tracer.onPrimaryBufferFull();
                        this.primaryState = 3;
                    }
                }
            }
            if (this.secondaryState != 3) {
                long d2 = 0L;
                if (secondaryTrack != null) {
                    long bufferedUs2 = secondaryTrack.getBufferedPositionUs();
                    d2 = bufferedUs2;
                }
                long dur = d2 - this.positionUs;
                int state = this.secondaryState;
                if (state != 1) {
                    if (state != 2) {
                        return this.compositeSequence.getBufferedPositionUs();
                    }
                    if (dur < this.durationUs) {
                        return this.compositeSequence.getBufferedPositionUs();
                    }
                    this.tracer.onSecondaryBufferFull();
                    this.secondaryState = 3;
                } else if (dur >= this.durationUs / 2) {
                    this.tracer.onSecondaryBufferHalfFull();
                    this.secondaryState = 2;
                    if (dur >= this.durationUs) {
                        this.tracer.onSecondaryBufferFull();
                        this.secondaryState = 3;
                    }
                }
                return this.compositeSequence.getBufferedPositionUs();
            }
        }
        // Once both states are 3 no streams are inspected at all.
        return this.compositeSequence.getBufferedPositionUs();
    }

    /**
     * Returns Long.MIN_VALUE for any position.
     */
    public final long h(long positionUs) {
        return Long.MIN_VALUE;
    }

    @Override
    public final TrackGroupArray getTrackGroups() {
        return this.trackGroups;
    }

    @Override
    public final void maybeThrowPrepareError() {
    }

    @Override
    public final synchronized void prepare(MediaPeriod.Callback mediaPeriodCallback, long positionUs) {
        // Track groups already exist, so the callback is told at once that the period is prepared.
        this.callback = mediaPeriodCallback;
        mediaPeriodCallback.onPrepared(this);
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        this.compositeSequence.reevaluateBuffer(positionUs);
    }

    public final void n() {
    }

    @Override
    public final boolean continueLoading(LoadingInfo loadParameters) {
        return this.compositeSequence.continueLoading(loadParameters);
    }

    @Override
    public final boolean isLoading() {
        return this.compositeSequence.isLoading();
    }

    public final boolean q() {
        return false;
    }

    @Override
    public final void discardBuffer(long positionUs, boolean toKeyframe) {
        // Tracer events wrap only the first discardBuffer call; every call still reaches all
        // streams.
        if (!this.released) {
            this.tracer.onFirstBufferUpdateStart();
        }
        for (ChunkSampleStream chunkSource : (List<ChunkSampleStream>) this.activeChunkSources) {
            ((ChunkSampleStream) chunkSource).discardBuffer(positionUs, toKeyframe);
        }
        if (!this.released) {
            this.tracer.onFirstBufferUpdateEnd();
        }
        this.released = true;
    }
}
