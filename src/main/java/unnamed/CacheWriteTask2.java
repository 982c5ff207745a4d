/*
 * Each run takes one chunk of a segment into the cache in two phases. First it finds the segment's
 * `SegmentWriter2` in the shared `writers` map, creating and registering one only on the start
 * chunk, after checking the sequence number, offset and length it will cover. Then it checks
 * whether the data is already cached, opens the write on the start chunk by locking a hole span,
 * and appends the chunk's bytes. Chunks for one key must arrive in stream order, because each
 * write must begin where the last one ended. The segment is ended in `finally`, and the buffer is
 * always released.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.security.Key;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import androidx.media3.datasource.cache.CacheSpan;
import com.google.common.base.Preconditions;

// Writes one buffered chunk of a media segment to the cache. It creates or reuses the segment's
// `SegmentWriter2`, writes the buffer into the cache and ends the segment when it is complete.
public final class CacheWriteTask2 implements Runnable {
    /**
     * Key into `writers`; a `segmentIndex` of 0 marks the init segment.
     */
    public final CacheKey10 writerKey;
    public final long streamOffset;
    public final boolean isStartOfSegment;
    public final boolean isEndOfSegment;
    /**
     * Built from the coordinator; used to look up segment maps by `segmentKey`, both when creating
     * a writer and in the already-cached check.
     */
    public final ObjectHolder3 sabrSegmentMap;
    /**
     * Public and not final; it is handed to `SegmentWriter2.create`, so it must be set before
     * `run` if the writer should get it.
     */
    public EffectAssetHandler listener;
    private final CacheStorage dataSource;
    private final Key encryptionKey;
    /**
     * Shared by every task for the same stream: an entry is added on a segment's start chunk and
     * removed only after its end chunk, so later chunks reuse the same writer.
     */
    private final Map writers;
    /**
     * Released in the outer `finally` of `run`, so it must not be used once the task has run.
     */
    private final Blob buffer;
    private final PlayerFlags2 experiments;
    private final AnalyticsLogger logger;
    private final String segmentKey;
    public final boolean isInitSegment;

    public CacheWriteTask2(CacheStorage cache, Key encryptionKey, PlayerFlags2 experiments, CacheKey10 writerKey, Blob buffer, long streamOffset, boolean isStartOfSegment, boolean isEndOfSegment, DownloadCoordinator coordinator, Map writers, AnalyticsLogger log) {
        this.dataSource = cache;
        this.encryptionKey = encryptionKey;
        this.sabrSegmentMap = new ObjectHolder3(coordinator, null);
        this.experiments = experiments;
        this.writers = writers;
        this.writerKey = writerKey;
        this.buffer = buffer;
        this.streamOffset = streamOffset;
        this.isStartOfSegment = isStartOfSegment;
        this.isEndOfSegment = isEndOfSegment;
        // Derived once from the key, so both branches of `run` agree on whether this is the init
        // segment.
        this.isInitSegment = writerKey.segmentIndex == 0;
        this.segmentKey = writerKey.buildCacheKey();
        this.logger = log;
    }

    /**
     * Base failure record tagged `op=write` and marked suppressed; each caller adds its own
     * context keys before `build()`.
     */
    public static FailureDetailsBuilder createCacheException() {
        FailureDetailsBuilder operation = new FailureDetailsBuilder("cache.exception");
        operation.appendKeyValue("op", "write");
        operation.markSuppressed();
        return operation;
    }

    /**
     * When `withCacheLogging` is false the error is always reported; when true it is reported only
     * if the provider flag is on, so expected cache outcomes stay quiet by default.
     */
    private final void logIfEnabled(PlayerError playerError, boolean withCacheLogging) {
        if (!withCacheLogging || this.experiments.flags.getBooleanFlagFromProvider(107, 45414929L)) {
            this.logger.reportTo(playerError);
        }
    }

    /**
     * Attaches the exception plus this task's key, offset and start and end markers, with `stage`
     * under `c`, and always reports it.
     */
    private final void logException(Exception exception, String stage) {
        FailureDetailsBuilder operation = createCacheException();
        operation.throwable = exception;
        operation.appendKeyValue("c", stage);
        operation.appendKeyValue("writerKey", this.writerKey.toString());
        operation.appendKeyValue("streamOffset", String.valueOf(this.streamOffset));
        operation.appendKeyValue("start", String.valueOf(this.isStartOfSegment));
        operation.appendKeyValue("end", String.valueOf(this.isEndOfSegment));
        logIfEnabled(operation.build(), false);
    }

    @Override
    public final void run() {
        try {
            Map registry = this.writers;
            CacheKey10 key = this.writerKey;
            WriterResult writerResult;
            try {
                // Phase one turns the map lookup into a `WriterResult`: a success with an existing
                // or new writer, or an error event that stops the task.
                SegmentWriter2 segmentWriter2 = (SegmentWriter2) registry.get(key);
                resolveWriter:
                {
                    if (segmentWriter2 == null) {
                        // A writer can only be created on the start chunk; a later chunk with no
                        // registered writer is reported with `canSkip` true, so it is logged only
                        // under the flag.
                        if (!this.isStartOfSegment) {
                            FailureDetailsBuilder operation = createCacheException();
                            operation.appendKeyValue("writerKey", key.toString());
                            operation.appendKeyValue("isStartOfSegment", "false");
                            operation.appendKeyValue("isEndOfSegment", String.valueOf(this.isEndOfSegment));
                            operation.appendKeyValue("c", "recreateWriter");
                            PlayerError playerError = operation.build();
                            writerResult = new ErrorWriterResult(new MedialibErrorEvent(playerError, true));
                            break resolveWriter;
                        }
                        if (this.isInitSegment) {
                            int segmentIndex = key.segmentIndex;
                            if (segmentIndex != 0) {
                                FailureDetailsBuilder operation = createCacheException();
                                operation.appendKeyValue("key", this.segmentKey);
                                operation.appendKeyValue("init", "true");
                                operation.appendKeyValue("seqNum", String.valueOf(segmentIndex));
                                PlayerError playerError = operation.build();
                                writerResult = new ErrorWriterResult(new MedialibErrorEvent(playerError, false));
                                break resolveWriter;
                            }
                            boolean bl = this.isEndOfSegment;
                            // An init segment that starts and ends in this single chunk must carry
                            // data; an empty buffer is rejected rather than creating a writer of
                            // length 0.
                            if (bl) {
                                Blob blob = this.buffer;
                                if (blob.size() == 0) {
                                    FailureDetailsBuilder operation = createCacheException();
                                    operation.appendKeyValue("key", this.segmentKey);
                                    operation.appendKeyValue("expectedFullInitIndexSegment", "true");
                                    operation.appendKeyValue("dataLength", String.valueOf(blob.size()));
                                    PlayerError playerError = operation.build();
                                    writerResult = new ErrorWriterResult(new MedialibErrorEvent(playerError, false));
                                    break resolveWriter;
                                }
                            }
                            // Init writers start at offset 0. Their length is known only when the
                            // whole segment is in this chunk: start and end with 500 bytes gives
                            // size 500, otherwise -1. Only init writers get a `CacheListener`.
                            segmentWriter2 = SegmentWriter2.create(this.dataSource, this.encryptionKey, key, 0L, bl ? this.buffer.size() : -1L, this.experiments, new CacheListener(this, null), this.listener, this.logger);
                        } else {
                            ObjectHolder3 objectHolder3 = this.sabrSegmentMap;
                            String segmentKey = this.segmentKey;
                            CacheStorage cacheStorage = this.dataSource;
                            // Non-init segments take their offset and size from the segment map
                            // for this key; with no map, nothing can be validated and the task
                            // stops.
                            ObjectHolder3 segmentMap = objectHolder3.lookupDisabled(segmentKey, new ClassSetImpl(cacheStorage));
                            if (segmentMap == null) {
                                FailureDetailsBuilder operation = createCacheException();
                                operation.appendKeyValue("missingSabrSegmentMap", segmentKey);
                                PlayerError playerError = operation.build();
                                writerResult = new ErrorWriterResult(new MedialibErrorEvent(playerError, false));
                                break resolveWriter;
                            }
                            int n = key.segmentIndex;
                            // Valid sequence numbers run from 1 to `getCount()`. With a count of
                            // 5, seqNum 5 is accepted and 6 is rejected.
                            if (n <= 0 || n > segmentMap.getCount()) {
                                FailureDetailsBuilder operation = createCacheException();
                                operation.appendKeyValue("c", "invalidSeqNum");
                                operation.appendKeyValue("key", segmentKey);
                                operation.appendKeyValue("seqNum", String.valueOf(n));
                                operation.appendKeyValue("maxSeqNum", String.valueOf(segmentMap.getCount()));
                                PlayerError playerError = operation.build();
                                writerResult = new ErrorWriterResult(new MedialibErrorEvent(playerError, false));
                                break resolveWriter;
                            }
                            long segmentOffset = segmentMap.getEndAt(n);
                            long segmentSize = segmentMap.getIntAt(n);
                            long dataOffset = this.streamOffset;
                            // The chunk must start inside the segment, in the range [offset,
                            // offset+size). With offset 1000 and size 200, stream offsets 1000 to
                            // 1199 pass and 1200 fails.
                            if (dataOffset < segmentOffset || dataOffset >= segmentOffset + segmentSize) {
                                FailureDetailsBuilder operation = createCacheException();
                                operation.appendKeyValue("c", "invalidStreamStartOffset");
                                operation.appendKeyValue("key", segmentKey);
                                operation.appendKeyValue("segOffset", String.valueOf(segmentOffset));
                                operation.appendKeyValue("streamOffset", String.valueOf(dataOffset));
                                operation.appendKeyValue("segSize", String.valueOf(segmentSize));
                                PlayerError playerError = operation.build();
                                writerResult = new ErrorWriterResult(new MedialibErrorEvent(playerError, false));
                                break resolveWriter;
                            }
                            segmentWriter2 = SegmentWriter2.create(cacheStorage, this.encryptionKey, key, segmentOffset, segmentSize, this.experiments, null, this.listener, this.logger);
                        }
                        // Registered so that the following chunks of this segment find it instead
                        // of failing the start-chunk check.
                        registry.put(key, segmentWriter2);
                    }
                    writerResult = new SuccessWriterResult(segmentWriter2);
                }
                // A track count of 2 marks the error result; the stored event is logged with its
                // `canSkip` value and nothing is written.
                if (writerResult.getTrackCount() == 2) {
                    logIfEnabled(((MedialibErrorEvent) writerResult.getSegmentSource()).medialibErrorEvent, ((MedialibErrorEvent) writerResult.getSegmentSource()).canSkip);
                    return;
                }
            } catch (RuntimeException e) {
                // No writer exists on this path, so nothing is ended in `finally`.
                logException(e, "createWriter");
                return;
            }
            SegmentWriter2 writer = writerResult.getIndex();

            // The writer's segment is ended when this is the last chunk, or when writing stopped early.
            boolean failed = false;
            boolean finishSegment = this.isEndOfSegment;
            try {
                // A writer in state 3 takes no more data; `finally` still runs and ends the
                // segment if this is the last chunk.
                if (writer.state == 3) {
                    return;
                }
                // Only an empty final chunk skips the already-cached check, since it carries no
                // bytes and only needs to end the segment.
                if (!this.isEndOfSegment || this.buffer.size() != 0) {
                    boolean alreadyCached;
                    if (this.isInitSegment) {
                        // For the init segment, a map found by `lookupEnabled` counts as already
                        // cached.
                        alreadyCached = this.sabrSegmentMap.lookupEnabled(this.segmentKey, new ClassSetImpl(this.dataSource)) != null;
                    } else {
                        long segmentSize = writer.segmentSize;
                        // Other segments need a known size; with size -1 the span is never treated
                        // as cached.
                        alreadyCached = segmentSize != -1L && this.dataSource.isCached(writer.cacheKeyString, writer.segmentOffset, segmentSize);
                    }
                    // Cached data is not written again; the writer is ended without failure and
                    // only a flag-gated note is logged.
                    if (alreadyCached) {
                        FailureDetailsBuilder operation = createCacheException();
                        operation.appendKeyValue("writerKey", this.writerKey.toString());
                        operation.appendKeyValue("streamOffset", String.valueOf(this.streamOffset));
                        operation.appendKeyValue("m", "alreadyCached");
                        logIfEnabled(operation.build(), true);
                        finishSegment = true;
                        return;
                    }
                }

                // Only the start chunk opens the write, and only from state 1; continuation chunks
                // go straight to the append step.
                if (this.isStartOfSegment) {
                    if (writer.state != 1) {
                        return;
                    }
                    long dataLength;
                    if (this.isEndOfSegment) {
                        dataLength = this.buffer.size();
                    } else {
                        dataLength = -1L;
                    }
                    long dataOffset = this.streamOffset;
                    Preconditions.checkState(writer.state == 1);
                    // A write lock left over from an earlier attempt is reported to the writer's
                    // own logger. Overlapping entries are evicted and the lock is released before
                    // a new one is taken.
                    if (writer.writeLock != null) {
                        AnalyticsLogger qoeLogger = writer.evictionListener;
                        FailureDetailsBuilder operation = createCacheException();
                        operation.appendKeyValue("c", "notReleased");
                        operation.appendKeyValue("streamKey", writer.cacheKeyString);
                        operation.appendKeyValue("segmentOffset", String.valueOf(writer.segmentOffset));
                        operation.appendKeyValue("dataStartOffset", String.valueOf(dataOffset));
                        operation.appendKeyValue("dataLength", String.valueOf(dataLength));
                        qoeLogger.reportTo(operation.build());
                        writer.evictOverlapping();
                        writer.unlock();
                    }

                    try {
                        writer.bytesWritten = dataOffset;
                        PlayerFlags2 playerFlags = writer.experiments;
                        // When running, the write starts at the chunk's offset: chunk at 1050 sets
                        // `totalBytes` to 1050. Otherwise the request uses the writer's whole
                        // segment offset and size.
                        if (playerFlags.isRunning()) {
                            writer.totalBytes.set(dataOffset);
                        } else {
                            dataOffset = writer.segmentOffset;
                            dataLength = writer.segmentSize;
                            writer.totalBytes.set(dataOffset);
                        }

                        // Tries twice to take the write lock on the span starting at dataOffset.
                        int counter = 0;
                        try {
                            while (true) {
                                // Two lock attempts are made, with counter 0 and 1; the third pass
                                // throws.
                                if (counter > 1) {
                                    // Under this flag, an uninitialized `CacheStore3` raises
                                    // `CacheWriteException`, which is logged as
                                    // `cacheUninitialized` and not as a failed write.
                                    if (playerFlags.featureFlags.isEnabled(1073830473)) {
                                        CacheStorage cache = writer.cache;
                                        if (cache instanceof CacheStore3 && !((CacheStore3) cache).isEnabled()) {
                                            throw new CacheWriteException("Cache not initialized for key: " + writer.cacheKeyString + ", position: " + dataOffset);
                                        }
                                    }
                                    throw new IOException("Unable to obtain writelock.");
                                }
                                CacheSpan span;
                                // The flag selects the blocking or non-blocking lock call; a null
                                // span counts as one failed attempt.
                                if (playerFlags.flags.getBooleanFlagFromProvider(112, 45421225L)) {
                                    span = writer.cache.startReadWrite(writer.cacheKeyString, dataOffset);
                                } else {
                                    span = writer.cache.startReadWriteNonBlocking(writer.cacheKeyString, dataOffset);
                                }
                                if (span != null) {
                                    // A hole span means nothing is cached at `dataOffset`; it
                                    // becomes the write lock that the append step requires.
                                    if (span.isHoleSpan()) {
                                        writer.writeLock = span;
                                        break;
                                    }
                                    // A span that is already cached either raises
                                    // `CacheReadException`, handled like the already-cached case,
                                    // or is released and retried.
                                    if (playerFlags.featureFlags.isEnabled(1073830414)) {
                                        throw new CacheReadException("Segment already cached for key: " + writer.cacheKeyString + ", position: " + dataOffset);
                                    }
                                    // The data is not going to be written, release the span.
                                    writer.cache.releaseHoleSpan(span);
                                }
                                counter++;
                            }
                        } catch (InterruptedException e) {
                            // Wrapped as an `IOException` so it reaches the generic handler, which
                            // ends the segment as failed.
                            throw new IOException("Obtaining writelock interrupted.", e);
                        }

                        // Opens the sink for this key at `dataOffset` with `dataLength`, which is
                        // -1 when the segment's end is not yet known.
                        RequestBuilder requestBuilder = new RequestBuilder();
                        requestBuilder.uri = Uri.EMPTY;
                        requestBuilder.streamKey = writer.cacheKeyString;
                        requestBuilder.dataLength = dataLength;
                        requestBuilder.position = dataOffset;
                        if (writer.fullyWritten) {
                            RequestDataBuilder requestDataBuilder = RequestData.builder();
                            requestDataBuilder.setQoeLogger(writer.evictionListener);
                            requestBuilder.requestData = requestDataBuilder.buildRequestData();
                        }
                        writer.dataSink.writeRequest(requestBuilder.build());
                        // State 2 lets this and later chunks append bytes.
                        writer.state = 2;
                    } catch (CacheReadException | CacheWriteException e) {
                        // These two cases abort without evicting and are rethrown to their own
                        // handlers below; any other failure also evicts overlapping entries.
                        writer.abortWrite();
                        throw e;
                    } catch (Exception e) {
                        writer.abortWrite();
                        writer.evictOverlapping();
                        throw e;
                    }
                }

                if (writer.state == 2) {
                    Blob blob = this.buffer;
                    long expectedOffset = this.streamOffset;
                    Preconditions.checkState(writer.state == 2);
                    if (writer.writeLock == null) {
                        throw new IllegalStateException("Not holding writeLock. Key.".concat(writer.cacheKeyString));
                    }
                    AtomicLong position = writer.totalBytes;
                    // Chunks must arrive in order: with `totalBytes` at 1050, a 100-byte chunk at
                    // 1050 is written and moves it to 1150, so the next chunk must start at 1150;
                    // any other offset aborts and evicts.
                    if (expectedOffset != position.get()) {
                        writer.abortWrite();
                        writer.evictOverlapping();
                        throw new IllegalArgumentException("Out of order cache write: key." + writer.cacheKeyString + ";expected." + position.toString() + ";received." + expectedOffset);
                    }
                    byte[] bytes = blob.toByteArray();
                    int length = blob.size();
                    try {
                        writer.dataSink.write(bytes, 0, length);
                        long written = length;
                        // Both counters advance only after the sink accepted every byte.
                        position.addAndGet(written);
                        writer.cachedBytes.addAndGet(written);
                    } catch (Exception e) {
                        writer.abortWrite();
                        writer.evictOverlapping();
                        throw e;
                    }
                }
            } catch (CacheReadException e) {
                // Same outcome as the pre-write cached check: a flag-gated log, then the segment
                // is ended without failure.
                FailureDetailsBuilder operation = createCacheException();
                operation.appendKeyValue("writerKey", this.writerKey.toString());
                operation.appendKeyValue("streamOffset", String.valueOf(this.streamOffset));
                operation.appendKeyValue("m", "alreadyCached");
                logIfEnabled(operation.build(), true);
                finishSegment = true;
            } catch (CacheWriteException e) {
                FailureDetailsBuilder operation = createCacheException();
                operation.appendKeyValue("writerKey", this.writerKey.toString());
                operation.appendKeyValue("streamOffset", String.valueOf(this.streamOffset));
                operation.appendKeyValue("m", "cacheUninitialized");
                logIfEnabled(operation.build(), true);
                finishSegment = true;
            } catch (Exception e) {
                // Any other error ends the writer as failed, even on a middle chunk, and is always
                // reported.
                failed = true;
                finishSegment = true;
                this.logException(e, "runTask");
            } finally {
                // The writer is ended on the last chunk or after any handled error; `failed` tells
                // it whether the data is usable.
                if (finishSegment) {
                    try {
                        writer.write(failed);
                        if (this.isInitSegment) {
                            // Looks the init segment's map up again once its writer has ended.
                            this.sabrSegmentMap.lookupDisabled(this.segmentKey, new ClassSetImpl(this.dataSource));
                        }
                        if (this.isEndOfSegment) {
                            // The map entry is dropped only after the last chunk, so middle chunks
                            // never remove it.
                            this.writers.remove(this.writerKey);
                        }
                    } catch (Exception e) {
                        // Errors while ending are logged under `endWritingSegment` and swallowed,
                        // so they cannot skip the buffer release.
                        this.logException(e, "endWritingSegment");
                    }
                }
            }
        } finally {
            // Runs on every path, including early returns and errors, so each task releases its
            // buffer exactly once.
            this.buffer.release();
        }
    }
}
