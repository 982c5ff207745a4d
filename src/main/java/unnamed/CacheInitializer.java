/*
 * Loads the on-disk cache index into a SegmentedFileCache while holding its main lock. It
 * reconciles the file store's two key listings, rebuilds a CacheEntry8 for each readable key with
 * its formats, metadata and spans, orders the entries into the LRU key list and sums byte totals.
 * It then moves the cache from CREATED to INITIALIZED under a separate init lock and passes timing
 * stats to a listener, or clears everything if the state had already moved on. Last, outside the
 * main lock, it may delete two legacy cache directories at most once.
 */
package unnamed;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableList;

import com.google.android.apps.youtube.proto.FormatInitializationMetadataOuterClass$FormatInitializationMetadata;


import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import javax.inject.Provider;

public final class CacheInitializer implements Runnable {
   private final SegmentedFileCache cache;

   public CacheInitializer(SegmentedFileCache cache) {
      this.cache = cache;
   }

   @Override
   public final void run() {
      SegmentedFileCache cache = this.cache;
      // Every step through the state transition runs under the cache's main lock, so no other
      // locked cache operation sees half-loaded entries.
      cache.lock.lock();
      try {
         PlayerFlags2 flags = cache.experimentFlags;
         // A zero or negative flag value falls back to 5000.
         cache.touchIntervalMillis = flags.getTouchIntervalMillis() > 0L ? flags.getTouchIntervalMillis() : 5000L;
         Clock5 clock = cache.clock;
         long startTime = clock.getMicros();
         EncryptedFileStore fileStorage = cache.fileStorage;
         File cacheRoot = fileStorage.cacheRoot;
         if (!cacheRoot.exists()) {
            cacheRoot.mkdirs();
         }

         // The two listings must agree. A key present only in allKeys is removed in the loop
         // below, and a key present only in cacheKeys is removed after it.
         Set cacheKeys = fileStorage.listCacheKeys();
         Set allKeys = fileStorage.listAllKeys();
         Iterator iterator = allKeys.iterator();

         // Load every stored entry; unreadable ones are deleted.
         while (iterator.hasNext()) {
            String key = (String)iterator.next();
            if (!cacheKeys.contains(key)) {
               fileStorage.removeKey(key);
               continue;
            }

            try {
               CacheIndex index = fileStorage.readIndex(key);
               // A mismatch throws IllegalStateException, which the catch below handles like a
               // read failure, so the key is deleted.
               Preconditions.checkState(key.equals(index.key));
               CacheEntry8 entry = new CacheEntry8(index.key, fileStorage, clock, flags);
               long timestamp = index.timestamp;
               Iterator formats = index.envelopes.iterator();
               while (formats.hasNext()) {
                  CacheFormatMetadata format = (CacheFormatMetadata)formats.next();
                  int itag = format.itag;
                  String xtags = format.xtags;
                  long lmt = format.lmt;
                  // Null xtags become an empty string, so a VideoFormatKey built from stored
                  // metadata has the same shape as one with no xtags.
                  if (xtags == null) {
                     xtags = "";
                  }

                  VideoFormatKey formatKey = new VideoFormatKey(itag, xtags, lmt);
                  if (flags.shouldStoreFormatMetadata()) {
                     FormatInitializationMetadataOuterClass$FormatInitializationMetadata metadata = format.initializationMetadata;
                     // When metadata storage is on, every format gets an entry, using the proto's
                     // default instance if none was stored.
                     if (metadata == null) {
                        metadata = FormatInitializationMetadataOuterClass$FormatInitializationMetadata.getDefaultInstance();
                     }

                     entry.setFormatMetadata(formatKey, metadata);
                  }

                  Iterator spans = format.spans.iterator();
                  while (spans.hasNext()) {
                     entry.addSpan(formatKey, (CachedSpan)spans.next(), format.flags);
                  }
               }

               // The stored timestamp is restored and the entry is marked initialized only after
               // all of its spans are added.
               entry.timestamp.set(timestamp);
               entry.initialized = true;
               cache.cacheEntries.put(key, entry);
               // For each loaded entry, adds the sum of one long value per format, taken by
               // LongKeyExtractor(2), to the cache's running total.
               cache.loadedBytes += entry.formats.values().stream().mapToLong(new LongKeyExtractor(2)).sum();
            } catch (IOException | IllegalStateException | CrcMismatchException e) {
               MediaLog.logError(LogCategory.CACHE, "Cannot read video metadata, deleting the video");
               cache.fileStorage.removeKey(key);
               StreamingUtils.reportClientError(cache.eventSink, 2, e);
            }
         }

         for (String key : (Set<String>)cacheKeys) {
            if (!allKeys.contains(key)) {
               cache.fileStorage.removeKey(key);
            }
         }

         // The entries are sorted with the comparator and their keys are appended to lruKeys in
         // that order, so the LRU list starts out following the comparator.
         Comparator comparator = java.util.Comparator.comparing(new SwitchableFunction(3));
         Map entries = cache.cacheEntries;
         Collection values = entries.values();
         comparator.getClass();
         Object[] sorted = ArrayHelpers.requireNonNullElements(values).toArray();
         int count = sorted.length;
         ArrayHelpers.checkIndex(sorted, count);
         Arrays.sort(sorted, comparator);
         List sortedEntries = SpanList.fromArray(sorted, count);
         int size = ((ImmutableList)sortedEntries).size();

         for (int i = 0; i < size; ++i) {
            CacheEntry8 entry = (CacheEntry8)sortedEntries.get(i);
            cache.lruKeys.add(entry.key);
         }

         // The total differs from loadedBytes, since it sums a different per-entry value, taken by
         // LongKeyExtractor(5).
         long totalBytes = entries.values().stream().mapToLong(new LongKeyExtractor(5)).sum();
         cache.totalBytes.set(totalBytes);
         SegmentedFileCache.directorySize(cache.fileStorage.cacheRoot);
         // The keys produced by each entry are flattened into one set, so duplicates are merged
         // before being added to cachedKeys.
         ImmutableSet keys = (ImmutableSet)entries.values().stream()
            .flatMap(new SwitchableFunction(4))
            .collect(CacheCollectors.TO_SET);
         cache.cachedKeys.addAll(keys);
         // Elapsed time is the clock delta divided by 1000 and truncated, so a delta of 2,500,999
         // gives 2500.
         long elapsed = (cache.clock.getMicros() - startTime) / 1000L;
         LogCategory category = LogCategory.ABR;
         CacheInitStats initStats = new CacheInitStats(elapsed);
         Lock initLock = cache.initLock;
         initLock.lock();

         boolean transitioned;
         try {
            // The transition succeeds only from CREATED. Holding initLock keeps the stats and the
            // listener hand-off consistent with the state change.
            transitioned = SharedHelpers.compareAndSetValue(cache.state, CacheLifecycleState.CREATED, CacheLifecycleState.INITIALIZED);
            if (transitioned) {
               cache.initStats = initStats;
               SwitcherHelper listener = cache.initListener;
               if (listener != null) {
                  // The listener is called on the scheduler rather than inline, so it never runs
                  // under either lock.
                  cache.scheduler.execute(RunnableWrapper.wrap(new TaskRunnable12(listener, initStats, 15)));
               } else if (cache.experimentFlags.shouldReportMissingListener()) {
                  StreamingUtils.reportClientError(cache.eventSink, 15, new CacheException("c.setCacheInitStats;m.nullListener"));
               }
            }
         } finally {
            initLock.unlock();
         }

         // If the state was no longer CREATED, the freshly loaded data is discarded by clearing
         // everything.
         if (!transitioned) {
            cache.clearAll(true, true);
         }
      } finally {
         cache.lock.unlock();
      }

      // Runs after the main lock is released, so deleting directories never blocks other cache
      // operations.
      PlayerConfig7 config = cache.experimentFlags;
      if (config.shouldDeleteMediaCache() || config.shouldDeleteExoCache()) {
         CacheSupervisor supervisor = cache.supervisor;
         Provider provider = supervisor.provider;
         // The compareAndSet lets only the first run delete anything, and only when a
         // base-directory provider exists.
         if (provider != null && supervisor.initialized.compareAndSet(false, true)) {
            File exoDir = new File((File)provider.get(), "exo");
            File mediaCacheDir = new File((File)provider.get(), "media/cache");
            PlayerConfig7 supervisorFlags = supervisor.flags;
            if (supervisorFlags.shouldDeleteExoCache() && exoDir.exists()) {
               EncryptedFileStore.deleteRecursively(exoDir);
            }

            if (supervisorFlags.shouldDeleteMediaCache() && mediaCacheDir.exists()) {
               EncryptedFileStore.deleteRecursively(mediaCacheDir);
            }
         }
      }
   }
}
