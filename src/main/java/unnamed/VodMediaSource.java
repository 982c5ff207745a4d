package unnamed;

import androidx.media3.exoplayer.source.MediaSource;
import android.net.Uri;
import android.os.Handler;

import java.util.List;
import java.util.concurrent.Executor;

import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.common.MediaItem;
import androidx.media3.datasource.TransferListener;

/**
 * The media item carries Uri.EMPTY and the session wrapped in ItemProperties. VodTimeline reads
 * the session from there.
 */
public final class VodMediaSource extends cdb {
    private final DrmSessionManager loader;
    private final ChunkSourceBuilder chunkSourceFactory;
    private final Handler handler;
    private final MediaPlaybackSession sourceInfo;
    private final MediaItem timeline;
    private final EventListener3 tracer;
    private final InnerTubeManager sessionFactory;
    private TransferListener transferListener;
    private volatile VodMediaPeriod activePeriod;

    public VodMediaSource(Executor executor, DrmSessionManager loader, ChunkSourceBuilder chunkSource, Handler handler, MediaPlaybackSession info, EventListener3 tracer, InnerTubeManager sessionManager) {
        this.loader = loader;
        this.chunkSourceFactory = chunkSource;
        this.handler = handler;
        this.sourceInfo = info;
        bix builder = new bix();
        builder.a = "VodMediaSource";
        builder.b = Uri.EMPTY;
        builder.d = new ItemProperties(null, info);
        MediaItem item = builder.a();
        this.timeline = item;
        this.tracer = tracer;
        this.sessionFactory = sessionManager;
        executor.execute(new DispatchTask7(info, 8));
    }

    @Override
    public final ced c(MediaSource.MediaPeriodId periodId, chu allocator, long startPositionUs) {
        EventListener3 tracer = this.tracer;
        tracer.onCreatePeriodStart();
        VodMediaPeriod result;
        // Creation is synchronized on the session object that every period reads.
        synchronized (this.sourceInfo) {
            result = new VodMediaPeriod(allocator, this.sourceInfo, this.loader, H(periodId), this.chunkSourceFactory, G(periodId), tracer, this.transferListener, this.sessionFactory);
            this.activePeriod = result;
        }
        this.tracer.onCreatePeriodEnd();
        return this.activePeriod;
    }

    @Override
    public final void k(ced period) {
        this.tracer.onReleasePeriodStart();
        VodMediaPeriod vodPeriod = (VodMediaPeriod) period;
        for (cgg stream : (List<cgg>) vodPeriod.activeChunkSources) {
            ((cgg) stream).h(null);
        }
        this.tracer.onReleasePeriodEnd();
    }

    @Override
    public final MediaItem kd() {
        return this.timeline;
    }

    @Override
    public final void ke() {
    }

    @Override
    protected final void kf(TransferListener transferListener) {
        this.transferListener = transferListener;
        this.loader.e(this.handler.getLooper(), s());
        this.loader.c();
        VodTimeline vodTimeline = new VodTimeline(this.timeline);
        A(vodTimeline);
    }

    @Override
    protected final void kg() {
        this.loader.d();
    }
}
