/*
 * Stores media byte ranges on disk as span files per video and format, with per-video entries, an
 * access-ordered list of video ids and a running byte total kept in memory under one reentrant
 * lock. A writer calls startFile to get a temp file. That call first evicts least recently used
 * videos through the evictor until the write fits. The writer then calls commitFile, which renames
 * the temp file into a span file, records the span and saves the video's index now or after a
 * delay. Writes that miss the chunk index's segment boundaries stay pending until a contiguous
 * write completes them. Readers use startReadWrite, which waits on a condition that commits and
 * releaseHoleSpan signal.
 */
package unnamed;

import androidx.media3.extractor.ChunkIndex;
import androidx.media3.datasource.cache.DefaultContentMetadata;
import androidx.media3.datasource.cache.ContentMetadata;
import androidx.media3.datasource.cache.CacheSpan;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListeningExecutorService;

import com.google.android.apps.youtube.proto.FormatInitializationMetadataOuterClass$FormatInitializationMetadata;
import com.google.android.apps.youtube.proto.streaming.BufferedRangeOuterClass$BufferedRange;
import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.android.apps.youtube.proto.streaming.TimeRangeOuterClass$TimeRange;

import java.util.Optional;
import java.util.stream.Collectors;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.NavigableSet;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Preconditions;

public final class SegmentedFileCache implements CacheStore3
{
    public final TaskScheduler primaryExecutor;
    /**
     * Runs work off the calling thread: delayed index saves, the task queued after a video is
     * removed, deferred init-listener delivery and last-access refreshes on cached reads.
     */
    public final TaskScheduler scheduler;
    /**
     * Receives client error reports from setListener when the listener is null or no init stats
     * exist yet.
     */
    public final AbstractEventLogger eventSink;
    /**
     * Supplies chunk indexes whose segment offsets and sizes decide whether a write starts and
     * ends on segment boundaries, both when a temp file is handed out and when it is committed.
     */
    private final DownloadCoordinator segmentIndexProvider;
    /**
     * Stored only when setListener runs while the state is CREATED; once it is set, any further
     * setListener call throws IllegalStateException.
     */
    public QueueMutator initListener;
    /**
     * Passed to a listener that registers after the state has left CREATED; if it is still null
     * then, an error is reported instead.
     */
    public CacheInitStats initStats;
    /**
     * Guards cacheEntries, lruKeys, inFlightKeys, pendingSpans, openFiles, cachedKeys,
     * sortedSpansByKey and listenerBuffers in the methods below. It is reentrant, which
     * startReadWrite and removeSpan rely on when they call code that locks it again.
     */
    public final ReentrantLock lock;
    /**
     * Awaited by startReadWrite while a key is unavailable; commitFileWithMetadata and
     * releaseHoleSpan signal all waiters after changing what is cached or in flight.
     */
    private final Condition available;
    /**
     * Holds a CacheLifecycleState; most reads and writes are refused or answered empty unless it
     * is INITIALIZED, and release is the only method here that moves it, to RELEASED.
     */
    public final AtomicReference state;
    /**
     * Serializes setListener so the state check and the listener assignment happen together.
     */
    public final Lock initLock;
    public final Clock5 clock;
    /**
     * Provides the current total size, the size limit, the eviction settings and the list of
     * stores that startFileWithMetadata evicts from before handing out a temp file.
     */
    public final CacheSupervisor evictor;
    /**
     * Video id to that video's CacheEntry8, which holds its formats, spans and index. Entries can
     * exist with no spans, since read paths and storeMetadata create them through
     * getOrCreateEntry.
     */
    public final Map cacheEntries;
    /**
     * Parsed key to a list of CacheListener; callers copy the list under the lock and notify only
     * after their own unlock.
     */
    private final Map listenerBuffers;
    /**
     * Video ids in access order, oldest first; each touch removes and re-adds the id to move it to
     * the end, and initialize evicts the first one.
     */
    final LinkedHashSet lruKeys;
    /**
     * Parsed keys for which a reader currently holds an uncached hole span; the key carries no
     * position, so only one hole per key is out at a time until releaseHoleSpan.
     */
    private final Set inFlightKeys;
    /**
     * Parsed key to the PendingSpan whose file covers a range that does not yet end on segment
     * boundaries; its file length is added to totalBytes when a commit leaves it pending.
     */
    private final Map pendingSpans;
    /**
     * Temp file to the UncommittedCacheEntry recorded by startFileWithMetadata; a commit requires
     * an entry here and removes it.
     */
    private final Map openFiles;
    /**
     * Cache strings of format keys, added when a span is committed and removed when the whole
     * video is removed; getKeys returns a copy.
     */
    public final Set cachedKeys;
    /**
     * Per cache string, a sorted CacheSpan set built lazily by getCachedSpans; addSpan and
     * removeSpan update a set only if it is already loaded, and removeEntry drops it.
     */
    private final Map sortedSpansByKey;
    /**
     * Bytes of committed spans plus pending files; atomic so getTotalBytes can read it without
     * taking the lock.
     */
    public final AtomicLong totalBytes;
    public long pendingWriteBytes;
    /**
     * A cached read refreshes its video's last-access time only when the stored time is older than
     * this many milliseconds, 5000 by default.
     */
    public long touchIntervalMillis;
    public final PlayerFlags2 experimentFlags;
    public final EncryptedFileStore fileStorage;
    public final PlaybackQueueSwitchHandler switchHandler;
    /**
     * Video ids that already have a delayed index save queued; guarded by synchronizing on the set
     * itself rather than by lock.
     */
    public final Set scheduledKeys;
    /**
     * True when the delay flag is positive; addSpan then queues delayed saves instead of saving
     * the index inline.
     */
    private final boolean scheduleCommits;
    /**
     * Delay for queued index saves in milliseconds, read from the same flag as scheduleCommits;
     * storeMetadata uses it even when scheduleCommits is false.
     */
    private final long scheduleDelayMillis;
    
    /**
     * Starts in CREATED with empty in-memory state; nothing is read from disk here.
     */
    public SegmentedFileCache(final AbstractEventLogger eventSink, final TaskScheduler primaryExecutor, final TaskScheduler scheduler, final Clock5 clock, final CacheSupervisor evictor, final EncryptedFileStore fileStorage, final PlayerFlags2 experimentFlags, final PlaybackQueueSwitchHandler switchHandler, final DownloadCoordinator segmentIndexProvider) {
        this.totalBytes = new AtomicLong(0L);
        this.touchIntervalMillis = 5000L;
        this.eventSink = eventSink;
        this.segmentIndexProvider = segmentIndexProvider;
        this.lock = new ReentrantLock();
        this.initLock = new ReentrantLock();
        this.available = this.lock.newCondition();
        this.primaryExecutor = primaryExecutor;
        this.scheduler = scheduler;
        this.state = new AtomicReference(CacheLifecycleState.CREATED);
        this.evictor = evictor;
        this.clock = clock;
        this.experimentFlags = experimentFlags;
        this.fileStorage = fileStorage;
        this.cacheEntries = new HashMap();
        this.listenerBuffers = new HashMap();
        this.lruKeys = new LinkedHashSet();
        this.inFlightKeys = new HashSet();
        this.pendingSpans = new HashMap();
        this.openFiles = new HashMap();
        this.cachedKeys = new HashSet();
        final int zero = MediaUtil.ZERO;
        this.sortedSpansByKey = new LruCache4(10, 10);
        this.scheduledKeys = new HashSet();
        // A flag value of 250, for example, turns on delayed saves with a 250 ms delay; 0 or a
        // negative value keeps saves inline.
        this.scheduleCommits = (experimentFlags.featureFlags.getLongFlag(11, 45390770L, 0L) > 0L);
        this.scheduleDelayMillis = experimentFlags.featureFlags.getLongFlag(11, 45390770L, 0L);
        this.switchHandler = switchHandler;
    }
    
    /**
     * Sums sizes beneath a directory and returns 0 for a null or missing file or one that cannot
     * be listed. Only subdirectories are visited, so plain files add nothing. A subdirectory whose
     * name ends in .tmp adds its own length and is deleted after its contents are counted.
     */
    public static long directorySize(final File file) {
        if (file != null && file.exists()) {
            final File[] listFiles = file.listFiles();
            if (listFiles != null) {
                long length = 0L;
                for (int i = 0; i < listFiles.length; ++i) {
                    final File child = listFiles[i];
                    if (child.isDirectory()) {
                        length += directorySize(child);
                        if (child.getName().endsWith(".tmp")) {
                            length += child.length();
                            child.delete();
                        }
                    }
                }
                return length;
            }
        }
        return 0L;
    }
    
    /**
     * Turns a stored span entry into a CacheSpan. When its file exists the span is cached: it
     * starts at expiresMs, spans segmentOffset bytes and carries the video's last-access time.
     * Otherwise it is a hole at the same start.
     */
    public static CacheSpan createSpan(final CacheEntry7 spanEntry, final YoutubeCacheKey youtubeCacheKey, final long lastAccessMs, final EncryptedFileStore encryptedFileStore) {
        final String cacheString = youtubeCacheKey.toCacheString();
        final File spanFile = getSpanFile(youtubeCacheKey, spanEntry, encryptedFileStore);
        CacheSpan span;
        if (spanFile != null && spanFile.exists()) {
            span = new CacheSpan(cacheString, spanEntry.expiresMs, spanEntry.segmentOffset, lastAccessMs, spanFile);
        }
        else {
            // A hole takes segmentOffset as its length when positive, else -1 for unbounded,
            // together with the unset timestamp and no file, which makes it uncached.
            span = new CacheSpan(cacheString, spanEntry.expiresMs, (spanEntry.segmentOffset > 0L) ? spanEntry.segmentOffset : -1L, -9223372036854775807L, null);
        }
        return span;
    }
    
    /**
     * Reports whether [position, position + length) starts and ends on segment boundaries: the
     * start must be 0 or an exact entry of offsets, and the end an exact later offset or the end
     * of the last segment. Offsets must be sorted and non-empty. With offsets {0, 100, 250} and
     * sizes {100, 150, 80}: position 100 and length 150 end at 250, true; length 230 ends at 330 =
     * 250 + 80, true; position 50 is no boundary, false.
     */
    static final boolean isRangeCovered(final long position, final long length, final long[] offsets, final int[] sizes) {
        final long end = length + position;
        final int startIndex = Arrays.binarySearch(offsets, position);
        final int endIndex = Arrays.binarySearch(offsets, end);
        final int count = offsets.length;
        // A position of 0 passes even when offsets lacks 0; a missing start then gives a negative
        // index, so any found end still satisfies endIndex > startIndex.
        if (position == 0L || (startIndex >= 0 && startIndex < count)) {
            final long lastOffset = offsets[count - 1];
            final int lastSize = sizes[sizes.length - 1];
            if ((endIndex > startIndex && endIndex < count) || end == lastOffset + lastSize) {
                return true;
            }
        }
        return false;
    }
    
    // Returns the number of contiguous cached bytes from position (capped at length), negated when nothing is cached there.
    private final long getRemainingSpanBytes(final String key, final long position, final long length) {
        final YoutubeCacheKey parse = YoutubeCacheKey.parse(key);
        final String videoId = parse.videoId;
        final VideoFormatKey videoFormatKey = parse.videoFormatKey;
        if (!this.cacheEntries.containsKey(videoId)) {
            return -length;
        }
        final CacheEntry8 cacheEntry8 = (CacheEntry8) this.cacheEntries.get(videoId);
        final CacheEntry7 span = cacheEntry8.findSpan(videoFormatKey, position);
        // Without bit 0x40 the entry found is treated as a gap whose segmentOffset is the gap
        // length, -1 meaning unbounded; the result is minus the smaller of that and length, e.g. a
        // 4096-byte gap with length 10000 gives -4096.
        if ((span.contentLength & 0x40) == 0x0) {
            final long spanLength = span.segmentOffset;
            return -Math.min((spanLength == -1L) ? Long.MAX_VALUE : spanLength, length);
        }
        // For a cached span, start from its end and extend across later spans of the same format
        // that begin at or before the current end. Example: position 100, length 300, span 80 +
        // 100 ends at 180; a 150-byte span at 180 extends to 330, a 100-byte one at 330 to 430,
        // past 400, so the loop stops and the result is min(430 - 100, 300) = 300.
        final long requestedEnd = position + length;
        long cachedEnd = span.expiresMs + span.segmentOffset;
        final TreeSet entries = ((FormatTrackSet) cacheEntry8.tracks.get(videoFormatKey)).entries;
        if (cachedEnd < requestedEnd) {
            for (final CacheEntry7 next : (NavigableSet<CacheEntry7>) entries.tailSet(span, false)) {
                final long start = next.expiresMs;
                // A later span starting past the current end leaves a gap, which ends the
                // contiguous run.
                if (start > cachedEnd) {
                    break;
                }
                cachedEnd = Math.max(cachedEnd, start + next.segmentOffset);
                if (cachedEnd >= requestedEnd) {
                    break;
                }
            }
        }
        return Math.min(cachedEnd - position, length);
    }
    
    /**
     * With no entry the result is a hole at position with unbounded length; otherwise the entry's
     * span lookup decides whether the span is cached.
     */
    private final CacheSpan buildSpan(final CacheEntry8 cacheEntry8, final YoutubeCacheKey youtubeCacheKey, final long position) {
        if (cacheEntry8 != null) {
            return createSpan(cacheEntry8.findSpan(youtubeCacheKey.videoFormatKey, position), youtubeCacheKey, cacheEntry8.getLastAccessMs(), this.fileStorage);
        }
        return new CacheSpan(youtubeCacheKey.toCacheString(), position, -1L, -9223372036854775807L, null);
    }
    
    /**
     * computeIfAbsent inserts a new entry for an unknown video, so even read paths add an empty
     * entry to cacheEntries; the id is not added to lruKeys here.
     */
    private final CacheEntry8 getOrCreateEntry(final String videoId) {
        this.cacheEntries.computeIfAbsent(videoId, new CacheEntryMapper(this, 8));
        return (CacheEntry8)this.cacheEntries.get(videoId);
    }
    
    /**
     * Names the temp file <itag>_<position>.tmp in the format's directory, e.g. itag 137 at
     * position 4096 gives 137_4096.tmp, so two starts for the same key and position get the same
     * path.
     */
    private final File getTempFile(final YoutubeCacheKey youtubeCacheKey, final long position) {
        final EncryptedFileStore fileStorage = this.fileStorage;
        final String cacheRootPathAlt = fileStorage.cacheRootPathAlt;
        final String videoId = youtubeCacheKey.videoId;
        final VideoFormatKey videoFormatKey = youtubeCacheKey.videoFormatKey;
        final File file = new File(fileStorage.buildPath(cacheRootPathAlt, videoId, videoFormatKey));
        final StringBuilder sb = new StringBuilder();
        sb.append(videoFormatKey.itag);
        sb.append("_");
        sb.append(position);
        sb.append(".tmp");
        return new File(file, sb.toString());
    }
    
    /**
     * Removes the key's pending span, if any, subtracting its file length from totalBytes before
     * deleting the file, and logs cdpseg with start, length and reason, e.g. 8192.4096.sfpmer.
     * Without a pending span nothing happens.
     */
    private final void evictPendingSpan(final YoutubeCacheKey youtubeCacheKey, final AnalyticsLogger analyticsLogger, final String reason) {
        final PendingSpan pendingSpan = (PendingSpan) this.pendingSpans.remove(youtubeCacheKey);
        if (pendingSpan != null) {
            final File mediaFile = pendingSpan.mediaFile;
            final long length = mediaFile.length();
            this.totalBytes.getAndAdd(-length);
            mediaFile.delete();
            final StringBuilder sb = new StringBuilder();
            sb.append(pendingSpan.cacheEntry.expiresMs);
            sb.append(".");
            sb.append(length);
            sb.append(".");
            sb.append(reason);
            analyticsLogger.logEvent("cdpseg", sb.toString());
        }
    }
    
    /**
     * Drops a whole video from the LRU list, cacheEntries, totalBytes, cachedKeys and the sorted
     * span cache, and queues a follow-up task on the scheduler. The removal always completes
     * first. Only afterwards does it throw: m.vidSizeZero for a zero-byte entry, .lruRemoveFailed
     * when the id was missing from lruKeys, or both joined as m.vidSizeZero.lruRemoveFailed.
     */
    private final void removeEntry(final CacheEntry8 entry) throws CacheException {
        final LinkedHashSet lruKeys = this.lruKeys;
        final long sizeBytes = entry.getSizeBytes();
        final Map cacheEntries = this.cacheEntries;
        final String cacheKey = entry.cacheKey;
        final boolean remove = lruKeys.remove(cacheKey);
        cacheEntries.remove(cacheKey);
        this.totalBytes.getAndAdd(-sizeBytes);
        // Each format key of the entry becomes a full parsed key so the per-key sets below can be
        // cleared.
        final List keys = (ImmutableList) entry.getFormatKeys().stream().map(new CacheEntryMapper(cacheKey, 5)).collect(ImmutableList.toImmutableList());
        final int size = keys.size();
        for (int i = 0; i < size; ++i) {
            final YoutubeCacheKey youtubeCacheKey = (YoutubeCacheKey) keys.get(i);
            this.cachedKeys.remove(youtubeCacheKey.toCacheString());
            this.sortedSpansByKey.remove(youtubeCacheKey.toCacheString());
        }
        this.scheduler.execute(RunnableWrapper.wrap(new DispatchRunnable23(this, cacheKey, 17)));
        String message;
        if (sizeBytes == 0L) {
            message = "m.vidSizeZero";
        }
        else {
            message = "m";
        }
        if (!remove) {
            message = message.concat(".lruRemoveFailed");
        }
        // Only the plain message m means neither problem occurred.
        if (!message.equals("m")) {
            throw new CacheException(message);
        }
    }
    
    /**
     * Forgets a temp file that will not be committed and deletes it if it is still on disk.
     */
    private final void discardFile(final File file) {
        this.openFiles.remove(file);
        if (file.exists()) {
            file.delete();
        }
    }
    
    /**
     * Records a committed span: it adds the span to the video's entry, creating the entry if
     * needed, and adds its segmentOffset length to totalBytes. It also moves the video to the
     * newest end of the LRU list and marks the key cached. All of this happens before the index is
     * saved, so an IOException from an inline save leaves the span in memory and counted.
     */
    private final void addSpan(final YoutubeCacheKey youtubeCacheKey, final CacheEntry7 spanEntry, final String sourceKey, final AnalyticsLogger analyticsLogger) throws CacheException {
        final String videoId = youtubeCacheKey.videoId;
        final CacheEntry8 entry = (CacheEntry8) this.cacheEntries.computeIfAbsent(videoId, new CacheEntryMapper(this, 9));
        entry.putSpan(youtubeCacheKey.videoFormatKey, sourceKey, spanEntry);
        this.totalBytes.getAndAdd(spanEntry.segmentOffset);
        final String cacheKey = entry.cacheKey;
        final LinkedHashSet lruKeys = this.lruKeys;
        lruKeys.remove(cacheKey);
        lruKeys.add(cacheKey);
        this.cachedKeys.add(youtubeCacheKey.toCacheString());
        final CacheSpan span = createSpan(spanEntry, youtubeCacheKey, entry.getLastAccessMs(), this.fileStorage);
        final String key = span.key;
        // Only an already loaded sorted set is updated; a set that is not loaded picks this span
        // up when getCachedSpans next builds it.
        if (this.sortedSpansByKey.containsKey(key)) {
            ((NavigableSet)this.sortedSpansByKey.get(key)).add(span);
        }
        // With scheduled commits, many spans for one video within the delay cost a single index
        // write.
        if (this.scheduleCommits) {
            this.scheduleIndexSave(videoId, entry, analyticsLogger);
        }
        else {
            try {
                entry.saveIndex();
            }
            catch (final IOException ex) {
                throw new CacheException(ex);
            }
        }
    }
    
    /**
     * Queues one delayed index save per video; while the id stays in scheduledKeys further calls
     * queue nothing. The check and the add happen under one monitor, so two threads cannot both
     * schedule.
     */
    private final void scheduleIndexSave(final String videoId, final CacheEntry8 cacheEntry8, final AnalyticsLogger analyticsLogger) {
        synchronized (this.scheduledKeys) {
            if (!this.scheduledKeys.contains(videoId)) {
                this.scheduler.schedule(new DispatchRunnable20(this, videoId, cacheEntry8, analyticsLogger, 5, null), this.scheduleDelayMillis, TimeUnit.MILLISECONDS);
                this.scheduledKeys.add(videoId);
            }
        }
    }
    
    /**
     * Finds a span's file by the same naming the commit uses. Unsegmented formats are named by the
     * start position. Segmented spans with bit 0x40 are named by segmentSize, which the commit
     * sets to the segment number, 0 for a span starting at 0. Anything else has no file and
     * returns null.
     */
    private static File getSpanFile(final YoutubeCacheKey youtubeCacheKey, final CacheEntry7 spanEntry, final EncryptedFileStore encryptedFileStore) {
        if (FormatSets.getUnsegmentedItags().contains(Integer.valueOf(youtubeCacheKey.videoFormatKey.itag))) {
            return encryptedFileStore.getFileFor(youtubeCacheKey.videoId, youtubeCacheKey.videoFormatKey, spanEntry.expiresMs);
        }
        if ((spanEntry.contentLength & 0x40) != 0x0) {
            return encryptedFileStore.getFileFor(youtubeCacheKey.videoId, youtubeCacheKey.videoFormatKey, spanEntry.segmentSize);
        }
        return null;
    }
    
    /**
     * Registers the one listener for init completion: it is kept while CREATED, and after that the
     * existing init stats are delivered to it on the scheduler.
     */
    @Override
    public final void setListener(final QueueMutator queueMutator) {
        // When the null-listener check flag is on, a null listener is reported as error 15 and
        // ignored rather than stored.
        if (this.experimentFlags.isNullListenerCheckEnabled() && queueMutator == null) {
            StreamingUtils.reportClientError(this.eventSink, 15, new CacheException("c.regInitListener;m.nullListener"));
            return;
        }
        this.initLock.lock();
        try {
            final CacheLifecycleState cacheState = (CacheLifecycleState)this.state.get();
            // The check looks only at a stored listener, so a registration after init never sets
            // this field and does not block later calls.
            if (this.initListener != null) {
                throw new IllegalStateException();
            }
            if (cacheState == CacheLifecycleState.CREATED) {
                this.initListener = queueMutator;
            }
            else {
                final CacheInitStats initStats = this.initStats;
                if (initStats == null) {
                    StreamingUtils.reportClientError(this.eventSink, 2, new CacheException("c.regInitListener;m.nullInitStats"));
                }
                else {
                    this.scheduler.execute(RunnableWrapper.wrap(new DispatchRunnable23(queueMutator, initStats, 18, null)));
                }
            }
        }
        finally {
            this.initLock.unlock();
        }
    }
    
    /**
     * Empties every in-memory structure and deletes temp and pending files, but leaves committed
     * span files and scheduledKeys alone. startFileWithMetadata passes false twice, keeping
     * listeners and in-flight holes; release passes true twice.
     */
    public final void clearAll(final boolean clearListeners, final boolean clearInFlight) {
        if (clearListeners) {
            this.listenerBuffers.clear();
        }
        if (clearInFlight) {
            this.inFlightKeys.clear();
        }
        this.cacheEntries.clear();
        this.cachedKeys.clear();
        this.sortedSpansByKey.clear();
        this.totalBytes.set(0L);
        this.lruKeys.clear();
        final Map openFiles = this.openFiles;
        for (final File file : (Set<File>) openFiles.keySet()) {
            file.delete();
        }
        openFiles.clear();
        final Map pendingSpans = this.pendingSpans;
        for (final Map.Entry entry : (Set<Map.Entry>) pendingSpans.entrySet()) {
            ((PendingSpan)entry.getValue()).mediaFile.delete();
        }
        pendingSpans.clear();
    }
    
    /**
     * Removes a video's pending spans first, then either the whole video or, when partial and the
     * flag allows it, only some of its spans. A video with neither an entry nor pending spans
     * throws m.vidMetaEmpty; one with only pending spans is just dropped from lruKeys.
     */
    final void removeKey(final String videoId, final boolean partial) throws CacheException {
        final Map pendingSpans = this.pendingSpans;
        // Keys are collected into a list before removal so the map is not changed while it is
        // being streamed.
        final List pendingKeys = (ImmutableList) pendingSpans.keySet().stream().filter(new SwitchPredicate2(videoId, 8)).collect(ImmutableList.toImmutableList());
        final int size = pendingKeys.size();
        boolean removedPending = false;
        for (int i = 0; i < size; ++i) {
            final PendingSpan pendingSpan = (PendingSpan) pendingSpans.remove((YoutubeCacheKey) pendingKeys.get(i));
            if (pendingSpan != null) {
                this.totalBytes.getAndAdd(-pendingSpan.mediaFile.length());
                pendingSpan.mediaFile.delete();
                removedPending = true;
            }
        }
        final Map cacheEntries = this.cacheEntries;
        final CacheEntry8 cacheEntry8 = (CacheEntry8) cacheEntries.get(videoId);
        if (cacheEntry8 == null) {
            if (!removedPending) {
                throw new CacheException("m.vidMetaEmpty");
            }
            this.lruKeys.remove(videoId);
            return;
        }
        // Partial removal applies only when the flag value is positive and the cache holds at most
        // that many videos. For example, a value of 3 with 2 videos and a per-format limit of 2
        // deletes up to two spans of each format and keeps the entry.
        if (partial) {
            final ExperimentFlags featureFlags = this.experimentFlags.featureFlags;
            if (featureFlags.getLongFlagFromProvider(22, 45411456L) > 0L && cacheEntries.size() <= featureFlags.getLongFlagFromProvider(22, 45411456L)) {
                final long spansPerFormat = featureFlags.getLongFlagFromProvider(23, 45411457L);
                long removedBytes = 0L;
                for (final VideoFormatKey videoFormatKey : (Set<VideoFormatKey>) cacheEntry8.getFormatKeys()) {
                    // The spans are copied into a list first, so removeSpan below does not disturb
                    // the iteration.
                    final List spans = (ImmutableList) cacheEntry8.getSpansFor(videoFormatKey).stream().limit(spansPerFormat).collect(ImmutableList.toImmutableList());
                    final YoutubeCacheKey youtubeCacheKey = new YoutubeCacheKey(cacheEntry8.cacheKey, videoFormatKey);
                    final int spanCount = spans.size();
                    for (int j = 0; j < spanCount; ++j) {
                        final CacheEntry7 spanEntry = (CacheEntry7) spans.get(j);
                        final File spanFile = getSpanFile(youtubeCacheKey, spanEntry, this.fileStorage);
                        // A span counts as removed only if its file existed and was deleted; spans
                        // without a file are skipped.
                        if (spanFile != null && spanFile.exists() && spanFile.delete()) {
                            cacheEntry8.removeSpan(videoFormatKey, spanEntry);
                            removedBytes += spanEntry.segmentOffset;
                        }
                    }
                }
                this.totalBytes.getAndAdd(-removedBytes);
                // If nothing could be deleted the partial path freed no space, so the whole video
                // is removed instead.
                if (removedBytes == 0L) {
                    this.removeEntry(cacheEntry8);
                    return;
                }
                // A failed index save is ignored here; the in-memory entry already reflects the
                // deletions.
                try {
                    cacheEntry8.saveIndex();
                }
                catch (final IOException ex) {}
                return;
            }
        }
        this.removeEntry(cacheEntry8);
    }
    
    /**
     * Read without the lock; the atomic counter is always readable.
     */
    @Override
    public final long getTotalBytes() {
        return this.totalBytes.get();
    }
    
    /**
     * Blocks until startReadWriteNonBlocking yields a span. While waiting, await releases the lock
     * and reacquires it before retrying, and commits or releaseHoleSpan wake all waiters. Returns
     * null without waiting when the cache is not INITIALIZED.
     */
    @Override
    public final CacheSpan startReadWrite(final String key, final long position) throws InterruptedException {
        if (this.state.get() != CacheLifecycleState.INITIALIZED) {
            return null;
        }
        this.lock.lock();
        CacheSpan startReadWriteNonBlocking;
        try {
            while ((startReadWriteNonBlocking = this.startReadWriteNonBlocking(key, position)) == null) {
                this.available.await();
            }
        }
        finally {
            this.lock.unlock();
        }
        return startReadWriteNonBlocking;
    }
    
    /**
     * Returns a cached span, a hole the caller now owns, or null when another reader holds the
     * hole for this key. A caller given a hole must call releaseHoleSpan, or later readers of the
     * same key keep waiting.
     */
    @Override
    public final CacheSpan startReadWriteNonBlocking(final String key, final long position) {
        if (this.state.get() != CacheLifecycleState.INITIALIZED) {
            return null;
        }
        ImmutableList listeners = ImmutableList.of();
        final YoutubeCacheKey parse = YoutubeCacheKey.parse(key);
        final String videoId = parse.videoId;
        this.fileStorage.checkNotNull(videoId);
        this.lock.lock();
        CacheSpan buildSpan;
        CacheSpan buildSpan2;
        try {
            final CacheEntry8 orCreateEntry = this.getOrCreateEntry(videoId);
            buildSpan = this.buildSpan(orCreateEntry, parse, position);
            // A hole claims the key in inFlightKeys; a miss does not move the video in the LRU
            // order.
            if (!buildSpan.isCached) {
                if (this.inFlightKeys.contains(parse)) {
                    return null;
                }
                this.inFlightKeys.add(parse);
                return buildSpan;
            }
            final long epochMilli = this.clock.getInstant().toEpochMilli();
            final LinkedHashSet lruKeys = this.lruKeys;
            final String cacheKey = orCreateEntry.cacheKey;
            lruKeys.remove(cacheKey);
            lruKeys.add(cacheKey);
            // The last-access refresh is submitted only when the stored time is older than
            // touchIntervalMillis, e.g. 6000 ms old against the 5000 ms default.
            if (epochMilli - orCreateEntry.getLastAccessMs() > this.touchIntervalMillis) {
                ((ListeningExecutorService)this.scheduler).submit(RunnableWrapper.wrap(new SurfaceSwapTask(orCreateEntry, epochMilli, 15)));
            }
            final ArrayList list = (ArrayList)this.listenerBuffers.get(parse);
            if (list != null) {
                listeners = ImmutableList.copyOf(list);
            }
            // Listeners receive the span before and after the touch, both built from the same
            // entry.
            buildSpan2 = this.buildSpan(orCreateEntry, parse, position);
        }
        finally {
            this.lock.unlock();
        }
        // Listeners are notified after unlocking, using the list copied under the lock.
        for (final CacheListener cacheListener : (List<CacheListener>) Preconditions.nonNullList(listeners)) {
            cacheListener.onSpanUpdated(this, buildSpan, buildSpan2);
        }
        return buildSpan;
    }
    
    /**
     * Always returns empty metadata; nothing is stored per key.
     */
    @Override
    public final ContentMetadata getContentMetadata(final String key) {
        return DefaultContentMetadata.EMPTY;
    }
    
    /**
     * Same as startFileWithMetadata without request data, so only the provider's chunk index can
     * be used and eviction logs go to the no-op logger.
     */
    @Override
    public final File startFile(final String key, final long position, final long length) throws CacheException {
        return this.startFileWithMetadata(key, position, length, null);
    }
    
    /**
     * Returns the temp file a writer fills for [position, position + length) of key, or null while
     * still CREATED; a released cache throws. Before returning it frees space by eviction and
     * registers the file in openFiles, which commitFileWithMetadata requires.
     */
    @Override
    public final File startFileWithMetadata(final String key, final long position, final long length, final RequestData requestData) throws CacheException {
        final CacheLifecycleState cacheState = (CacheLifecycleState)this.state.get();
        if (cacheState == CacheLifecycleState.CREATED) {
            return null;
        }
        if (cacheState == CacheLifecycleState.RELEASED) {
            throw new CacheException("c.startFileOnReleasedCache");
        }
        final DownloadCoordinator chunkIndexHolder = this.segmentIndexProvider;
        Preconditions.checkNotNull(chunkIndexHolder);
        final YoutubeCacheKey parse = YoutubeCacheKey.parse(key);
        final VideoFormatKey videoFormatKey = parse.videoFormatKey;
        final boolean unsegmented = FormatSets.getUnsegmentedItags().contains(videoFormatKey.itag);
        SessionHolder2 chunkIndex;
        // A chunk index is needed only for a segmented format at a non-zero position, and it is
        // looked up before taking the lock.
        if (!unsegmented && position > 0L) {
            chunkIndex = chunkIndexHolder.getOrCreateChunkIndex(new ClassSetImpl(this), parse.toCacheString(), false);
        }
        else {
            chunkIndex = null;
        }
        AnalyticsLogger qoeLogger = AnalyticsLogger.NO_OP;
        if (requestData != null) {
            final ChunkIndex chunkSource = requestData.chunkIndex;
            qoeLogger = requestData.qoeLogger;
            final SessionHolder2 fromCache = SessionHolder2.fromCache(chunkSource);
            // The request's chunk index serves only as a fallback when the provider has none.
            if (chunkIndex == null && fromCache != null) {
                chunkIndex = fromCache;
            }
        }
        this.lock.lock();
        try {
            // Without a chunk index the write cannot be placed, so it fails. The message reports
            // the start of the format's first stored span when that span has its start recorded
            // with bit 0x10, else -1.
            if (!unsegmented && position > 0L && chunkIndex == null) {
                DebugLogger.log(LogTag.CACHE, "Segment map is not available for exoCacheKey=%s", parse.toCacheString());
                final CacheEntry8 cacheEntry8 = (CacheEntry8) this.cacheEntries.get(parse.videoId);
                long firstPosition = -1L;
                if (cacheEntry8 != null) {
                    final Optional first = cacheEntry8.getSpansFor(parse.videoFormatKey).stream().findFirst();
                    if (first.isPresent() && (((CacheEntry7) first.get()).contentLength & 0x10) != 0) {
                        firstPosition = ((CacheEntry7) first.get()).expiresMs;
                    }
                }
                throw new CacheException("c.segmentMapMissingAtStartFile;DiskFirstPos." + firstPosition + ";ReqD." + (requestData != null));
            }
            // The cache directory was removed externally: drop every stored video and all in-memory state.
            final EncryptedFileStore fileStorage = this.fileStorage;
            final File cacheDir = fileStorage.cacheDir;
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
                final Iterator iterator = fileStorage.getVideoIds().iterator();
                while (iterator.hasNext()) {
                    fileStorage.deleteVideo((String) iterator.next());
                }
                // Listeners and in-flight holes are kept; all other in-memory state is reset to
                // match the emptied directory.
                this.clearAll(false, false);
            }
            PendingSpan pendingSpan;
            // Three cases follow. A segmented write that misses segment boundaries becomes or
            // extends a pending span. A segmented aligned write gets a fresh temp file after
            // dropping any pending span. Writes at 0 or for unsegmented formats get a fresh temp
            // file.
            if (!unsegmented && position != 0L) {
                Preconditions.checkNotNull(chunkIndex);
                if (!isRangeCovered(position, length, chunkIndex.getOffsets(), chunkIndex.getIds())) {
                    // When this flag is on and the write starts exactly on a segment boundary, any
                    // older pending span is evicted first, so the write begins a new one.
                    if (this.experimentFlags.featureFlags.getBooleanFlagFromProvider(90, 45400437L)) {
                        final long[] offsets = chunkIndex.getOffsets();
                        final int binarySearch = Arrays.binarySearch(offsets, position);
                        if (binarySearch >= 0 && binarySearch < offsets.length) {
                            this.evictPendingSpan(parse, qoeLogger, "sfpoff");
                        }
                    }
                    // A pending span is extended only by a write that starts where its file ends.
                    // Example: pending start 1000 with 500 bytes on disk; a write at 1500 reuses
                    // that file, while one at 1600 evicts it (sfpmer) and starts a new temp file.
                    final Map pendingSpans = this.pendingSpans;
                    final PendingSpan existing = (PendingSpan) pendingSpans.get(parse);
                    if (existing == null) {
                        final File tempFile = this.getTempFile(parse, position);
                        // A new entry records only the start position, marked with bit 0x10;
                        // length and segment data are filled in at commit.
                        final GeneratedMessageLite.Builder builder = CacheEntry7.DEFAULT_INSTANCE.newBuilderForType();
                        BuilderAccess.copyOnWrite(builder);
                        final CacheEntry7 instance = (CacheEntry7) BuilderAccess.instance(builder);
                        instance.contentLength |= 0x10;
                        instance.expiresMs = position;
                        final CacheEntry7 spanEntry = (CacheEntry7) builder.build();
                        // The map and the returned value hold separate PendingSpan objects over
                        // the same entry and file.
                        pendingSpans.put(parse, new PendingSpan(spanEntry, tempFile));
                        pendingSpan = new PendingSpan(spanEntry, tempFile);
                    }
                    else {
                        final CacheEntry7 existingEntry = existing.cacheEntry;
                        final long existingStart = existingEntry.expiresMs;
                        final File existingFile = existing.mediaFile;
                        if (existingStart + existingFile.length() == position) {
                            // Its bytes leave totalBytes until the commit adds the whole file back.
                            this.totalBytes.getAndAdd(-existingFile.length());
                            pendingSpan = new PendingSpan(existingEntry, existingFile);
                        }
                        else {
                            this.evictPendingSpan(parse, qoeLogger, "sfpmer");
                            final File tempFile = this.getTempFile(parse, position);
                            final GeneratedMessageLite.Builder builder = CacheEntry7.DEFAULT_INSTANCE.newBuilderForType();
                            BuilderAccess.copyOnWrite(builder);
                            final CacheEntry7 instance = (CacheEntry7) BuilderAccess.instance(builder);
                            instance.contentLength |= 0x10;
                            instance.expiresMs = position;
                            final CacheEntry7 spanEntry = (CacheEntry7) builder.build();
                            pendingSpans.put(parse, new PendingSpan(spanEntry, tempFile));
                            pendingSpan = new PendingSpan(spanEntry, tempFile);
                        }
                    }
                }
                else {
                    // An aligned write replaces any pending span of the key; its new temp file is
                    // not registered as pending.
                    if ((PendingSpan) this.pendingSpans.get(parse) != null) {
                        this.evictPendingSpan(parse, qoeLogger, "sfcmer");
                    }
                    final GeneratedMessageLite.Builder builder = CacheEntry7.DEFAULT_INSTANCE.newBuilderForType();
                    BuilderAccess.copyOnWrite(builder);
                    final CacheEntry7 instance = (CacheEntry7) BuilderAccess.instance(builder);
                    instance.contentLength |= 0x10;
                    instance.expiresMs = position;
                    final CacheEntry7 spanEntry = (CacheEntry7) builder.build();
                    final File tempFile = this.getTempFile(parse, position);
                    pendingSpan = new PendingSpan(spanEntry, tempFile);
                }
            }
            else {
                final File tempFile = this.getTempFile(parse, position);
                final GeneratedMessageLite.Builder builder = CacheEntry7.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(builder);
                final CacheEntry7 instance = (CacheEntry7) BuilderAccess.instance(builder);
                instance.contentLength |= 0x10;
                instance.expiresMs = position;
                final CacheEntry7 spanEntry = (CacheEntry7) builder.build();
                pendingSpan = new PendingSpan(spanEntry, tempFile);
            }
            // Evict least recently used videos until the new data fits.
            final CacheSupervisor evictor = this.evictor;
            long totalSize = evictor.getTotalSize();
            // Once eviction starts it continues until at least minEvictFraction of the starting
            // total is freed, not only until the write fits. Example, with limitAt returning 1000
            // throughout: total 900 plus a 150 write gives 1050, over the limit. With fraction 0.1
            // the target is 90. After freeing 60 the write fits at 990, but eviction goes on until
            // 90 or more is freed.
            final float minBytesToFree = evictor.flags.getCacheConfig().minEvictFraction * totalSize;
            final ExperimentFlags featureFlags = evictor.flags.featureFlags;
            // A positive maxFailedDeletes caps how many rounds may free nothing before giving up;
            // 0 or less means no cap.
            final long maxFailedDeletes = featureFlags.getLongFlagFromProvider(8, 45385369L);
            final boolean logEviction = featureFlags.getBooleanFlagFromProvider(85, 45390650L);
            final double sampleRate = featureFlags.getDoubleFlagFromProvider(0, 45390721L);
            String errors = "";
            final long initialSize = totalSize;
            ElapsedTimer timer;
            SampledAnalyticsLogger evictionLogger;
            // Eviction logging is sampled per QoE logger at the flag's rate, with timing measured
            // in microseconds from here.
            if (logEviction) {
                timer = ElapsedTimer.startNew(TimeSource.SYSTEM_TIME_SOURCE);
                final ProbabilitySupplier probabilitySupplier = new ProbabilitySupplier(sampleRate);
                evictionLogger = (SampledAnalyticsLogger) ((Map) evictor.innerTubeManager.sampledLoggers).computeIfAbsent(qoeLogger, new SampledLoggerFactory(evictor.innerTubeManager, probabilitySupplier));
            }
            else {
                timer = null;
                evictionLogger = null;
            }
            long bytesFreed = 0L;
            boolean evicted = false;
            int failedDeletes = 0;
            while (true) {
                if (totalSize + length <= evictor.sizeProvider.limitAt(totalSize) && (bytesFreed <= 0L || !((double) bytesFreed < minBytesToFree))) {
                    if (logEviction && evicted) {
                        CacheSupervisor.logEvictionEnd(evictionLogger, totalSize, bytesFreed, failedDeletes, timer.elapsed(TimeUnit.MICROSECONDS));
                    }
                    break;
                }
                // The next store to evict from is the minimum under the comparator built from
                // CacheEvictorStore, taken over all stores in the evictor's list, not only this
                // one.
                final Optional candidate = evictor.cacheList.stream().min(java.util.Comparator.comparing(new CacheEvictorStore(11)));
                // Stops once every store reports Long.MAX_VALUE: none has anything left to evict.
                if (candidate.isEmpty() || evictor.cacheList.stream()
                        .allMatch(s -> ((CacheStore3) s).getTotalBytesUsed() == Long.MAX_VALUE)) {
                    break;
                }
                boolean logged;
                if (logEviction) {
                    if (!evicted) {
                        evictionLogger.logEvent("cevict", "start." + length + "." + totalSize + "." + timer.elapsed(TimeUnit.MICROSECONDS));
                    }
                    logged = true;
                }
                else {
                    logged = false;
                }
                final CacheStore3 store = (CacheStore3) candidate.get();
                try {
                    // On this class initialize removes all or part of the oldest video; a store's
                    // failure is appended to the error text and the loop carries on, measuring the
                    // size as after any round.
                    store.initialize();
                }
                catch (final CacheException ex) {
                    errors = errors + ";" + ex.getMessage();
                }
                final long newSize = evictor.getTotalSize();
                // A round that leaves the total unchanged counts as failed. The counter is never
                // reset, so with a cap of 3 the fourth such round, consecutive or not, throws with
                // whether the chosen store had nothing left and the collected errors.
                if (maxFailedDeletes > 0L && newSize == totalSize) {
                    failedDeletes++;
                    if (failedDeletes > maxFailedDeletes) {
                        if (logged) {
                            CacheSupervisor.logEvictionEnd(evictionLogger, totalSize, bytesFreed, failedDeletes, timer.elapsed(TimeUnit.MICROSECONDS));
                        }
                        throw new CacheException("c.exceededMaxDeleteVideoFailureCount".concat(";atMax." + (((CacheStore3) candidate.get()).getTotalBytesUsed() == Long.MAX_VALUE) + ";" + errors));
                    }
                }
                totalSize = newSize;
                evicted = true;
                // bytesFreed is measured from the starting total, so it covers every round so far.
                bytesFreed = initialSize - newSize;
            }
            // Registering the file here is what lets commitFileWithMetadata accept it later.
            final File mediaFile = pendingSpan.mediaFile;
            this.openFiles.put(mediaFile, new UncommittedCacheEntry(pendingSpan.cacheEntry, parse));
            return mediaFile;
        }
        finally {
            this.lock.unlock();
        }
    }
    
    /**
     * Returns a copy of the key's sorted spans, building and caching the set on first use; a video
     * with no entry caches an empty set, which addSpan then fills.
     */
    @Override
    public final NavigableSet getCachedSpans(final String key) {
        if (this.state.get() != CacheLifecycleState.INITIALIZED) {
            return new TreeSet();
        }
        this.lock.lock();
        try {
            final Map sortedSpansByKey = this.sortedSpansByKey;
            if (!sortedSpansByKey.containsKey(key)) {
                final YoutubeCacheKey parse = YoutubeCacheKey.parse(key);
                final String videoId = parse.videoId;
                final VideoFormatKey videoFormatKey = parse.videoFormatKey;
                final CacheEntry8 cacheEntry8 = (CacheEntry8) this.cacheEntries.get(videoId);
                sortedSpansByKey.put(key, (cacheEntry8 == null) ? new TreeSet()
                        : (NavigableSet) cacheEntry8.getSpansFor(videoFormatKey).stream().map(new PositionKeyMapperV2(this, parse, cacheEntry8, 9))
                        .collect(Collectors.toCollection(new CollectionFactory(0))));
            }
            // The copy keeps callers from changing the cached set.
            return new TreeSet((SortedSet)sortedSpansByKey.get(key));
        }
        finally {
            this.lock.unlock();
        }
    }
    
    /**
     * Returns a snapshot of cachedKeys, or the empty set when not INITIALIZED.
     */
    @Override
    public final Set getKeys() {
        if (this.state.get() != CacheLifecycleState.INITIALIZED) {
            return EmptyCodecs.EMPTY;
        }
        this.lock.lock();
        try {
            return new HashSet(this.cachedKeys);
        }
        finally {
            this.lock.unlock();
        }
    }
    
    /**
     * Same as commitFileWithMetadata without request data, so there is no fallback chunk index and
     * no source key.
     */
    @Override
    public final void commitFile(final File file, final long length) throws CacheException {
        this.commitFileWithMetadata(file, length, null);
    }
    
    /**
     * Moves a written temp file into the cache. Before INITIALIZED the file is deleted silently,
     * and after release it is deleted with an exception. Empty or missing files are discarded, and
     * a file startFile never returned throws c.commitWithoutStart. Committed spans notify
     * listeners and wake startReadWrite waiters; pending outcomes and vanished files return
     * quietly.
     */
    @Override
    public final void commitFileWithMetadata(final File file, final long length, final RequestData requestData) throws CacheException {
        final CacheLifecycleState cacheState = (CacheLifecycleState)this.state.get();
        if (cacheState == CacheLifecycleState.CREATED) {
            file.delete();
            return;
        }
        if (cacheState == CacheLifecycleState.RELEASED) {
            file.delete();
            throw new CacheException("c.commitFileOnReleasedCache");
        }
        ImmutableList listeners = ImmutableList.of();
        CacheSpan committedSpan;
        this.lock.lock();
        try {
            if (length == 0L || !file.exists()) {
                this.discardFile(file);
                return;
            }
            // Removing the openFiles entry first means each registered file can be committed only
            // once.
            final UncommittedCacheEntry uncommittedCacheEntry = (UncommittedCacheEntry) this.openFiles.remove(file);
            if (uncommittedCacheEntry == null) {
                this.discardFile(file);
                throw new CacheException("c.commitWithoutStart");
            }
            final YoutubeCacheKey youtubeCacheKey = uncommittedCacheEntry.youtubeCacheKey;
            AccountSource formatStreamModel;
            String sourceKey;
            if (requestData != null && (formatStreamModel = requestData.formatStreamModel) != null) {
                sourceKey = formatStreamModel.getSourceKey();
            }
            else {
                sourceKey = null;
            }
            AnalyticsLogger qoeLogger = AnalyticsLogger.NO_OP;
            SessionHolder2 requestChunkIndex;
            if (requestData != null) {
                qoeLogger = requestData.qoeLogger;
                requestChunkIndex = SessionHolder2.fromCache(requestData.chunkIndex);
            }
            else {
                requestChunkIndex = null;
            }
            CacheEntry7 committedEntry;
            try {
                final CacheEntry7 pendingEntry = uncommittedCacheEntry.cacheEntry;
                final DownloadCoordinator chunkIndexHolder = this.segmentIndexProvider;
                Preconditions.checkNotNull(chunkIndexHolder);
                final Set unsegmentedItags = FormatSets.getUnsegmentedItags();
                final VideoFormatKey videoFormatKey = youtubeCacheKey.videoFormatKey;
                // Unsegmented formats are stored whole, named by their start position, with the
                // file length as the span length and no segment data.
                if (unsegmentedItags.contains(videoFormatKey.itag)) {
                    final long fileLength = file.length();
                    final GeneratedMessageLite.Builder builder = pendingEntry.toBuilder();
                    BuilderAccess.copyOnWrite(builder);
                    final CacheEntry7 instance = (CacheEntry7) BuilderAccess.instance(builder);
                    instance.contentLength |= 0x20;
                    instance.segmentOffset = fileLength;
                    committedEntry = (CacheEntry7) builder.build();
                    final File mediaFile = this.fileStorage.getFileFor(youtubeCacheKey.videoId, videoFormatKey, pendingEntry.expiresMs);
                    final File parentFile = mediaFile.getParentFile();
                    if (!parentFile.exists()) {
                        parentFile.mkdirs();
                    }
                    if (!file.renameTo(mediaFile)) {
                        throw new CacheException("c.mediaFileRenameFailed");
                    }
                    this.addSpan(youtubeCacheKey, committedEntry, sourceKey, qoeLogger);
                }
                else if (pendingEntry.expiresMs == 0L) {
                    final long fileLength = file.length();
                    final GeneratedMessageLite.Builder builder = pendingEntry.toBuilder();
                    BuilderAccess.copyOnWrite(builder);
                    final CacheEntry7 instance = (CacheEntry7) BuilderAccess.instance(builder);
                    instance.contentLength |= 0x40;
                    instance.segmentSize = 0L;
                    BuilderAccess.copyOnWrite(builder);
                    final CacheEntry7 instance1 = (CacheEntry7) BuilderAccess.instance(builder);
                    instance1.contentLength |= 0x20;
                    instance1.segmentOffset = fileLength;
                    committedEntry = (CacheEntry7) builder.build();
                    final File mediaFile = this.fileStorage.getFileFor(youtubeCacheKey.videoId, videoFormatKey, 0L);
                    final File parentFile = mediaFile.getParentFile();
                    if (!parentFile.exists()) {
                        parentFile.mkdirs();
                    }
                    if (!file.renameTo(mediaFile)) {
                        throw new CacheException("c.mediaFileRenameFailed");
                    }
                    this.addSpan(youtubeCacheKey, committedEntry, sourceKey, qoeLogger);
                }
                else {
                    // Other segmented spans need a chunk index, from the provider or else the
                    // request; with neither, the IllegalStateException discards the file and
                    // surfaces as a CacheException.
                    SessionHolder2 chunkIndex = chunkIndexHolder.getOrCreateChunkIndex(new ClassSetImpl(this), youtubeCacheKey.toCacheString(), false);
                    if (chunkIndex == null) {
                        if (requestChunkIndex == null) {
                            throw new IllegalStateException("c.segmentMapMissingAtCommit");
                        }
                        chunkIndex = requestChunkIndex;
                    }
                    final long fileLength = file.length();
                    // The written range decides the path: aligned to segment boundaries it becomes
                    // a stored span, otherwise it stays pending.
                    final boolean covered = isRangeCovered(pendingEntry.expiresMs, fileLength, chunkIndex.getOffsets(), chunkIndex.getIds());
                    final Map pendingSpans = this.pendingSpans;
                    if (covered) {
                        // If the pending span is this very file, its bytes were already subtracted
                        // in startFile and addSpan adds the full length back; a different pending
                        // file is evicted.
                        final PendingSpan pendingSpan = (PendingSpan) pendingSpans.get(youtubeCacheKey);
                        if (pendingSpan != null) {
                            if (file.equals(pendingSpan.mediaFile)) {
                                pendingSpans.remove(youtubeCacheKey);
                            }
                            else {
                                this.evictPendingSpan(youtubeCacheKey, qoeLogger, "cfc");
                            }
                        }
                        // Start time and duration come from the chunk index at the byte start and
                        // end, and the segment number and count from the indexes found after each.
                        // The count is at least 1, e.g. indexes 5 and 8 give 3 segments, and equal
                        // indexes give 1.
                        final long startTime = StreamingUtils.mapTimeToByteOffset(chunkIndex, pendingEntry.expiresMs);
                        final long duration = StreamingUtils.mapTimeToByteOffset(chunkIndex, pendingEntry.expiresMs + fileLength) - startTime;
                        final ObjectHolder3 segmentIndex = ObjectHolder3.wrapNullable(chunkIndex);
                        final int firstSegment = segmentIndex.findIndexAfter(pendingEntry.expiresMs);
                        final int segmentCount = Math.max(segmentIndex.findIndexAfter(pendingEntry.expiresMs + fileLength) - firstSegment, 1);
                        final long segmentNumber = firstSegment;
                        // The destination is named by the first segment number, matching how
                        // getSpanFile finds it.
                        final File mediaFile = this.fileStorage.getFileFor(youtubeCacheKey.videoId, videoFormatKey, segmentNumber);
                        final File parentFile = mediaFile.getParentFile();
                        if (!parentFile.exists()) {
                            parentFile.mkdirs();
                        }
                        // An existing destination aborts the commit with diagnostics: start,
                        // already cached length, video count, segment, temp and destination sizes,
                        // and LRU size.
                        if (mediaFile.exists()) {
                            final long cachedLength = this.getRemainingSpanBytes(youtubeCacheKey.toCacheString(), pendingEntry.expiresMs, fileLength);
                            throw new CacheException("c.mFileEx;p." + pendingEntry.expiresMs + ";cl." + cachedLength + ";vs."
                                    + this.cacheEntries.size() + ";sq." + firstSegment + ";cf."
                                    + file.length() + ";mf." + mediaFile.length() + ";ls."
                                    + this.lruKeys.size());
                        }
                        // When the rename fails and the temp file is gone, CacheInitException
                        // makes the commit return quietly below; if the temp file still exists the
                        // failure is reported along with the directory state.
                        if (!file.renameTo(mediaFile)) {
                            if (file.exists()) {
                                final File sourceParent = file.getParentFile();
                                final String sourceParentPath = (sourceParent != null) ? sourceParent.getAbsolutePath() : null;
                                throw new CacheException("c.mFileRe;p." + pendingEntry.expiresMs + "pa."
                                        + parentFile.isDirectory() + "."
                                        + parentFile.exists() + "."
                                        + parentFile.getAbsolutePath().equals(sourceParentPath));
                            }
                            throw new CacheInitException();
                        }
                        final GeneratedMessageLite.Builder builder = pendingEntry.toBuilder();
                        BuilderAccess.copyOnWrite(builder);
                        final CacheEntry7 instance = (CacheEntry7) BuilderAccess.instance(builder);
                        // The committed entry records timescale 1000000, start time, duration,
                        // length, segment number and segment count, each with its own bit in
                        // contentLength; getBufferedRanges reads these back.
                        instance.contentLength |= 0x2;
                        instance.version = 1000000;
                        BuilderAccess.copyOnWrite(builder);
                        final CacheEntry7 instance1 = (CacheEntry7) BuilderAccess.instance(builder);
                        instance1.contentLength |= 0x4;
                        instance1.lastAccessMs = startTime;
                        BuilderAccess.copyOnWrite(builder);
                        final CacheEntry7 instance2 = (CacheEntry7) BuilderAccess.instance(builder);
                        instance2.contentLength |= 0x8;
                        instance2.createdMs = duration;
                        BuilderAccess.copyOnWrite(builder);
                        final CacheEntry7 instance3 = (CacheEntry7) BuilderAccess.instance(builder);
                        instance3.contentLength |= 0x20;
                        instance3.segmentOffset = fileLength;
                        BuilderAccess.copyOnWrite(builder);
                        final CacheEntry7 instance4 = (CacheEntry7) BuilderAccess.instance(builder);
                        instance4.contentLength |= 0x40;
                        instance4.segmentSize = segmentNumber;
                        BuilderAccess.copyOnWrite(builder);
                        final CacheEntry7 instance5 = (CacheEntry7) BuilderAccess.instance(builder);
                        instance5.contentLength |= 0x80;
                        instance5.flags = segmentCount;
                        committedEntry = (CacheEntry7) builder.build();
                        this.addSpan(youtubeCacheKey, committedEntry, sourceKey, qoeLogger);
                    }
                    else {
                        // Not aligned to segment boundaries yet: keep it as a pending span.
                        pendingSpans.putIfAbsent(youtubeCacheKey, new PendingSpan(pendingEntry, file));
                        // putIfAbsent keeps an existing pending span, as when this file extends
                        // it; the full file length, subtracted at start, is added back, e.g. 500
                        // old plus 300 new bytes adds 800.
                        this.totalBytes.getAndAdd(file.length());
                        // Only the LRU order is touched; no entry or listener is involved until
                        // the range becomes aligned.
                        final LinkedHashSet lruKeys = this.lruKeys;
                        final String videoId = youtubeCacheKey.videoId;
                        lruKeys.remove(videoId);
                        lruKeys.add(videoId);
                        committedEntry = null;
                    }
                }
                // Only the pending path leaves committedEntry null.
                if (committedEntry == null) {
                    return;
                }
            }
            catch (final CacheInitException ex) {
                return;
            }
            catch (final IllegalStateException ex) {
                this.discardFile(file);
                throw new CacheException(ex);
            }
            // The entry exists after addSpan, so computeIfAbsent only reads it here.
            committedSpan = createSpan(committedEntry, youtubeCacheKey,
                    ((CacheEntry8) this.cacheEntries.computeIfAbsent(youtubeCacheKey.videoId, new CacheEntryMapper(this, 6))).getLastAccessMs(),
                    this.fileStorage);
            final ArrayList list = (ArrayList) this.listenerBuffers.get(youtubeCacheKey);
            if (list != null) {
                listeners = ImmutableList.copyOf(list);
            }
            // Wakes readers blocked in startReadWrite so they can find the new span.
            this.available.signalAll();
        }
        finally {
            this.lock.unlock();
        }
        for (final CacheListener cacheListener : (List<CacheListener>) Preconditions.nonNullList(listeners)) {
            cacheListener.onSpanAdded(this, committedSpan);
        }
    }
    
    /**
     * Returns at once if already released. Otherwise it clears all in-memory state, deleting temp
     * and pending files but not committed spans, then sets RELEASED so later starts and commits
     * throw.
     */
    @Override
    public final void release() {
        if (this.state.get() == CacheLifecycleState.RELEASED) {
            return;
        }
        this.lock.lock();
        try {
            this.clearAll(true, true);
            this.state.set(CacheLifecycleState.RELEASED);
        }
        finally {
            this.lock.unlock();
        }
    }
    
    /**
     * Gives up a hole handed out by startReadWriteNonBlocking and wakes waiting readers; ignored
     * unless INITIALIZED.
     */
    @Override
    public final void releaseHoleSpan(final CacheSpan cacheSpan) {
        if (this.state.get() != CacheLifecycleState.INITIALIZED) {
            return;
        }
        this.lock.lock();
        try {
            this.inFlightKeys.remove(YoutubeCacheKey.parse(cacheSpan.key));
            this.available.signalAll();
        }
        finally {
            this.lock.unlock();
        }
    }
    
    /**
     * Deletes the file behind a cached span and forgets it; when that leaves the video with zero
     * bytes, the whole video is removed too. A span whose file cannot be deleted changes nothing.
     * Listeners hear of the removal before any held-back removal error is thrown.
     */
    @Override
    public final void removeSpan(final CacheSpan cacheSpan) {
        if (this.state.get() != CacheLifecycleState.INITIALIZED) {
            return;
        }
        ImmutableList listeners = ImmutableList.of();
        this.lock.lock();
        CacheException deferredError;
        CacheSpan removedSpan;
        try {
            final String key = cacheSpan.key;
            final YoutubeCacheKey parse = YoutubeCacheKey.parse(key);
            final String videoId = parse.videoId;
            final VideoFormatKey videoFormatKey = parse.videoFormatKey;
            final Map cacheEntries = this.cacheEntries;
            final CacheEntry8 cacheEntry8 = (CacheEntry8) cacheEntries.get(videoId);
            if (cacheEntry8 == null) {
                return;
            }
            final YoutubeCacheKey parse2 = YoutubeCacheKey.parse(key);
            // The entry is looked up afresh at the span's position, so the stored entry decides
            // what gets deleted.
            final CacheEntry7 span = ((CacheEntry8) cacheEntries.get(parse2.videoId)).findSpan(parse2.videoFormatKey, cacheSpan.position);
            final boolean unsegmented = FormatSets.getUnsegmentedItags().contains(videoFormatKey.itag);
            // Segmented entries without bit 0x40 have no file, so they are left as they are.
            if ((span.contentLength & 0x40) == 0x0 && !unsegmented) {
                return;
            }
            final File spanFile = getSpanFile(parse, span, this.fileStorage);
            deferredError = null;
            // Memory is updated only after the file is actually deleted.
            if (spanFile != null && spanFile.exists() && spanFile.delete()) {
                cacheEntry8.removeSpan(videoFormatKey, span);
                try {
                    cacheEntry8.saveIndex();
                }
                catch (final IOException ex) {
                    // An index write failure escapes as the CacheException itself without a throws
                    // clause; the finally block still releases the lock.
                    throw sneakyThrow(new CacheException(ex));
                }
                final ArrayList list = (ArrayList)this.listenerBuffers.get(parse);
                if (list != null) {
                    listeners = ImmutableList.copyOf(list);
                }
                // An emptied video is removed whole; its error is held until listeners have run.
                if (cacheEntry8.getSizeBytes() == 0L) {
                    try {
                        final String cacheKey = cacheEntry8.cacheKey;
                        if (this.state.get() != CacheLifecycleState.INITIALIZED) {
                            throw new CacheException("m.noopDelete");
                        }
                        // The lock is already held; ReentrantLock allows taking it again, and the
                        // matching unlock keeps the hold count balanced.
                        this.lock.lock();
                        try {
                            this.removeKey(cacheKey, false);
                        }
                        finally {
                            this.lock.unlock();
                        }
                    }
                    catch (final CacheException ex) {
                        deferredError = ex;
                    }
                }
                final Map sortedSpansByKey = this.sortedSpansByKey;
                final String spanKey = cacheSpan.key;
                if (sortedSpansByKey.containsKey(spanKey)) {
                    ((NavigableSet)sortedSpansByKey.get(spanKey)).remove(cacheSpan);
                }
                // The span's own length is subtracted here; removeEntry subtracts the entry size,
                // which is 0 at this point, so nothing is counted twice.
                this.totalBytes.getAndAdd(-cacheSpan.length);
                removedSpan = cacheSpan;
            }
            else {
                removedSpan = null;
            }
        }
        finally {
            this.lock.unlock();
        }
        if (removedSpan != null) {
            for (final CacheListener cacheListener : (List<CacheListener>) Preconditions.nonNullList(listeners)) {
                cacheListener.onSpanRemoved(cacheSpan);
            }
        }
        if (deferredError != null) {
            throw sneakyThrow(deferredError);
        }
    }
    
    /**
     * True only when the contiguous cached bytes from position reach length; a gap yields a
     * negative count, e.g. a 4096-byte gap gives -4096 and false.
     */
    @Override
    public final boolean isCached(final String key, final long position, final long length) {
        if (this.state.get() != CacheLifecycleState.INITIALIZED) {
            return false;
        }
        this.lock.lock();
        try {
            return this.getRemainingSpanBytes(key, position, length) >= length;
        }
        finally {
            this.lock.unlock();
        }
    }
    
    /**
     * Always returns false and registers nothing.
     */
    @Override
    public final boolean addListener(final CacheListener cacheListener) {
        return false;
    }
    
    /**
     * Always returns false; nothing is removed.
     */
    @Override
    public final boolean removeListener(final CacheListener cacheListener) {
        return false;
    }
    
    /**
     * Ignores every mutation.
     */
    @Override
    public final void applyContentMetadataMutations(final String key, final WebLoginHelper mutations) {
    }
    
    /**
     * Returns the last-access time of the oldest video in the LRU list, 0 if that id has no entry,
     * and Long.MAX_VALUE when not INITIALIZED or the list is empty; the eviction loop stops once
     * every store reports Long.MAX_VALUE.
     */
    @Override
    public final long getTotalBytesUsed() {
        if (this.state.get() != CacheLifecycleState.INITIALIZED) {
            return Long.MAX_VALUE;
        }
        this.lock.lock();
        try {
            final LinkedHashSet lruKeys = this.lruKeys;
            if (lruKeys.isEmpty()) {
                return Long.MAX_VALUE;
            }
            final String oldest = (String) lruKeys.stream().findFirst().get();
            final CacheEntry8 cacheEntry8 = (CacheEntry8) this.cacheEntries.get(oldest);
            if (cacheEntry8 != null) {
                return cacheEntry8.getLastAccessMs();
            }
            // A video present only through pending spans has no entry and reports 0.
            return 0L;
        }
        finally {
            this.lock.unlock();
        }
    }
    
    /**
     * Returns the stored init metadata for a video's format, or null when the feature is off, when
     * lazy init is on and the cache is not INITIALIZED, or when nothing is stored.
     */
    @Override
    public final FormatInitializationMetadataOuterClass$FormatInitializationMetadata getFormatMetadata(final String videoId, final FormatIdOuterClass$FormatId formatId) {
        if ((this.state.get() != CacheLifecycleState.INITIALIZED && this.experimentFlags.isLazyInitEnabled()) || !this.experimentFlags.isFormatMetadataEnabled()) {
            return null;
        }
        this.lock.lock();
        CacheEntry8 cacheEntry8;
        try {
            cacheEntry8 = (CacheEntry8) this.cacheEntries.get(videoId);
        }
        finally {
            this.lock.unlock();
        }
        if (cacheEntry8 != null) {
            final FormatTrackSet set = (FormatTrackSet) cacheEntry8.tracks.get(VideoFormatKey.fromProto(formatId));
            if (set != null) {
                return set.initMetadata;
            }
        }
        return null;
    }
    
    /**
     * Resolves a format string held in the video's entry back into a full key, or null when the
     * video or string is unknown.
     */
    @Override
    public final YoutubeCacheKey findCacheKey(final String videoId, final String formatKey) {
        if (this.state.get() != CacheLifecycleState.INITIALIZED && this.experimentFlags.isLazyInitEnabled()) {
            return null;
        }
        this.lock.lock();
        CacheEntry8 cacheEntry8;
        try {
            cacheEntry8 = (CacheEntry8) this.cacheEntries.get(videoId);
        }
        finally {
            this.lock.unlock();
        }
        if (cacheEntry8 != null) {
            final VideoFormatKey videoFormatKey = (VideoFormatKey) cacheEntry8.formatsByKey.get(formatKey);
            if (videoFormatKey != null) {
                return new YoutubeCacheKey(videoId, videoFormatKey);
            }
        }
        return null;
    }
    
    /**
     * One element per format key of the video; empty when the video is unknown or lazy init is on
     * and the cache is not INITIALIZED.
     */
    @Override
    public final ImmutableList getSpanList(final String videoId) {
        if (this.experimentFlags.isLazyInitEnabled() && this.state.get() != CacheLifecycleState.INITIALIZED) {
            return ImmutableList.of();
        }
        this.lock.lock();
        CacheEntry8 cacheEntry8;
        try {
            cacheEntry8 = (CacheEntry8) this.cacheEntries.get(videoId);
        }
        finally {
            this.lock.unlock();
        }
        if (cacheEntry8 == null) {
            return ImmutableList.of();
        }
        return (ImmutableList) cacheEntry8.getFormatKeys().stream().map(new CacheEntryMapper(videoId, 7)).collect(ImmutableList.toImmutableList());
    }
    
    // Builds the buffered ranges of every format of a video, merging adjacent ranges.
    @Override
    public final List getBufferedRanges(final String videoId) {
        // Runs in any state, holding the lock throughout.
        this.lock.lock();
        try {
            final ArrayList list = new ArrayList();
            final CacheEntry8 cacheEntry8 = (CacheEntry8) this.cacheEntries.get(videoId);
            if (cacheEntry8 == null) {
                return list;
            }
            // A span merges only with the range built just before it in iteration order, and each
            // format starts fresh.
            for (final VideoFormatKey videoFormatKey : (Set<VideoFormatKey>) cacheEntry8.getFormatKeys()) {
                final Iterator iterator = cacheEntry8.getSpansFor(videoFormatKey).iterator();
                BufferedRangeOuterClass$BufferedRange range = null;
                while (iterator.hasNext()) {
                    final CacheEntry7 spanEntry = (CacheEntry7) iterator.next();
                    final GeneratedMessageLite.Builder formatIdBuilder = FormatIdOuterClass$FormatId.DEFAULT_INSTANCE.newBuilderForType();
                    final int itag = videoFormatKey.itag;
                    BuilderAccess.copyOnWrite(formatIdBuilder);
                    final FormatIdOuterClass$FormatId formatIdInstance = (FormatIdOuterClass$FormatId) BuilderAccess.instance(formatIdBuilder);
                    formatIdInstance.bitField0_ |= 0x1;
                    formatIdInstance.itag_ = itag;
                    final String xtags = videoFormatKey.xtags;
                    BuilderAccess.copyOnWrite(formatIdBuilder);
                    final FormatIdOuterClass$FormatId formatIdInstance1 = (FormatIdOuterClass$FormatId) BuilderAccess.instance(formatIdBuilder);
                    formatIdInstance1.bitField0_ |= 0x4;
                    formatIdInstance1.xtags_ = xtags;
                    final long lmt = videoFormatKey.lmt;
                    BuilderAccess.copyOnWrite(formatIdBuilder);
                    final FormatIdOuterClass$FormatId formatIdInstance2 = (FormatIdOuterClass$FormatId) BuilderAccess.instance(formatIdBuilder);
                    formatIdInstance2.bitField0_ |= 0x2;
                    formatIdInstance2.lastModified_ = lmt;
                    final FormatIdOuterClass$FormatId formatId = (FormatIdOuterClass$FormatId) formatIdBuilder.build();
                    final PlayerFlags2 experimentFlags = this.experimentFlags;
                    long startSegment = spanEntry.segmentSize;
                    BufferedRangeOuterClass$BufferedRange newRange;
                    // Spans at segment 0 with at most one segment, which covers unsegmented and
                    // start-at-0 spans, are left out; a span at 0 with more segments is reported
                    // from segment 1.
                    if (startSegment == 0L && (spanEntry.flags <= 0 || spanEntry.flags == 1)) {
                        newRange = null;
                    }
                    else {
                        if (startSegment == 0L) {
                            startSegment = 1L;
                        }
                        final int segmentCount = spanEntry.flags;
                        // The range end is start + count - 1, e.g. segment 5 with 3 segments
                        // covers 5 to 7; a count of 0 counts as 1.
                        final long count = (segmentCount == 0) ? 1L : segmentCount;
                        final GeneratedMessageLite.Builder rangeBuilder = BufferedRangeOuterClass$BufferedRange.DEFAULT_INSTANCE.newBuilderForType();
                        BuilderAccess.copyOnWrite(rangeBuilder);
                        final BufferedRangeOuterClass$BufferedRange rangeInstance = (BufferedRangeOuterClass$BufferedRange) BuilderAccess.instance(rangeBuilder);
                        formatId.getClass();
                        rangeInstance.formatId_ = formatId;
                        rangeInstance.b |= 0x1;
                        BuilderAccess.copyOnWrite(rangeBuilder);
                        final BufferedRangeOuterClass$BufferedRange rangeInstance1 = (BufferedRangeOuterClass$BufferedRange) BuilderAccess.instance(rangeBuilder);
                        rangeInstance1.b |= 0x8;
                        rangeInstance1.startSegmentIndex_ = startSegment;
                        BuilderAccess.copyOnWrite(rangeBuilder);
                        final BufferedRangeOuterClass$BufferedRange rangeInstance2 = (BufferedRangeOuterClass$BufferedRange) BuilderAccess.instance(rangeBuilder);
                        rangeInstance2.b |= 0x10;
                        rangeInstance2.endSegmentIndex_ = startSegment + count + -1L;
                        BuilderAccess.copyOnWrite(rangeBuilder);
                        final BufferedRangeOuterClass$BufferedRange rangeInstance3 = (BufferedRangeOuterClass$BufferedRange) BuilderAccess.instance(rangeBuilder);
                        rangeInstance3.rangeType_ = 1;
                        rangeInstance3.b |= 0x40;
                        final GeneratedMessageLite.Builder timeBuilder = TimeRangeOuterClass$TimeRange.DEFAULT_INSTANCE.newBuilderForType();
                        // The time range reuses the commit's start time, duration and 1000000
                        // timescale.
                        final long startTicks = spanEntry.lastAccessMs;
                        BuilderAccess.copyOnWrite(timeBuilder);
                        final TimeRangeOuterClass$TimeRange timeInstance = (TimeRangeOuterClass$TimeRange) BuilderAccess.instance(timeBuilder);
                        timeInstance.bitField0_ |= 0x1;
                        timeInstance.startTicks_ = startTicks;
                        final long durationTicks = spanEntry.createdMs;
                        BuilderAccess.copyOnWrite(timeBuilder);
                        final TimeRangeOuterClass$TimeRange timeInstance1 = (TimeRangeOuterClass$TimeRange) BuilderAccess.instance(timeBuilder);
                        timeInstance1.bitField0_ |= 0x2;
                        timeInstance1.durationTicks_ = durationTicks;
                        final int timescale = spanEntry.version;
                        BuilderAccess.copyOnWrite(timeBuilder);
                        final TimeRangeOuterClass$TimeRange timeInstance2 = (TimeRangeOuterClass$TimeRange) BuilderAccess.instance(timeBuilder);
                        timeInstance2.bitField0_ |= 0x4;
                        timeInstance2.timescale_ = timescale;
                        BuilderAccess.copyOnWrite(rangeBuilder);
                        final BufferedRangeOuterClass$BufferedRange rangeInstance4 = (BufferedRangeOuterClass$BufferedRange) BuilderAccess.instance(rangeBuilder);
                        final TimeRangeOuterClass$TimeRange timeRange = (TimeRangeOuterClass$TimeRange) timeBuilder.build();
                        timeRange.getClass();
                        rangeInstance4.timeRange_ = timeRange;
                        rangeInstance4.b |= 0x20;
                        // Byte counts are added only when this flag is on; a merge later sums them
                        // only when both ranges had one set.
                        if (experimentFlags.isByteCountEnabled()) {
                            final long byteCount = spanEntry.segmentOffset;
                            BuilderAccess.copyOnWrite(rangeBuilder);
                            final BufferedRangeOuterClass$BufferedRange rangeInstance5 = (BufferedRangeOuterClass$BufferedRange) BuilderAccess.instance(rangeBuilder);
                            rangeInstance5.b |= 0x1000;
                            rangeInstance5.byteCount_ = byteCount;
                        }
                        newRange = (BufferedRangeOuterClass$BufferedRange) rangeBuilder.build();
                    }
                    if (newRange != null) {
                        if (range != null) {
                            FormatIdOuterClass$FormatId previousFormat = range.formatId_;
                            if (previousFormat == null) {
                                previousFormat = FormatIdOuterClass$FormatId.getDefaultInstance();
                            }
                            FormatIdOuterClass$FormatId newFormat = newRange.formatId_;
                            if (newFormat == null) {
                                newFormat = FormatIdOuterClass$FormatId.getDefaultInstance();
                            }
                            BufferedRangeOuterClass$BufferedRange merged;
                            // Ranges merge only with the same format id, the same range type (0
                            // read as 1) and the same timescale.
                            if (previousFormat.equals(newFormat)) {
                                int previousType = EnumNumberHelpers.mapInt1(range.rangeType_);
                                if (previousType == 0) {
                                    previousType = 1;
                                }
                                int newType = EnumNumberHelpers.mapInt1(newRange.rangeType_);
                                if (newType == 0) {
                                    newType = 1;
                                }
                                if (previousType == newType) {
                                    TimeRangeOuterClass$TimeRange previousTime = range.timeRange_;
                                    if (previousTime == null) {
                                        previousTime = TimeRangeOuterClass$TimeRange.getDefaultInstance();
                                    }
                                    final int previousTimescale = previousTime.timescale_;
                                    TimeRangeOuterClass$TimeRange newTime = newRange.timeRange_;
                                    if (newTime == null) {
                                        newTime = TimeRangeOuterClass$TimeRange.getDefaultInstance();
                                    }
                                    if (previousTimescale == newTime.timescale_) {
                                        final LongRange previousSegments = LongRange.of(range.startSegmentIndex_, range.endSegmentIndex_);
                                        final LongRange newSegments = LongRange.of(newRange.startSegmentIndex_, newRange.endSegmentIndex_);
                                        // Overlapping or adjacent segment ranges merge, e.g. 5 to
                                        // 7 and 8 to 9 become 5 to 9, while 5 to 7 and 9 to 9 stay
                                        // apart.
                                        if (previousSegments.isConnectedTo(newSegments) || ((Long) previousSegments.upperBound()).longValue() + 1L
                                                == ((Long) newSegments.lowerBound()).longValue() || ((Long) newSegments.upperBound()).longValue()
                                                + 1L == ((Long) previousSegments.lowerBound()).longValue()) {
                                            final LongRange combined = LongRange.of(range.startSegmentIndex_, range.endSegmentIndex_).span(LongRange.of(newRange.startSegmentIndex_, newRange.endSegmentIndex_));
                                            final GeneratedMessageLite.Builder mergedBuilder = BufferedRangeOuterClass$BufferedRange.DEFAULT_INSTANCE.newBuilderForType();
                                            FormatIdOuterClass$FormatId mergedFormat = range.formatId_;
                                            if (mergedFormat == null) {
                                                mergedFormat = FormatIdOuterClass$FormatId.getDefaultInstance();
                                            }
                                            BuilderAccess.copyOnWrite(mergedBuilder);
                                            final BufferedRangeOuterClass$BufferedRange mergedInstance = (BufferedRangeOuterClass$BufferedRange) BuilderAccess.instance(mergedBuilder);
                                            mergedFormat.getClass();
                                            mergedInstance.formatId_ = mergedFormat;
                                            mergedInstance.b |= 0x1;
                                            final long mergedStart = (Long) combined.lowerBound();
                                            BuilderAccess.copyOnWrite(mergedBuilder);
                                            final BufferedRangeOuterClass$BufferedRange mergedInstance1 = (BufferedRangeOuterClass$BufferedRange) BuilderAccess.instance(mergedBuilder);
                                            mergedInstance1.b |= 0x8;
                                            mergedInstance1.startSegmentIndex_ = mergedStart;
                                            final long mergedEnd = (Long) combined.upperBound();
                                            BuilderAccess.copyOnWrite(mergedBuilder);
                                            final BufferedRangeOuterClass$BufferedRange mergedInstance2 = (BufferedRangeOuterClass$BufferedRange) BuilderAccess.instance(mergedBuilder);
                                            mergedInstance2.b |= 0x10;
                                            mergedInstance2.endSegmentIndex_ = mergedEnd;
                                            int mergedType = EnumNumberHelpers.mapInt1(range.rangeType_);
                                            if (mergedType == 0) {
                                                mergedType = 1;
                                            }
                                            BuilderAccess.copyOnWrite(mergedBuilder);
                                            final BufferedRangeOuterClass$BufferedRange mergedInstance3 = (BufferedRangeOuterClass$BufferedRange) BuilderAccess.instance(mergedBuilder);
                                            mergedType--;
                                            mergedInstance3.rangeType_ = mergedType;
                                            mergedInstance3.b |= 0x40;
                                            TimeRangeOuterClass$TimeRange firstTime = range.timeRange_;
                                            if (firstTime == null) {
                                                firstTime = TimeRangeOuterClass$TimeRange.getDefaultInstance();
                                            }
                                            TimeRangeOuterClass$TimeRange secondTime = newRange.timeRange_;
                                            if (secondTime == null) {
                                                secondTime = TimeRangeOuterClass$TimeRange.getDefaultInstance();
                                            }
                                            final TimeRangeOuterClass$TimeRange mergedTime = StreamingUtils.mergeTimeRanges(firstTime, secondTime);
                                            BuilderAccess.copyOnWrite(mergedBuilder);
                                            final BufferedRangeOuterClass$BufferedRange mergedInstance4 = (BufferedRangeOuterClass$BufferedRange) BuilderAccess.instance(mergedBuilder);
                                            mergedTime.getClass();
                                            mergedInstance4.timeRange_ = mergedTime;
                                            mergedInstance4.b |= 0x20;
                                            if ((range.b & 0x1000) != 0 && (newRange.b & 0x1000) != 0) {
                                                final long byteCount = range.byteCount_ + newRange.byteCount_;
                                                BuilderAccess.copyOnWrite(mergedBuilder);
                                                final BufferedRangeOuterClass$BufferedRange mergedInstance5 = (BufferedRangeOuterClass$BufferedRange) BuilderAccess.instance(mergedBuilder);
                                                mergedInstance5.b |= 0x1000;
                                                mergedInstance5.byteCount_ = byteCount;
                                            }
                                            merged = (BufferedRangeOuterClass$BufferedRange) mergedBuilder.build();
                                        }
                                        else {
                                            merged = null;
                                        }
                                    }
                                    else {
                                        merged = null;
                                    }
                                }
                                else {
                                    merged = null;
                                }
                            }
                            else {
                                merged = null;
                            }
                            // A merged range stays current for the next span; otherwise the
                            // previous range is emitted and the new one takes its place.
                            if (merged != null) {
                                range = merged;
                                continue;
                            }
                            list.add(range);
                        }
                        range = newRange;
                    }
                }
                // The last range of each format is emitted once its spans run out.
                if (range != null) {
                    list.add(range);
                }
            }
            return list;
        }
        finally {
            this.lock.unlock();
        }
    }
    
    /**
     * Returns a copy of the format's trackLogId set, or an empty set when the video or format is
     * unknown or lazy init is on and the cache is not INITIALIZED.
     */
    @Override
    public final NavigableSet getSpans(final YoutubeCacheKey youtubeCacheKey) {
        if (this.state.get() != CacheLifecycleState.INITIALIZED && this.experimentFlags.isLazyInitEnabled()) {
            return new TreeSet();
        }
        final String videoId = youtubeCacheKey.videoId;
        this.lock.lock();
        CacheEntry8 cacheEntry8;
        try {
            cacheEntry8 = (CacheEntry8) this.cacheEntries.get(videoId);
        }
        finally {
            this.lock.unlock();
        }
        if (cacheEntry8 == null) {
            return new TreeSet();
        }
        final VideoFormatKey videoFormatKey = youtubeCacheKey.videoFormatKey;
        final FormatTrackSet trackSet = (FormatTrackSet) cacheEntry8.tracks.get(videoFormatKey);
        if (trackSet == null) {
            return new TreeSet();
        }
        return new TreeSet(trackSet.trackLogId);
    }
    
    /**
     * Evicts one video for the eviction loop: the oldest id in lruKeys goes through removeKey with
     * partial removal allowed. Throws m.noopEvict when not INITIALIZED and m.lruEmpty, with the
     * byte total and video count, when no id is left.
     */
    @Override
    public final void initialize() throws CacheException {
        if (this.state.get() != CacheLifecycleState.INITIALIZED) {
            throw new CacheException("m.noopEvict");
        }
        this.lock.lock();
        try {
            final LinkedHashSet lruKeys = this.lruKeys;
            if (lruKeys.isEmpty()) {
                final StringBuilder sb = new StringBuilder();
                sb.append("m.lruEmpty;s.");
                sb.append(this.totalBytes.get());
                sb.append(";vs.");
                sb.append(this.cacheEntries.size());
                throw new CacheException(sb.toString());
            }
            this.removeKey((String) lruKeys.stream().findFirst().get(), true);
        }
        finally {
            this.lock.unlock();
        }
    }
    
    /**
     * Attaches init metadata to a video's entry, creating the entry under the lock, and always
     * queues a delayed index save whatever scheduleCommits says. Skipped only when lazy init is on
     * and the cache is not INITIALIZED.
     */
    @Override
    public final void storeMetadata(final FormatInitializationMetadataOuterClass$FormatInitializationMetadata metadata, final AnalyticsLogger analyticsLogger) {
        if (this.state.get() == CacheLifecycleState.INITIALIZED || !this.experimentFlags.isLazyInitEnabled()) {
            this.lock.lock();
            CacheEntry8 orCreateEntry;
            try {
                orCreateEntry = this.getOrCreateEntry(metadata.videoId_);
            }
            finally {
                this.lock.unlock();
            }
            orCreateEntry.setMetadata(metadata);
            this.scheduleIndexSave(metadata.videoId_, orCreateEntry, analyticsLogger);
        }
    }
    
    /**
     * Enabled means INITIALIZED; CREATED and RELEASED both report false.
     */
    @Override
    public final boolean isEnabled() {
        return this.state.get() == CacheLifecycleState.INITIALIZED;
    }
    
    // Rethrows a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so no throws clause is needed; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
