/*
 * Runs a DownloadJob by walking its segments in order. For each segment it builds a
 * CacheDownloader from the job's pipeline, works out a byte range from a chunk index or a
 * bitrate-based holder, and downloads that range. The job's cancelled flag is checked before each
 * segment. It is set when the listener stops being active, when the downloader reports
 * cancellation, or when the thread is interrupted. The listener gets onStart first, then
 * onSegmentBegin and possibly onSegmentSkipped for each segment, and onCancelled or onFinished at
 * the end. The downloader in use is stored on the job while a segment runs.
 */
package unnamed;
import com.google.common.base.Preconditions;

import android.text.TextUtils;

import java.util.Optional;

import java.io.IOException;
import java.security.Key;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import com.google.common.base.Supplier;

import androidx.media3.common.Format;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.mkv.MatroskaExtractor;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.exoplayer.source.chunk.BundledChunkExtractor;
import androidx.media3.extractor.ChunkIndex;
import androidx.media3.exoplayer.source.chunk.InitializationChunk;
import androidx.media3.exoplayer.dash.manifest.RangedUri;
import androidx.media3.exoplayer.dash.manifest.Representation;

/**
 * Downloads the segments of a [DownloadJob] via [CacheDownloader], honouring the
 * cancellation flag and reporting progress through the [DownloadCallback].
 */
final class SegmentDownloadTask implements Runnable {

    private final DownloadJob job;

    /**
     * Guards against a second run: the loop index and the listener callbacks assume a single pass
     * over the job.
     */
    private boolean started;

    public SegmentDownloadTask(DownloadJob job) {
        this.job = job;
        this.started = false;
    }

    /** Walks the job's segments, downloading each one, until work is complete or cancelled. */
    @Override
    public final void run() {
        if (started) {
            throw new IllegalStateException("Download task has already run");
        }
        started = true;

        DownloadJob currentJob = job;
        DownloadCallback callback = currentJob.listener;
        callback.onStart();

        // Index into the job's segments. Every path that continues the loop advances it, so a
        // failing segment is never retried.
        int i = 0;
        while (true) {
            try {
                List list = currentJob.segments;
                AtomicBoolean atomicBoolean = currentJob.cancelled;
                // The loop ends when every segment has been handled or the flag is set. The flag
                // is read again so that a cancellation raised inside this loop reports onCancelled
                // rather than onFinished.
                if (i >= list.size() || atomicBoolean.get()) {
                    DownloadJob finishedJob = job;
                    if (finishedJob.cancelled.get()) {
                        finishedJob.listener.onCancelled();
                    } else {
                        finishedJob.listener.onFinished();
                    }
                    return;
                }
                AccountSource accountSource = (AccountSource) list.get(i);

                callback.onSegmentBegin();
                PlayerResponseCache pipeline = currentJob.pipeline;
                PlayerResponse playerResponse = currentJob.playerContext;
                // Secondary mode makes the downloader read through the pipeline's downloadCache
                // instead of its requestFactory.
                boolean secondaryMode = playerResponse.isSecondaryMode();

                CacheDownloader cacheDownloader = null;
                // With no offline cache available, no downloader is built and the segment is
                // reported as skipped below.
                OfflineCache offlineCache = (OfflineCache) ((Supplier) pipeline.responseStore).get();
                if (offlineCache != null) {
                    CacheDownloader downloader = new CacheDownloader(
                            new ccf(12),
                            offlineCache,
                            (Key) pipeline.scheduledExecutor,
                            (Key) pipeline.scheduledExecutor,
                            (DataSourceFactory) (secondaryMode ? pipeline.downloadCache : pipeline.requestFactory),
                            new CacheSourcePair(offlineCache, (PlayerFlags2) pipeline.loader),
                            (Clock5) pipeline.cache,
                            pipeline.config,
                            (RangeChunker) pipeline.playbackPool,
                            (ViewRecycler2) pipeline.handler,
                            (Optional) pipeline.contentLengthFetcher,
                            (PlayerFlags2) pipeline.loader,
                            secondaryMode);
                    cacheDownloader = downloader;
                }

                // Stored before use, even when null, so the job never keeps pointing at the
                // previous segment's downloader.
                currentJob.setCurrentWork(cacheDownloader);

                if (cacheDownloader == null) {
                    LogCategory logCategory = LogCategory.ABR;
                    callback.onSegmentSkipped();
                } else {
                    // Routes the downloader's progress to the job's listener. It is detached again
                    // once the segment ends.
                    cacheDownloader.progressListener = callback;
                    // A listener that is no longer active cancels the whole job, not just this
                    // segment.
                    if (callback.isActive()) {
                        long startOffset = currentJob.startOffset;
                        long durationLimit = currentJob.durationLimit;
                        MediaRequest mediaRequest = playerResponse.createRequest();
                        SessionHolder2 sessionEntry2;
                        CacheIndexType indexType;
                        // Cache segments load their initialization and index bytes to get a
                        // ChunkIndex that maps time to byte offsets.
                        if (accountSource.isCacheSegment()) {
                            RangeChunker rangeChunker = cacheDownloader.dataSource;
                            Representation.SingleSegmentRepresentation segmentData = accountSource.getSegmentData(null);
                            // The initialization chunk is loaded with blocking I/O, so this step
                            // must not run on the main thread.
                            AndroidUtils.checkNotOnMainThread();
                            Format segmentFormat = segmentData.format;
                            String mimeType = segmentFormat.containerMimeType;
                            Extractor extractor;
                            // A WebM container MIME type selects the Matroska extractor. An empty
                            // or other type falls back to fragmented MP4.
                            if (!TextUtils.isEmpty(mimeType) && MimeTypeUtil.isWebm(mimeType)) {
                                extractor = new MatroskaExtractor();
                            } else {
                                extractor = new FragmentedMp4Extractor();
                            }
                            BundledChunkExtractor chunkExtractor = new BundledChunkExtractor(extractor, -1, null);
                            ChunkIndex chunkIndex;
                            try {
                                RangedUri initUri = segmentData.getInitializationUri();
                                Preconditions.checkNotNull(initUri);
                                String baseUrl = segmentData.baseUrls.get(0).url;
                                // The initialization and index ranges are merged into one span, so
                                // a single request reads both.
                                RangedUri mergedUri = initUri.attemptMerge(segmentData.getIndexUri(), baseUrl);
                                Preconditions.checkNotNull(mergedUri);

                                DataSpec.Builder specBuilder = new DataSpec.Builder();
                                specBuilder.setUri(mergedUri.resolveUri(baseUrl));
                                // Position and URI offset are both the span start, so the position
                                // is taken relative to the resolved URI.
                                specBuilder.setPosition(mergedUri.start).setUriPositionOffset(mergedUri.start);
                                specBuilder.setLength(mergedUri.length);
                                specBuilder.setKey(segmentData.getCacheKey());
                                // Tags the request as segment-map loading only when the cache
                                // flags ask for traffic tagging.
                                if (rangeChunker.cacheFlags.shouldTagTraffic()) {
                                    RequestDataBuilder requestDataBuilder = RequestData.builder();
                                    requestDataBuilder.setTrafficTag(NetworkRequestType.MEDIA_CACHE_SEGMENT_MAP_LOADER);
                                    specBuilder.setCustomData(requestDataBuilder.buildRequestData());
                                }
                                DataSpec dataSpec = specBuilder.build();
                                DataSource dataSource = rangeChunker.dataSourceFactory.createDataSource(mediaRequest);
                                // Loading feeds the fetched bytes through the extractor, which
                                // fills in the chunk index read just after.
                                new InitializationChunk(dataSource, dataSpec, segmentFormat, 0, null, chunkExtractor).load();
                                chunkIndex = chunkExtractor.getChunkIndex();
                            } finally {
                                // Released in a finally block, so the extractor is freed even when
                                // the load throws.
                                chunkExtractor.release();
                            }
                            // A missing index is only logged, and the null index still goes to
                            // fromCache.
                            if (chunkIndex == null) {
                                MediaLog.logWarning(LogCategory.CACHE, "Segment does not contain a SegmentNumber.");
                            }
                            sessionEntry2 = SessionHolder2.fromCache(chunkIndex);
                            indexType = CacheIndexType.DOWNLOADER_INDEX;
                        } else {
                            // Other segments get a holder from their start time and their
                            // duration, converted from milliseconds to microseconds.
                            sessionEntry2 = cacheDownloader.dataSource.createHolder(accountSource.getStartTimeMs(), TimeUnit.MILLISECONDS.toMicros(accountSource.durationMs));
                            indexType = CacheIndexType.AVERAGE_BITRATE;
                        }
                        // The holder is tagged with how its index was obtained only when the
                        // downloader has flags that are enabled.
                        if (sessionEntry2 != null && (cacheDownloader.flags != null && cacheDownloader.flags.isEnabled())) {
                            sessionEntry2 = sessionEntry2.withState(indexType);
                        }
                        long durationMs = accountSource.durationMs;
                        // Nothing is downloaded for a segment with no positive duration or no
                        // holder.
                        if (durationMs > 0 && sessionEntry2 != null) {
                            // Clamps the requested window to what remains after the start offset.
                            // For example, a limit of 10000, a duration of 30000 and an offset of
                            // 5000 give min(10000, 25000) = 10000 ms.
                            long min = Math.min(durationLimit, durationMs - startOffset);
                            long startByte = 0;
                            // Offset 0 starts at byte 0. Otherwise the byte position of the first
                            // seek point for that time is used.
                            if (startOffset != 0) {
                                startByte = ((ChunkIndex) sessionEntry2.primary)
                                        .getSeekPoints(TimeUnit.MILLISECONDS.toMicros(startOffset))
                                        .first.position;
                            }
                            // The end time minus one microsecond picks the chunk holding the last
                            // wanted instant. With the example above, 15000 ms becomes 14,999,999
                            // µs, so an end that falls exactly on a boundary does not pull in the
                            // next chunk.
                            int indexOf = sessionEntry2.indexOf(TimeUnit.MILLISECONDS
                                    .toMicros(min + (startOffset)) - 1);
                            // The end byte is the chunk's offset plus its getIds entry at the same
                            // index. The start byte is taken away to give the length.
                            long length = sessionEntry2.getOffsets()[indexOf] + sessionEntry2.getIds()[indexOf] - startByte;
                            cacheDownloader.download(accountSource, startByte, length, mediaRequest, null, null, null);
                        }
                        // A cancellation inside the downloader is copied to the job flag, so the
                        // loop stops at its next check.
                        if (cacheDownloader.cancelled) {
                            LogCategory logCategory = LogCategory.ABR;
                            atomicBoolean.set(true);
                        }
                    } else {
                        LogCategory logCategory = LogCategory.ABR;
                        atomicBoolean.set(true);
                    }
                    // Detached on the normal path so that later progress from this downloader does
                    // not reach the listener.
                    cacheDownloader.progressListener = null;
                    currentJob.setCurrentWork(null);
                }
                i++;
            } catch (IOException e) {
                MediaLog.logErrorWithCause(LogCategory.CACHE, e, "Failed to download video (IOException): %s", currentJob.playerContext.getVideoId());
                currentJob.setCurrentWork(null);
                callback.onSegmentSkipped();
                i++;
            } catch (InterruptedException e) {
                MediaLog.logErrorWithCause(LogCategory.CACHE, e, "Failed to download video (InterruptedException): %s", currentJob.playerContext.getVideoId());
                currentJob.setCurrentWork(null);
                callback.onSegmentSkipped();
                // An interruption also cancels the job, so the loop ends and reports onCancelled.
                currentJob.cancelled.set(true);
                i++;
            } catch (IllegalStateException e) {
                MediaLog.logErrorWithCause(LogCategory.CACHE, e, "Failed to download video (IllegalStateException): %s", currentJob.playerContext.getVideoId());
                callback.onSegmentSkipped();
                return;
            }
        }
    }
}
