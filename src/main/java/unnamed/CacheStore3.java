/*
 * Cache contract on top of SimpleCache. It adds lookups by video id and format, span listings,
 * per-format initialization metadata, a listener, a total byte count and an initialize step that
 * can throw CacheException.
 */
package unnamed;

import com.google.android.apps.youtube.proto.FormatInitializationMetadataOuterClass$FormatInitializationMetadata;
import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;

import java.util.List;
import java.util.NavigableSet;

public interface CacheStore3 extends SimpleCache {
   void setListener(SwitcherHelper listener);

   long getTotalBytes();

   FormatInitializationMetadataOuterClass$FormatInitializationMetadata getFormatMetadata(
      String videoId, FormatIdOuterClass$FormatId formatId
   );

   /**
    * VideoCacheManager treats a null result as no matching key.
    */
   YoutubeCacheKey findCacheKey(String videoId, String formatId);

   SpanList getSpanList(String key);

   List getKeysForVideo(String key);

   NavigableSet getSpans(YoutubeCacheKey cacheKey);

   void initialize() throws CacheException;

   boolean isEnabled();

   void storeMetadata(FormatInitializationMetadataOuterClass$FormatInitializationMetadata metadata, DebugLogger logger);
}
