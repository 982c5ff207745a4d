/*
 * Offers a single-period VOD source to Media3, backed by one playback session. The constructor
 * builds a MediaItem tagged with the session through ItemProperties and queues DispatchTask7 on
 * the executor. prepareSourceInternal binds the DRM session manager to the handler's looper,
 * prepares it and publishes a VodTimeline built from that item. Periods are created as
 * VodMediaPeriod objects, and releasePeriod releases the streams each one holds.
 */
package unnamed;

import androidx.media3.exoplayer.source.MediaSource;
import android.net.Uri;
import android.os.Handler;

import java.util.List;
import java.util.concurrent.Executor;

import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.common.MediaItem;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.source.BaseMediaSource;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.upstream.Allocator;
import androidx.media3.exoplayer.source.chunk.ChunkSampleStream;

public final class VodMediaSource extends BaseMediaSource {
    private final DrmSessionManager loader;
    private final ChunkSourceBuilder chunkSourceFactory;
    private final Handler handler;
    private final MediaPlaybackSession sourceInfo;
    private final MediaItem timeline;
    private final EventListener3 tracer;
    private final InnerTubeManager sessionFactory;
    /**
     * Null until prepareSourceInternal runs; createPeriod passes the current value to each new
     * period.
     */
    private TransferListener transferListener;
    /**
     * Latest created period; volatile so the value written under the session lock is seen by other
     * threads.
     */
    private volatile VodMediaPeriod activePeriod;

    public VodMediaSource(Executor executor, DrmSessionManager loader, ChunkSourceBuilder chunkSource, Handler handler, MediaPlaybackSession info, EventListener3 tracer, InnerTubeManager sessionManager) {
        this.loader = loader;
        this.chunkSourceFactory = chunkSource;
        this.handler = handler;
        this.sourceInfo = info;
        MediaItem.Builder builder = new MediaItem.Builder();
        builder.setMediaId("VodMediaSource");
        builder.setUri(Uri.EMPTY);
        builder.setTag(new ItemProperties(null, info));
        MediaItem item = builder.build();
        this.timeline = item;
        this.tracer = tracer;
        this.sessionFactory = sessionManager;
        executor.execute(new DispatchTask7(info, 8));
    }

    @Override
    public final MediaPeriod createPeriod(MediaSource.MediaPeriodId periodId, Allocator allocator, long startPositionUs) {
        EventListener3 tracer = this.tracer;
        tracer.onCreatePeriodStart();
        VodMediaPeriod result;
        // Creation holds the session's lock, serializing it with other code that locks the same
        // session.
        synchronized (this.sourceInfo) {
            result = new VodMediaPeriod(allocator, this.sourceInfo, this.loader, createDrmEventDispatcher(periodId), this.chunkSourceFactory, createEventDispatcher(periodId), tracer, this.transferListener, this.sessionFactory);
            this.activePeriod = result;
        }
        this.tracer.onCreatePeriodEnd();
        return this.activePeriod;
    }

    @Override
    public final void releasePeriod(MediaPeriod period) {
        this.tracer.onReleasePeriodStart();
        VodMediaPeriod vodPeriod = (VodMediaPeriod) period;
        // Releases each stream the period holds; the DRM manager itself is released only with the
        // source.
        for (ChunkSampleStream stream : (List<ChunkSampleStream>) vodPeriod.activeChunkSources) {
            ((ChunkSampleStream) stream).release(null);
        }
        this.tracer.onReleasePeriodEnd();
    }

    @Override
    public final MediaItem getMediaItem() {
        return this.timeline;
    }

    @Override
    public final void maybeThrowSourceInfoRefreshError() {
    }

    @Override
    protected final void prepareSourceInternal(TransferListener transferListener) {
        this.transferListener = transferListener;
        // The DRM manager is bound to the handler's looper and this source's player id before it
        // is prepared.
        this.loader.setPlayer(this.handler.getLooper(), getPlayerId());
        this.loader.prepare();
        VodTimeline vodTimeline = new VodTimeline(this.timeline);
        refreshSourceInfo(vodTimeline);
    }

    @Override
    protected final void releaseSourceInternal() {
        this.loader.release();
    }
}
