/*
 * Answers cache questions about a video format across a set of SimpleCache instances. It finds the
 * best cache key by highest sequence number, gets a chunk index for that key from
 * DownloadCoordinator, and maps a position to a byte offset by interpolating inside a chunk. It
 * can then report the cached span around a position, whether a stretch of chunks or the whole
 * format is cached, or, for caching levels other than 1, defer to a per-level KeyMatcher.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;

import android.text.TextUtils;

import java.util.Objects;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import com.google.common.base.Supplier;
import javax.inject.Provider;

public final class VideoCacheManager {
   /**
    * Supplies one extra cache, which may be null. Only getSpansSet and releaseAll read it.
    */
   public final Supplier spanSource;
   public final Provider player;
   /**
    * Supplies the current list of caches. It is public and non-final, so it can be replaced after
    * construction.
    */
   public Supplier cacheKeys;
   public final AbstractEventLogger clock;
   public final FeatureConfig config;
   public final PlayerFlags2 settings;
   public final DownloadCoordinator cacheSpanStore;
   /**
    * Maps caching level to matcher. Only levels 0 and 3 are filled, from the constructor's matcher
    * arguments.
    */
   private final Map filters;

   public VideoCacheManager(Supplier spanSource, Provider player, DownloadCoordinator cacheSpanStore, KeyMatcher keyMatcher, CacheFilter cacheFilter, AbstractEventLogger clock, FeatureConfig config, PlayerFlags2 settings) {
      ProviderSupplier keysSupplier = new ProviderSupplier(6);
      this.spanSource = spanSource;
      this.player = player;
      this.cacheKeys = keysSupplier;
      this.clock = clock;
      this.config = config;
      this.settings = settings;
      this.cacheSpanStore = cacheSpanStore;
      this.filters = MapHelper.of(0, keyMatcher, 3, cacheFilter);
   }

   /**
    * Returns true as soon as any one cache holds the whole range. An empty set, or a range split
    * across caches with none holding all of it, gives false.
    */
   public static final boolean isRangeCached(Set caches, String cacheKey, long position, long length) {
      Iterator iterator = caches.iterator();

      boolean result;
      do {
         if (!iterator.hasNext()) {
            result = false;
            return result;
         }
      } while(!((SimpleCache)iterator.next()).isCached(cacheKey, position, length));

      result = true;
      return result;
   }

   /**
    * Interpolates linearly inside the chunk containing position: offsets[i] + ids[i] * (position -
    * flags[i]) / times[i], with integer division. For example, offsets 1000, ids 500, flags 2000,
    * times 1000 and position 2400 give 1000 + 500*400/1000 = 1200. times[i] must be nonzero.
    */
   static final long computeOffset(SessionHolder2 chunkIndex, long position) {
      int index = chunkIndex.indexOf(position);
      long[] offsets = chunkIndex.getOffsets();
      return offsets[index] + chunkIndex.getIds()[index] * (position - chunkIndex.getFlags()[index]) / chunkIndex.getTimes()[index];
   }

   /**
    * Returns the sentinel range (position, -1, -1, -1) when the video id is empty, there is no
    * player, no key matches or no chunk index exists. It uses only the supplied caches, not
    * spanSource.
    */
   public final SpanRange getCachedRange(AccountSource track, long position) {
      String videoId = track.videoId;
      SpanRange range;
      if (!TextUtils.isEmpty(videoId)) {
         String formatId = track.formatId;
         TextUtils2.checkNotBlank(formatId);
         if (this.player.get() != null) {
            ImmutableSet caches = ImmutableSet.copyOf((Collection)this.cacheKeys.get());
            String cacheKey = this.findBestCacheKey(caches, videoId, formatId);
            if (cacheKey != null) {
               SessionHolder2 chunkIndex = this.cacheSpanStore.getOrCreateChunkIndex(caches, cacheKey, false);
               if (chunkIndex == null) {
                  range = new SpanRange(position, -1L, -1L, -1L);
               } else {
                  range = this.buildRange(caches, cacheKey, chunkIndex, position);
               }

               return range;
            }
         }
      }

      range = new SpanRange(position, -1L, -1L, -1L);
      return range;
   }

   // Picks the matching key with the highest sequence number across all caches.
   public final String findBestCacheKey(Set caches, String videoId, String formatId) {
      String bestKey = null;
      if (videoId != null) {
         long bestSequence = Long.MIN_VALUE;

         for (SimpleCache cache : (Set<SimpleCache>)caches) {
            if (cache instanceof CacheStore3 && this.settings.isCacheKeyV2Enabled()) {
               YoutubeCacheKey youtubeCacheKey = ((CacheStore3)cache).findCacheKey(videoId, formatId);
               if (youtubeCacheKey != null) {
                  String candidate = youtubeCacheKey.toCacheString();
                  long sequence = StreamingUtils.parseSequenceNumber(candidate);
                  if (bestKey == null || sequence > bestSequence) {
                     bestKey = candidate;
                     bestSequence = sequence;
                  }
               }
               continue;
            }

            for (String candidate : (Set<String>)cache.getKeys()) {
               if (candidate != null && Objects.equals(videoId, StreamingUtils.extractVideoId(candidate)) && formatId.equals(StreamingUtils.extractFormatIdFromKey(candidate))) {
                  long sequence = StreamingUtils.parseSequenceNumber(candidate);
                  if (bestKey == null || sequence > bestSequence) {
                     bestKey = candidate;
                     bestSequence = sequence;
                  }
               }
            }
         }
      }

      return bestKey;
   }

   /**
    * Unlike getCachedRange and isFullyCached, the set also includes the spanSource cache when
    * present. Building an ImmutableSet drops duplicates.
    */
   public final Set getSpansSet() {
      List caches = (List)this.cacheKeys.get();
      SimpleCache source = (SimpleCache)this.spanSource.get();
      ImmutableSet.Builder builder = new ImmutableSet.Builder();
      builder.addAll((Collection)caches);
      if (source != null) {
         builder.add(source);
      }

      return builder.build();
   }

   /**
    * For every key in the spanSource cache, removes its downloads. Does nothing when spanSource
    * yields null.
    */
   public final void releaseAll() {
      SimpleCache source = (SimpleCache)this.spanSource.get();
      if (source != null) {
         Iterator iterator = source.getKeys().iterator();

         while(iterator.hasNext()) {
            MusicVideoUtils.removeAllDownloads(source, (String)iterator.next());
         }
      }

   }

   /**
    * Checks levels from min to max inclusive and returns at the first level that reports cached.
    * If min is greater than max, the result is false.
    */
   public final boolean isCached(String videoId, String formatKey, long position, int length, int minCachingLevel, int maxCachingLevel) {
      TextUtils2.checkNotBlank(videoId);
      TextUtils2.checkNotBlank(formatKey);

      for(int level = minCachingLevel; level <= maxCachingLevel; ++level) {
         // Level 1 checks actual bytes: the range runs from the interpolated offset of position to
         // the start offset of the chunk length places later.
         if (level == 1) {
            if (this.player.get() != null) {
               Set caches = this.getSpansSet();
               String cacheKey = this.findBestCacheKey(caches, videoId, formatKey);
               if (cacheKey != null) {
                  SessionHolder2 chunkIndex = this.cacheSpanStore.getOrCreateChunkIndex(caches, cacheKey, false);
                  if (chunkIndex != null) {
                     int startIndex = chunkIndex.indexOf(position);
                     // The end chunk is clamped to the last chunk. With 10 offsets, startIndex 7
                     // and length 5, endIndex is min(9, 12) = 9.
                     int endIndex = Math.min(chunkIndex.getOffsets().length - 1, startIndex + length);
                     // If startIndex lies past the last chunk, endIndex ends up below it and this
                     // level is skipped.
                     if (endIndex >= startIndex && endIndex < chunkIndex.getOffsets().length) {
                        long startOffset = computeOffset(chunkIndex, position);
                        if (isRangeCached(caches, cacheKey, startOffset, chunkIndex.getOffsets()[endIndex] - startOffset)) {
                           return true;
                        }
                     }
                  }
               }
            }
         } else {
            // Levels with no matcher, which is every level except 0 and 3, are skipped.
            KeyMatcher matcher = (KeyMatcher)this.filters.get(level);
            if (matcher != null && matcher.matches(videoId, formatKey)) {
               return true;
            }
         }
      }

      return false;
   }

   /**
    * Needs the whole stretch from byte 0 to the last offset plus the last ids value to sit in a
    * single cache. Unlike getCachedRange, it does not check for a player.
    */
   public final boolean isFullyCached(AccountSource track) {
      ImmutableSet caches = ImmutableSet.copyOf((Collection)this.cacheKeys.get());
      String cacheKey = this.findBestCacheKey(caches, track.videoId, track.formatId);
      boolean fullyCached = false;
      if (cacheKey != null) {
         SessionHolder2 chunkIndex = this.cacheSpanStore.getOrCreateChunkIndex(caches, cacheKey, false);
         if (chunkIndex != null) {
            int last = chunkIndex.getOffsets().length - 1;
            fullyCached = isRangeCached(caches, cacheKey, 0L, chunkIndex.getOffsets()[last] + chunkIndex.getIds()[last]);
         }
      }

      return fullyCached;
   }

   /**
    * Finds the cached span at or before position in the set's ordering. If position lies inside
    * it, the range ends at that span's end; otherwise the end is 0 with offset -1.
    */
   public final SpanRange buildRange(Set caches, String cacheKey, SessionHolder2 chunkIndex, long position) {
      TreeSet ranges = StreamingUtils.collectRanges(caches, cacheKey, chunkIndex, this.settings);
      Span3 probe = new Span3(position, 2147483647L);
      Span3 floor = (Span3)ranges.floor(probe);
      SpanRange range;
      if (floor != null && position < floor.end) {
         int index = chunkIndex.indexOf(floor.end);
         long end;
         long startOffset;
         // When the span reaches the end of the last chunk (flags plus times of the last index),
         // the end is reported as Long.MAX_VALUE rather than the span end.
         if (index == chunkIndex.getSize() - 1 && floor.end == chunkIndex.getFlags()[index] + chunkIndex.getTimes()[index]) {
            range = new SpanRange(position, computeOffset(chunkIndex, position), Long.MAX_VALUE, computeOffset(chunkIndex, floor.end));
         } else {
            startOffset = computeOffset(chunkIndex, position);
            end = floor.end;
            range = new SpanRange(position, startOffset, end, computeOffset(chunkIndex, end));
         }
      } else {
         floor = (Span3)ranges.higher(probe);
         range = new SpanRange(position, computeOffset(chunkIndex, position), 0L, -1L);
      }

      return range;
   }
}
