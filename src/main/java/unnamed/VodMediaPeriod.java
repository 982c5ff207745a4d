package unnamed;

import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.google.common.collect.ImmutableList;
import com.google.common.base.Supplier;

import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.source.chunk.ChunkSource;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.SeekParameters;
import androidx.media3.exoplayer.source.SampleStream;

/**
 * Single-period media period. It builds one cgg stream per selected track and reports buffering
 * milestones for track types 1 and 2 through tracer.
 */
public final class VodMediaPeriod implements ced, cfj {
    private final MediaPlaybackSession vodInfo;
    public final StreamRequest manifestInfo;
    private final InnerTubeManager loadHelper;
    private final ChunkSourceBuilder chunkSourceFactory;
    private final aac streamingPolicy;
    private final DrmSessionManager loader;
    private cec callback;
    private final Supplier sourcePolicy;
    private final chu eventDispatcher;
    private final EventListener3 tracer;
    private final long durationUs;
    private final cft trackGroups;
    private final DataAccessor[] trackMappings;
    public List activeChunkSources;
    private cfk compositeSequence;
    // 1: less than half of durationUs buffered, 2: at least half, 3: all of it.
    private int primaryState;
    /**
     * Same three milestone states, tracked for the type-2 track.
     */
    private int secondaryState;
    private long positionUs;
    private final String videoId;
    private final TransferListener transferListener;
    private final aac loadErrorHandler;
    private boolean released;

    public VodMediaPeriod(chu eventDispatcher, MediaPlaybackSession vodInfo, DrmSessionManager loader, aac streamingPolicy, ChunkSourceBuilder chunkSourceFactory, aac loadErrorHandler, EventListener3 tracer, TransferListener transferListener, InnerTubeManager loadHelper) {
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
        Supplier lazyAccessor = new ValueProducer(vodInfo, 17);
        this.sourcePolicy = lazyAccessor;
        StreamRequest manifestInfo = vodInfo.mediaPlaylist;
        this.manifestInfo = manifestInfo;
        this.tracer = tracer;
        long durationMs = vodInfo.streamInfo.getDurationMs();
        this.durationUs = bne.B(durationMs);
        this.transferListener = transferListener;
        this.loadHelper = loadHelper;
        List emptyList = ImmutableList.of();
        // Starts with no streams. compositeSequence wraps an empty array so its queries work
        // before the first selection.
        this.activeChunkSources = emptyList;
        cfk[] initialTracks = toTrackArray(emptyList);
        this.compositeSequence = new cdn(initialTracks);
        tracer.onTrackGroupsCreateStart();
        Pair trackGroupPair = PlaybackUtils.createTrackGroupPair(loader, manifestInfo.streamFormats, false);
        tracer.onTrackGroupsCreateEnd();
        this.trackGroups = (cft) trackGroupPair.first;
        this.trackMappings = (DataAccessor[]) trackGroupPair.second;
    }

    private static cfk[] toTrackArray(List list) {
        cfk[] sources = (cfk[]) list.toArray(new cfk[list.size()]);
        return sources;
    }

    @Override
    public final long a(long positionUs, SeekParameters positionTracker) {
        Iterator iterator = this.activeChunkSources.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            cgg streamSource = (cgg) iterator.next();
            if (streamSource.a == 2) {
                positionUs = streamSource.e(positionUs, positionTracker);
                break;
            }
        }
        return positionUs;
    }

    @Override
    public final void b(cfk seekable) {
        cec mediaPeriodCallback = this.callback;
        if (mediaPeriodCallback != null) {
            mediaPeriodCallback.b(this);
        }
    }

    @Override
    public final long d() {
        return this.compositeSequence.d();
    }

    @Override
    public final long e() {
        return -9223372036854775807L;
    }

    @Override
    public final long f(long positionUs) {
        this.positionUs = positionUs;
        for (cgg streamSource : (List<cgg>) this.activeChunkSources) {
            streamSource.i(positionUs);
        }
        return positionUs;
    }

    @Override
    public final long g(ExoTrackSelection[] trackSelections, boolean[] removeOldStreams, SampleStream[] accountSources, boolean[] streamResetFlags, long positionUs) {
        this.tracer.onSelectTracksStart();
        this.positionUs = positionUs;
        for (int i = 0; i < trackSelections.length; i++) {
            if (trackSelections[i] == null || !removeOldStreams[i]) {
                SampleStream audioFormat = accountSources[i];
                if (audioFormat instanceof cgg) {
                    ((cgg) audioFormat).h(null);
                }
                accountSources[i] = null;
            }
            ExoTrackSelection selection = trackSelections[i];
            if (accountSources[i] == null && selection != null) {
                // trackGroups and trackMappings come from the same pair, so a group index is valid
                // in both.
                int groupIndex = this.trackGroups.a(selection.getTrackGroup());
                DataAccessor mapping = this.trackMappings[groupIndex];
                streamResetFlags[i] = true;
                this.tracer.onManifestLoadStart();
                MediaPlaybackSession session = this.vodInfo;
                bzf manifest = this.manifestInfo.getManifest(this.videoId);
                this.tracer.onManifestLoadEnd();
                int[] trackIndices = PlaybackUtils.findTrackIndices(manifest, mapping);
                ChunkSourceBuilder builder = this.chunkSourceFactory;
                Object accessorData = mapping.formats;
                int trackType = mapping.trackType;
                TransferListener transferListener = this.transferListener;
                Supplier policySource = this.sourcePolicy;
                AoyrWrapper networkPolicy = (AoyrWrapper) policySource.get();
                ChunkSource chunkHelper = builder.createChunkSource(manifest, (AccountSource[]) accessorData, trackIndices, selection, trackType, transferListener, networkPolicy, session.hooks);
                chu eventDispatcher = this.eventDispatcher;
                DrmSessionManager loader = this.loader;
                aac streamingPolicy = this.streamingPolicy;
                InnerTubeManager loadHelper = this.loadHelper;
                aac eventNotifier = this.loadErrorHandler;
                Supplier sourcePolicy = this.sourcePolicy;
                cgg streamSource = new cgg(trackType, null, null, chunkHelper, this, eventDispatcher, positionUs, loader, streamingPolicy, loadHelper.createLoadErrorPolicy(sourcePolicy, new ValueProducer(this, 16)), eventNotifier, false, -9223372036854775807L);
                accountSources[i] = streamSource;
            }
        }
        // Rebuilt from every cgg slot, so kept and new streams both count.
        this.activeChunkSources = new ArrayList();
        for (SampleStream chunkSource : accountSources) {
            if (chunkSource instanceof cgg) {
                cgg streamSource = (cgg) chunkSource;
                this.activeChunkSources.add(streamSource);
            }
        }
        cfk[] tracks = toTrackArray(this.activeChunkSources);
        this.compositeSequence = new cdn(tracks);
        this.tracer.onSelectTracksEnd();
        return positionUs;
    }

    @Override
    public final long gG() {
        int primary = this.primaryState;
        if (primary != 3 || this.secondaryState != 3) {
            cgg primaryTrack = null;
            cgg secondaryTrack = null;
            for (cgg track : (List<cgg>) this.activeChunkSources) {
                int type = track.a;
                if (type == 1) {
                    primaryTrack = track;
                } else if (type == 2) {
                    secondaryTrack = track;
                } else {
                    // Other track types are reported but do not affect either milestone.
                    ErrorReportConfig.report(Severity.WARNING, LogCategory2.media, SharedHelpers.concatIntAfter(track.a, "Unexpected primary track type: "));
                }
            }
            int p1 = this.primaryState;
            if (p1 != 3) {
                long bufferedDurationUs = 0L;
                if (primaryTrack != null) {
                    long bufferedUs = primaryTrack.gG();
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
                    long bufferedUs2 = secondaryTrack.gG();
                    d2 = bufferedUs2;
                }
                long dur = d2 - this.positionUs;
                int state = this.secondaryState;
                if (state != 1) {
                    if (state != 2) {
                        return this.compositeSequence.gG();
                    }
                    if (dur < this.durationUs) {
                        return this.compositeSequence.gG();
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
                return this.compositeSequence.gG();
            }
        }
        return this.compositeSequence.gG();
    }

    @Override
    public final long h(long positionUs) {
        return Long.MIN_VALUE;
    }

    @Override
    public final cft i() {
        return this.trackGroups;
    }

    @Override
    public final void j() {
    }

    @Override
    public final synchronized void l(cec mediaPeriodCallback, long positionUs) {
        this.callback = mediaPeriodCallback;
        mediaPeriodCallback.gC(this);
    }

    @Override
    public final void m(long positionUs) {
        this.compositeSequence.m(positionUs);
    }

    @Override
    public final void n() {
    }

    @Override
    public final boolean o(btp loadParameters) {
        return this.compositeSequence.o(loadParameters);
    }

    @Override
    public final boolean p() {
        return this.compositeSequence.p();
    }

    @Override
    public final boolean q() {
        return false;
    }

    @Override
    public final void r(long positionUs) {
        if (!this.released) {
            this.tracer.onFirstBufferUpdateStart();
        }
        for (cgg chunkSource : (List<cgg>) this.activeChunkSources) {
            ((cgg) chunkSource).q(positionUs);
        }
        if (!this.released) {
            this.tracer.onFirstBufferUpdateEnd();
        }
        this.released = true;
    }
}
