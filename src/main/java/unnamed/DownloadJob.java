/*
 * Bundles a cache pipeline, a player response, a segment list, a start offset, a duration limit
 * and a listener into one job, and builds the SegmentDownloadTask that runs over them. The task
 * reads these fields, sets the cancelled flag and records its active CacheDownloader through
 * setCurrentWork.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/** A download request: pipeline + playback context + segment plan + listener. */
public final class DownloadJob {

    /**
     * The task checks this before each segment and sets it on interruption, downloader
     * cancellation or an inactive listener.
     */
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    public final PlayerResponseCache pipeline;
    public final PlayerResponse playerContext;
    public final List segments;
    public final long startOffset;
    public final long durationLimit;
    public final DownloadCallback listener;
    public final Runnable task;

    public CacheDownloader currentWork;

    public DownloadJob(PlayerResponseCache pipeline, PlayerResponse playerContext,
                                            List segments, long startOffset, long durationLimit,
                                            DownloadCallback listener) {
        this.pipeline = pipeline;
        this.playerContext = playerContext;
        this.segments = segments;
        this.startOffset = startOffset;
        this.durationLimit = durationLimit;
        this.listener = listener;
        // Built last, once every field is assigned, because the task keeps this job and reads
        // those fields when it runs.
        this.task = new SegmentDownloadTask(this);
    }

    /** Stores the downloader currently working on this job; null clears it. */
    public synchronized void setCurrentWork(CacheDownloader cacheDownloader) {
        this.currentWork = cacheDownloader;
    }
}
